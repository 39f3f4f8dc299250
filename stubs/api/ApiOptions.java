// Stand-in for the Google Play services API options type (Api.ApiOptions).
package api;

public interface ApiOptions {
}
