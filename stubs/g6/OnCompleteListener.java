// Stand-in for Play services OnCompleteListener.
package g6;

public interface OnCompleteListener<T> {
    void onComplete(i_2<T> task);
}
