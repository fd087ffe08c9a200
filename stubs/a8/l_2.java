// Stand-in for Firebase Crashlytics' core (renamed a8.l_2): f = its crash controller, e = whether crash
// reports name the app id.
package a8;

public final class l_2 {
    public p_2 f;
    public boolean e;
}
