// Stand-in for the Google Mobile Ads offline buffering service (renamed t5.a30): o3 = post the notification of
// an offline click, d = send the buffered pings.
package t5;

import android.os.RemoteException;

public interface a30 {
    void o3(r5.a_2 context, String uri, String queryId) throws RemoteException;

    void d() throws RemoteException;
}
