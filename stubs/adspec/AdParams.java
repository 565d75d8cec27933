// Stand-in for the ads SDK's ad request as app.ads2 sees it: its internal data.
package adspec;

import adclient.RequestData;

public class AdParams {
    public final RequestData data;

    public AdParams(RequestData data) {
        this.data = data;
    }
}
