// Stand-in for a play-services-measurement flag supplier (renamed d6.d2_2): zza_2 = the flag's value.
package d6;

public interface d2_2 {
    Object zza_2();
}
