/*
 * Wraps a regex Matcher over a string and records whether the latest find succeeded; the
 * constructor runs the first search, and each advance moves to the next match.
 */
package css;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PatternScanner {
    public String input;
    public Matcher matcher;
    public boolean found;

    public PatternScanner(String input, Pattern pattern) {
        this.input = input;
        this.matcher = pattern.matcher(input);
        this.advance();
    }

    public final void advance() {
        this.found = matcher.find();
    }

}
