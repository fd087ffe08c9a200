// Stand-in for the play-services-measurement flags holder (renamed d6.e2_2).
package d6;

public final class e2_2 {
}
