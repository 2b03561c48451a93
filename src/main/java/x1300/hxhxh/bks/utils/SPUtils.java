/*
 * Keeps string settings in one app-private SharedPreferences file, fetched anew through
 * BookApplication's context on each call; put stores the value in memory at once and writes it to
 * disk in the background, so a get right after a put already sees it.
 */
package x1300.hxhxh.bks.utils;

import android.content.Context;
import android.content.SharedPreferences;

import x1300.hxhxh.bks.BookApplication;

/**
 * The app's saved settings (the user's token and hash).
 */
public class SPUtils {

    private static SharedPreferences preferences() {
        return BookApplication.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String get(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }
}
