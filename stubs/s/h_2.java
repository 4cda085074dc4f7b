// Stand-in for the ad SDK's shrunk h_2, which is not rebuilt: maps a message method number to its
// case in a message's u(); the stand-in numbers them alike.
package s;

public final class h_2 {
    private h_2() {
    }

    public static int a(int method) {
        return method;
    }
}
