package helpers;

/**
 * Marker interface of the editor; it declares no members.
 */
public interface CallbackListener {
}
