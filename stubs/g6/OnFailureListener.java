// Stand-in for Play services OnFailureListener.
package g6;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
