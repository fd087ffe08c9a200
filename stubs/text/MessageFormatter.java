// Stand-in for iText 7's message formatting helper (AGPL, not used here): fills {0}, {1}... with the arguments.
package text;

import java.text.MessageFormat;
import java.util.Locale;

public final class MessageFormatter {
    private MessageFormatter() {
    }

    public static String format(String pattern, Object... arguments) {
        return new MessageFormat(pattern, Locale.ROOT).format(arguments);
    }
}
