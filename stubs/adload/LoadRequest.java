// Stand-in for the ad SDK's ad request (an ad service is not rebuilt here).
package adload;

import builders.RequestBuilder;

public final class LoadRequest {
    public final RequestBuilder builder;

    public LoadRequest(RequestBuilder builder) {
        this.builder = builder;
    }
}
