// Stand-in for the ads SDK's receiver of user action events.
package client;

public interface EventSink {
    void send(ActionEvent event);
}
