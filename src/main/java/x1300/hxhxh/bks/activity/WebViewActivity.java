/*
 * Shows one web page in a full-screen WebView. action passes the title and the address as intent
 * extras, and init sets the window title and loads the address.
 */
package x1300.hxhxh.bks.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

public class WebViewActivity extends BaseSwipeActivity {

    private WebView webView;

    public static void action(Context context, String title, String url) {
        context.startActivity(new Intent(context, WebViewActivity.class)
                .putExtra("title", title).putExtra("url", url));
    }

    @Override
    protected void bindLayout() {
        webView = new WebView(this);
        setContentView(webView);
    }

    @Override
    protected void init() {
        // Both extras are read in init, after bindLayout has created the WebView that loadUrl
        // needs.
        setTitle(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
