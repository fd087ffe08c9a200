// Stand-in for the Google Mobile Ads in-app purchase manager of the component graph (renamed a5.c_2).
package a5;

import t5.p70;

public final class c_2 implements p70 {
}
