package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import photo.pe.shayari.likhne.wala.app.free.PrivacyPolicy;

/**
 * WebViewClient picked by index a on target b. Index 2 hides the PrivacyPolicy progress bar once
 * the page has finished.
 */
public final class AppWebViewClient extends WebViewClient {
    public final int a;
    public final Object b;

    public AppWebViewClient(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        switch (a) {
            case 2:
                ((PrivacyPolicy) b).progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
