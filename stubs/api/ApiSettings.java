// Stand-in for the Google Play services API client settings (GoogleApi.Settings); nothing is read.
package api;

public final class ApiSettings {
}
