// Stand-in for the ad SDK's load error (an ad service is not rebuilt here).
package adload;

public final class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
