package app.callbacks;

import adload.LoadError;

import com.google.android.gms.internal.ads.tb;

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
        tb ad = (tb) obj;
        manager.appOpenAd = ad;
        // loadTime records when this ad was stored, in epoch milliseconds.
        manager.loadTime = new Date().getTime();
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {}
}
