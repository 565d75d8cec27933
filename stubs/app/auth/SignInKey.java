// Stand-in for the sign-in SDK's client key: an identity token that names the sign-in client.
package app.auth;

public final class SignInKey {
}
