/*
 * Client factory for the sign-in service API, typed to SignInApiClient and SignInSettings. Its
 * single build method never returns a client.
 */
package app.auth;

import android.content.Context;
import android.os.Looper;

import api.ApiClient;
import api.ServiceApi;
import config.ClientConfig;
import signin.SignInApiClient;

public final class SignInClientBuilder extends ServiceApi.ClientBuilder<SignInApiClient, SignInSettings> {
    // Only checks the options type, then always fails
    @Override
    public final ServiceApi.Client buildClient(Context context, Looper looper, ClientConfig config,
                                               ServiceApi.Options options,
                                               ApiClient.ConnectedListener connectedListener,
                                               ApiClient.FailedListener failedListener) {
        // Options of any other type fail here with ClassCastException, before the throw below is
        // reached.
        SignInSettings settings = (SignInSettings) options;
        // Throwing null raises NullPointerException, so every caller gets that exception instead
        // of a client.
        throw null;
    }
}
