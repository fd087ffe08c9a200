// Stand-in for the User Messaging Platform ConsentRequestParameters: this stand-in asks for nothing.
package m7;

public final class ConsentRequestParameters {
}
