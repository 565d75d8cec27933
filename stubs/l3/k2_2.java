// Stand-in for the ads SDK's internal request data behind an ad request.
package l3;

public class k2_2 {
}
