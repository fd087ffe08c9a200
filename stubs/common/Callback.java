// Stand-in for a Google Mobile Ads internal callback (renamed common.Callback), one of the ad SDK's types that
// app.helpers.MiscHelpers implements: reset.
package common;

public interface Callback {
    void reset();
}
