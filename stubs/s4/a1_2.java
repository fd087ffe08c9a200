// Stand-in for the Google Mobile Ads lite SDK info interface (renamed s4.a1_2).
package s4;

public abstract class a1_2 {
    public abstract t5.k00 getAdapterCreator();

    public abstract v2_2 getLiteSdkVersion();
}
