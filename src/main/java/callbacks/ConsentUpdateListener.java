/*
 * A callback that carries the failure details when consent gathering stops.
 */
package callbacks;

import consent.ConsentStatus;

/**
 * Told when the consent information could not be brought up to date.
 */
public interface ConsentUpdateListener {
    void onConsentFormDismissed(ConsentStatus status);
}
