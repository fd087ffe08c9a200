// Stand-in for a scope of the play-services-measurement script interpreter (renamed z5.a4_2): b = evaluate an
// expression; this scope holds no variables, so a value evaluates to itself.
package z5;

public class a4_2 {
    public n_2 b(n_2 expression) {
        return expression;
    }
}
