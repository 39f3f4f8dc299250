/*
 * Load callback for an app-open ad. On success it stores the ad on the shared AppOpenManager,
 * along with the load time in milliseconds. A failed load leaves both fields as they were.
 */
package app.callbacks;

import adload.LoadError;

import appopen.AppOpenAd;

import java.util.Date;

import loading.LoadCallback;

import photo.pe.shayari.likhne.wala.app.free.AppOpenManager;

public final class AppOpenAdListener extends LoadCallback {

    public final AppOpenManager manager;

    public AppOpenAdListener(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        AppOpenAd ad = (AppOpenAd) obj;
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {}
}
