// Stand-in for the sign-in SDK's signed-in account, as a sign-in listener receives it.
package signin;

public final class SignInAccount {
}
