// Stand-in for the Google Mobile Ads ad overlay binder (renamed t5.g30), the base of the overlays in t4.
package t5;

public abstract class g30 implements h30 {
}
