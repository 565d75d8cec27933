// Stand-in for the ads SDK's native ad image type.
package images;

public abstract class AdImage {
}
