package app.remote;

/** Access to a remote account, handed to a ClientApi when it attaches; no members are used. */
public interface RemoteAccessor {
}
