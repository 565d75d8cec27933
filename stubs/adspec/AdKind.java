// Stand-in for the ads SDK's ad format list.
package adspec;

public enum AdKind {
    /**
     * Only BANNER is listed, while the SDK's format list also has interstitial, rewarded, native
     * and app-open.
     */
    BANNER
}
