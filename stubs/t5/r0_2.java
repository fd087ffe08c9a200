// Stand-in for the Firebase Remote Config getInstance entry (merged into t5.r0_2, h = getInstance).
package t5;

public final class r0_2 {
    public static x8.c_2 h() {
        return x8.c_2.getInstance();
    }
}
