/*
 * Keeps the application context and the backend address in static fields, both set once when the
 * process starts.
 */
package x1300.hxhxh.bks;

import android.app.Application;
import android.content.Context;

public class BookApplication extends Application {

    /** The backend's address, from the http_url setting. */
    public static String http_url;

    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        http_url = getString(R.string.http_url);
    }

    /**
     * Null until onCreate has run; afterwards it is the application itself.
     */
    public static Context getContext() {
        return context;
    }
}
