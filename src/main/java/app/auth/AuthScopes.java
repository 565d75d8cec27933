/*
 * Exposes one shared SignInKey. Loading the class also builds a SignInClientBuilder and two scopes
 * that are discarded.
 */
package app.auth;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
    public static final SignInKey instance = new SignInKey();

    public AuthScopes() {
    }

    static {
        new SignInClientBuilder();
        new Scope("profile", 1);
        new Scope("email", 1);
    }
}
