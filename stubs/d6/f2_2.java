// Stand-in for the play-services-measurement flags holder's owner (renamed d6.f2_2): b = the holder.
package d6;

public final class f2_2 {
    public static final e2_2 b = new e2_2();
}
