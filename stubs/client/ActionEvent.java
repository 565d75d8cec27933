// Stand-in for the ads SDK's user action event.
package client;

public class ActionEvent {
}
