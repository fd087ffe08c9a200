// Stand-in for the Google Mobile Ads out-of-context tester of the component graph (renamed t5.i11).
package t5;

import s4.w1_2;

public final class i11 implements w1_2 {
}
