// Stand-in for the argument checks of the play-services-measurement script interpreter (renamed z5.y4_2):
// h = the operation takes exactly count arguments.
package z5;

import java.util.List;

public final class y4_2 {
    public static void h(String operation, int count, List args) {
        if (args.size() != count) {
            throw new IllegalArgumentException(String.format("%s operation requires %d parameters found %d",
                    operation, count, args.size()));
        }
    }
}
