// Stand-in for the sign-in SDK's service API description: the client, options and client builder types.
package api;

import android.content.Context;
import android.os.Looper;

import config.ClientConfig;

public final class ServiceApi {
    private ServiceApi() {
    }

    /** A connected client of a service. */
    public interface Client {
    }

    /** The options a service is used with. */
    public interface Options {
    }

    /** Builds the client of one service from its options. */
    public abstract static class ClientBuilder<C extends Client, O extends Options> {
        public abstract Client buildClient(Context context, Looper looper, ClientConfig config,
                                           Options options,
                                           ApiClient.ConnectedListener connectedListener,
                                           ApiClient.FailedListener failedListener);
    }
}
