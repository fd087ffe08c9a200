// Stand-in for the Google Mobile Ads offline buffering service of the component graph (renamed t5.m51): nothing is
// buffered without the SDK, so it has no ping to send and no notification to post.
package t5;

public final class m51 implements a30 {
    @Override
    public void o3(r5.a_2 context, String uri, String queryId) {
    }

    @Override
    public void d() {
    }
}
