// Stand-in for the Google Mobile Ads ad overlay interface (renamed t5.h30) that the client API hands an activity.
package t5;

public interface h30 {
}
