// Stand-in for the ads SDK's load error, handed to a load callback when a request fails.
package e3;

public class i_2 extends a_2 {

    public i_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
