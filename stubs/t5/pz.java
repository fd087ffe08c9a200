// Stand-in for a Google Mobile Ads internal callback (renamed t5.pz): d = act on the given target.
package t5;

public interface pz {
    void d(Object target);
}
