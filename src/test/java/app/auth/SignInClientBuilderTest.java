/*
 * Checks two ways SignInClientBuilder.buildClient fails. Options of a type other than
 * SignInSettings make it throw ClassCastException. SignInSettings with the last two arguments null
 * make it throw NullPointerException.
 */
package app.auth;

import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import api.ServiceApi;
import config.ClientConfig;

@RunWith(RobolectricTestRunner.class)
public class SignInClientBuilderTest {
    @Test
    public void buildClientRefusesOtherOptionsAndFailsForSignInSettings() {
        SignInClientBuilder builder = new SignInClientBuilder();
        Context context = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        ClientConfig config = new ClientConfig();
        // An anonymous ServiceApi.Options is not a SignInSettings, which is what produces the
        // ClassCastException.
        assertThrows(ClassCastException.class, () -> builder.buildClient(context, looper, config,
                new ServiceApi.Options() { }, null, null));
        assertThrows(NullPointerException.class, () -> builder.buildClient(context, looper, config,
                new SignInSettings(), null, null));
    }
}
