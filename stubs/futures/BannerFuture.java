// Stand-in for the ads SDK's pending banner request: the config and format it was built for.
package futures;

public class BannerFuture {
    public final Object config;
    public final String format;

    public BannerFuture(Object config, String format) {
        this.config = config;
        this.format = format;
    }
}
