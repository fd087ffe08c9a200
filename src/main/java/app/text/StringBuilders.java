package app.text;

/**
 * Starts a StringBuilder with two parts already appended.
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder of(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
