/*
 * Attaches a suppressed exception to its cause after checking both for null. If the SDK level is
 * known and below KITKAT, it uses the parent PlatformSupport method. Otherwise, including when the
 * level is unknown, it calls Throwable.addSuppressed directly.
 */
package exceptions;

import android.os.Build;

import kotlin.jvm.internal.Intrinsics;

import platform.PlatformSupport;

public class SuppressedExceptionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        Intrinsics.checkNotNullParameter(cause, "cause");
        Intrinsics.checkNotNullParameter(exception, "exception");
        Integer num = SdkVersion.value;
        if (num != null && num.intValue() < Build.VERSION_CODES.KITKAT) {
            super.addSuppressed(cause, exception);
        }
        else {
            cause.addSuppressed(exception);
        }
    }
}
