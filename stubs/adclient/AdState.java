// Stand-in for the ads SDK's ad state held by app.ads2.BannerAdLoader.
package adclient;

public class AdState {
}
