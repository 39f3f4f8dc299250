package com.google.android.gms.internal.ads;

/** Argument checks. */
public final class p61 {

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void e(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
