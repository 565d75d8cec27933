// Stand-in for the sign-in SDK's sign-in client; no sign-in service is reachable here.
package signin;

import api.ServiceApi;

public interface SignInApiClient extends ServiceApi.Client {
}
