// Stand-in for the Google Play services client settings; nothing is read from it.
package services;

public final class ClientSettings {
}
