/*
 * One WebViewClient class that serves several screens, each chosen by an index, with the untyped
 * target cast per case.
 */
package web;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import photo.pe.shayari.likhne.wala.app.free.PrivacyPolicy;

/**
 * WebViewClient picked by index on its target. Index 2 hides the PrivacyPolicy progress bar once
 * the page has finished.
 */
public final class AppWebViewClient extends WebViewClient {
    public final int index;
    public final Object target;

    public AppWebViewClient(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        // super runs first, then the step for the index.
        super.onPageFinished(view, url);
        switch (index) {
            // Index 2 requires a PrivacyPolicy target, or the cast throws; other indices do
            // nothing.
            case 2:
                ((PrivacyPolicy) target).progressBar.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
