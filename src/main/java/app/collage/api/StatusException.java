package app.collage.api;

import com.google.android.gms.common.api.Status;

public class StatusException extends Exception {
    public final Status status;

    public StatusException(Status status) {
        // The message is p, a colon, then q. A null q leaves the message ending in ": ".
        super(status.p + ": " + (status.q == null ? "" : status.q));
        this.status = status;
    }
}
