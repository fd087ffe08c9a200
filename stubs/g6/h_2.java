// Stand-in for Play services SuccessContinuation (renamed g6.h_2): c = then.
package g6;

public interface h_2<T, R> {
    i_2<R> c(T result) throws Exception;
}
