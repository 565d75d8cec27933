// Stand-in for the ads SDK's impression event.
package client;

public class ImpressionEvent {
}
