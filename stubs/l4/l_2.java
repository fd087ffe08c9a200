// Stand-in for Google Mobile Ads LoadAdError (renamed l4.l_2).
package l4;

import adserrors.AdLoadError;

public final class l_2 extends AdLoadError {
    public l_2(String message) {
        super(message);
    }
}
