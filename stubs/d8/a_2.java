// Stand-in for the Firebase executors' success step (renamed d8.a_2.w): drops the fetch result.
package d8;

import g6.h_2;
import g6.l_2;

public final class a_2 {
    public static final h_2<Object, Void> w = result -> l_2.e(null);
}
