// Stand-in for the Google Play services base service client (GmsClient): holds the service
// interface made from the bound binder.
package services;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import features.FeatureInfo;
import remote.ConnectionCallbacks;
import remote.ConnectionFailedListener;

public abstract class ServiceClient {
    public IInterface service;

    /**
     * Every argument is dropped here; the real GmsClient keeps them in order to connect and
     * report.
     */
    public ServiceClient(Context context, Looper looper, int serviceId, ClientSettings settings,
                         ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
    }

    public abstract int getMinApkVersion();

    public abstract IInterface createServiceInterface(IBinder binder);

    public abstract FeatureInfo[] getFeatures();

    public abstract Bundle buildExtraArgs();

    public abstract String getServiceDescriptor();

    public abstract String getStartServiceAction();

    public abstract boolean requiresGooglePlayServices();
}
