// Stand-in for a binder call of play-services-measurement (renamed z5.f5_2): zza_3 = make the call.
package z5;

public interface f5_2 {
    Object zza_3();
}
