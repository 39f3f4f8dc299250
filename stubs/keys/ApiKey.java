// Stand-in for the Google Play services client key of an API (Api.ClientKey).
package keys;

public final class ApiKey {
}
