// Stand-in for the ads SDK's media content type of a native ad.
package media;

public interface MediaContent {
}
