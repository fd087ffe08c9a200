// Stand-in for the User Messaging Platform OnConsentFormLoadFailureListener (renamed m7.g_2).
package m7;

public interface g_2 {
    void g(f formError);
}
