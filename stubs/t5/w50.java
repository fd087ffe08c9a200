// Stand-in for a Google Mobile Ads internal object (renamed t5.w50) whose d the code calls; nothing stands
// behind it here.
package t5;

public class w50 {
    public void d() {
    }
}
