// Stand-in for Play services Continuation (renamed g6.a_2): g = then.
package g6;

public interface a_2<T, R> {
    R g(i_2<T> task) throws Exception;
}
