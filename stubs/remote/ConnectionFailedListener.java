// Stand-in for the Google Play services connection-failed listener; the stand-in client reports none.
package remote;

public interface ConnectionFailedListener {
}
