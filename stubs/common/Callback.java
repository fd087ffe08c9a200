// Stand-in for a library callback (renamed common.Callback): reset.
package common;

public interface Callback {
    void reset();
}
