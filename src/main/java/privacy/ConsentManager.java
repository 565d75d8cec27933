/*
 * Runs the consent flow through the User Messaging Platform. The constructor fetches the consent
 * information object for the activity. gatherConsent first asks for a consent info update, and
 * only when that succeeds loads the form and shows it if required. Each outcome reaches exactly
 * one of the two listeners as a ConsentStatus built from the FormError, or as null when there was
 * no error.
 */
package privacy;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import callbacks.ConsentUpdateListener;
import consent.ConsentStatus;

/**
 * Brings the user's consent up to date, shows the consent form when one is required, and answers
 * whether ads may be requested.
 */
public final class ConsentManager {
    public final ConsentInformation consentInformation;

    public ConsentManager(Activity activity) {
        consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    /**
     * Hears once: onDismissed when the form was dismissed or not needed (null status), or
     * onUpdateFailed when the consent information could not be updated.
     */
    public void gatherConsent(Activity activity, OnConsentFormDismissedListener onDismissed,
                              ConsentUpdateListener onUpdateFailed) {
        // A failed update goes to onUpdateFailed, whose method is also named
        // onConsentFormDismissed, and no form is loaded in that case.
        consentInformation.requestConsentInfoUpdate(activity,
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        error -> onDismissed.onConsentFormDismissed(toStatus(error))),
                error -> onUpdateFailed.onConsentFormDismissed(toStatus(error)));
    }

    /**
     * Keeps the code and message of a form error; a null error means success and stays null, so
     * listeners tell success apart by checking status for null.
     */
    private static ConsentStatus toStatus(FormError error) {
        return error == null ? null : new ConsentStatus(error.getErrorCode(), error.getMessage());
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(ConsentStatus status);
    }
}
