// Stand-in for Play services TaskCompletionSource (renamed g6.j_2): b/d = setResult/trySetResult,
// a/c = setException/trySetException. Only the first outcome set counts.
package g6;

public final class j_2<T> {
    final i_2<T> task = new i_2<>();

    public void a(Exception exception) {
        task.setException(exception);
    }

    public void b(T result) {
        task.setResult(result);
    }

    public void c(Exception exception) {
        task.setException(exception);
    }

    public void d(T result) {
        task.setResult(result);
    }
}
