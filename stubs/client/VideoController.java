// Stand-in for the ads SDK's public video controller type.
package client;

public abstract class VideoController {
}
