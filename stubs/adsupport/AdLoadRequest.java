// Stand-in for the ad SDK's ad request, which is not rebuilt: the parameters of one request.
package adsupport;

import app.work.runner.RequestParams;

public final class AdLoadRequest {
    public final RequestParams params;

    public AdLoadRequest(RequestParams params) {
        this.params = params;
    }
}
