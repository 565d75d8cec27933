// Stand-in for the ads SDK's ad request manager: builds a request for one format from its config.
package loading;

import futures.BannerFuture;

public class AdManager {
    public final Object config;

    public AdManager(Object config) {
        this.config = config;
    }

    public Request buildRequest(Object config, Object extras, String format, Object targeting, Object listener) {
        return new Request(config, format);
    }

    public static class Request {
        private final Object config;
        private final String format;

        Request(Object config, String format) {
            this.config = config;
            this.format = format;
        }

        public BannerFuture build() {
            return new BannerFuture(config, format);
        }
    }
}
