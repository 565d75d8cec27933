// Stand-in for the ads SDK's "initialization complete" listener.
package j3;

public interface b_2 {
    void a();
}
