// Stand-in for the User Messaging Platform FormError (renamed m7.f): a = message.
package m7;

public final class f {
    public final String a;

    public f(String message) {
        this.a = message;
    }
}
