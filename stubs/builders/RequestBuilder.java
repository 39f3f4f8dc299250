// Stand-in for the ad SDK's request builder (an ad service is not rebuilt here).
package builders;

public final class RequestBuilder {
    public final int kind;

    public RequestBuilder(int kind) {
        this.kind = kind;
    }
}
