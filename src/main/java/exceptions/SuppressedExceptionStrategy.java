package exceptions;

import com.google.android.gms.internal.ads.p61;

import platform.PlatformSupport;

public class SuppressedExceptionStrategy extends PlatformSupport {

    @Override
    public final void addSuppressed(Throwable cause, Throwable exception) {
        p61.e(cause, "cause");
        p61.e(exception, "exception");
        Integer num = SdkVersion.value;
        // Throwable.addSuppressed needs API 19. Older versions go to the base class, and an
        // unknown (null) version calls it directly.
        if (num != null && num.intValue() < 19) {
            super.addSuppressed(cause, exception);
        }
        else {
            cause.addSuppressed(exception);
        }
    }
}
