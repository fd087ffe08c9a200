// Stand-in for the Google Mobile Ads settings manager of the component graph (renamed t5.vg0).
package t5;

import s4.e1_2;

public final class vg0 implements e1_2 {
}
