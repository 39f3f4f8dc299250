// Stand-in for the Google Play services binder proxy base (obfuscated va): keeps the remote
// binder and the interface descriptor.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;

public class va implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public va(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
