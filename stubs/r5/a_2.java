// Stand-in for Google Play services IObjectWrapper (renamed r5.a_2).
package r5;

public interface a_2 {
}
