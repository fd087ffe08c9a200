// Stand-in for a function of the play-services-measurement script interpreter (renamed z5.h_2): a = call it.
package z5;

import java.util.List;

public abstract class h_2 extends n_2 {
    public h_2(String name) {
        super(name);
    }

    public abstract n_2 a(a4_2 scope, List args);
}
