/*
 * Service client type that is also told the signed-in account on success, or gets a bare failure
 * call.
 */
package app.auth;

import api.ServiceApi;
import signin.SignInAccount;

public interface SignInListener extends ServiceApi.Client {
    void onSignInSuccess(SignInAccount account);
    void onSignInFailed();
}
