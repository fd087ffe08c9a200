// Stand-in for a play-services-measurement flag (renamed z5.pb_2): w = instance, zza().c() = its value (no
// server here, so its off default).
package z5;

public final class pb_2 {
    public static final pb_2 w = new pb_2();

    public pb_2 zza() {
        return this;
    }

    public Object c() {
        return Boolean.FALSE;
    }
}
