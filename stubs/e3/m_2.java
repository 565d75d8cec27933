// Stand-in for the ads SDK's global request configuration: the test device ids and a tag.
package e3;

import java.util.List;

public class m_2 {
    public final List<String> a;
    public final int b;

    public m_2(List<String> testDeviceIds, int tag) {
        this.a = testDeviceIds;
        this.b = tag;
    }
}
