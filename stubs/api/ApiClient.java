// Stand-in for the sign-in SDK's API client: only the two connection listener types it hands to a client builder.
package api;

public interface ApiClient {
    /** Told when the client has connected. */
    interface ConnectedListener {
    }

    /** Told when the client could not connect. */
    interface FailedListener {
    }
}
