// Stand-in for the Google Play services connection callbacks; the stand-in client reports none.
package remote;

public interface ConnectionCallbacks {
}
