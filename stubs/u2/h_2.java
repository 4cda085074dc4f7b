// Stand-in for the ad SDK's shrunk ad-event listener u2.h_2, which is not rebuilt.
package u2;

public interface h_2 {
    void Q();

    void X2();

    void p3();

    void u2();

    void R2(int n);

    void X();
}
