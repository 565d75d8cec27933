/*
 * An immutable pair of code and message, handed to ConsentUpdateListener.
 */
package consent;

/**
 * Why gathering consent ended early: the consent SDK's error code and message.
 */
public final class ConsentStatus {
    public final int code;
    public final String message;

    public ConsentStatus(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
