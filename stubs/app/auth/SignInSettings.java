// Stand-in for the sign-in SDK's sign-in options, the options type the sign-in client builder accepts.
package app.auth;

import api.ServiceApi;

public final class SignInSettings implements ServiceApi.Options {
}
