// Stand-in for the Google Play services result status: code p and message q.
package com.google.android.gms.common.api;

public final class Status {
    public final int p;
    public final String q;

    public Status(int p, String q) {
        this.p = p;
        this.q = q;
    }
}
