/*
 * Splits a CSS value into tokens one call at a time, keeping position, parenthesis depth and quote
 * state in fields between calls. readToken stops at a quote, a top-level comma or whitespace, or
 * the ')' that brings depth back to zero. After a quote, the next call reads the quoted body and
 * decodes backslash escapes. readCompleteToken skips blank tokens and uses appendToken to rejoin
 * the pieces of a parenthesised group, and position only moves forward.
 */
package css;

// Token kinds: 1 quoted text, 2 plain text, 3 comma, 4 text ended by whitespace.
public final class CssTokenizer {

    public static final class Token {
        public String text;

        public int kind;
        public Token(String text, int kind) {
            this.text = text;
            this.kind = kind;
        }

        public final boolean isQuoted() {
            return kind == 1;
        }

        @Override
        public final String toString() {
            return text;
        }
    }
    /**
     * Set when an opening quote ends a token, so the next readToken call reads the quoted body.
     */
    public boolean inQuotes;
    /**
     * Count of '(' minus ')'; while positive, whitespace and commas stay inside the current group.
     */
    public int depth = 0;
    /**
     * The quoted body ends only at this same character, and appendToken re-wraps quoted tokens
     * with it.
     */
    public char quoteChar;
    public String source;
    /**
     * Index of the last consumed character; starting at -1 lets the first pre-increment read index
     * 0.
     */
    public int position = -1;

    public CssTokenizer(String source) {
        this.source = source;
    }

    // Skips blank tokens and joins everything inside open parentheses into one token.
    public final CssTokenizer.Token readCompleteToken() {
        CssTokenizer.Token token;
        while (true) {
            token = this.readToken();
            if (token == null) {
                break;
            } else if (token.isQuoted() || !token.text.trim().isEmpty()) {
                break;
            }
        }
        CssTokenizer.Token result = token;
        // For "f(a b)", readToken returns "f(a " with depth 1, so "b)" is read next, depth drops
        // to 0 and the joined token is "f(a b)" of kind 2.
        if (token != null && this.depth > 0) {
            StringBuilder builder = new StringBuilder();
            while (token != null && this.depth > 0) {
                this.appendToken(token, builder);
                token = this.readToken();
            }
            // Cleared so an unclosed '(' at end of input does not carry into later calls.
            this.depth = 0;
            int length = builder.length();
            result = token;
            if (length != 0) {
                if (token != null) {
                    this.appendToken(token, builder);
                }
                result = new CssTokenizer.Token(builder.toString(), 2);
            }
        }

        return result;
    }

    public final void appendToken(CssTokenizer.Token token, StringBuilder builder) {
        if (token.isQuoted()) {
            builder.append(this.quoteChar);
            builder.append(token.text);
            builder.append(this.quoteChar);
        } else {
            builder.append(token.text);
        }
    }

    public final CssTokenizer.Token readToken() {
        StringBuilder text = new StringBuilder();
        // An empty source returns null at once, since -1 >= -1.
        if (this.position >= this.source.length() - 1) {
            return null;
        }
        if (this.inQuotes) {
            StringBuilder hexDigits = new StringBuilder();
            boolean escaped = false;
            while (++this.position < this.source.length()) {
                char ch = this.source.charAt(this.position);
                if (escaped) {
                    boolean isHexDigit = ('0' <= ch && ch <= '9') || ('A' <= ch && ch <= 'F') || ('a' <= ch && ch <= 'f');
                    // Up to six hex digits are gathered after a backslash; any other character, or
                    // a seventh digit, ends the escape, so "\41 b" yields "Ab".
                    if (isHexDigit && hexDigits.length() < 6) {
                        hexDigits.append(ch);
                        continue;
                    }
                    escaped = false;
                    if (hexDigits.length() != 0) {
                        int codePoint = Integer.parseInt(hexDigits.toString(), 16);
                        if (Character.isValidCodePoint(codePoint)) {
                            text.appendCodePoint(codePoint);
                        } else {
                            // Values above 0x10FFFF become U+FFFD.
                            text.append("\ufffd");
                        }
                        hexDigits.setLength(0);
                        if (ch == this.quoteChar) {
                            this.inQuotes = false;
                            return new CssTokenizer.Token(text.toString(), 1);
                        }
                        // whitespace after a hex escape only terminates it
                        if (Character.isWhitespace(ch)) {
                            continue;
                        }
                        if (ch == '\\') {
                            escaped = true;
                            continue;
                        }
                    }
                    // A non-hex character right after the backslash is kept literally, so an
                    // escaped quote does not close the string.
                    text.append(ch);
                    continue;
                }
                if (ch == this.quoteChar) {
                    this.inQuotes = false;
                    return new CssTokenizer.Token(text.toString(), 1);
                }
                if (ch == '\\') {
                    escaped = true;
                    continue;
                }
                text.append(ch);
            }
        } else {
            while (++this.position < this.source.length()) {
                char ch = this.source.charAt(this.position);
                // The '(' falls through to the append below, so it stays in the token text.
                if (ch == '(') {
                    ++this.depth;
                } else if (ch == ')') {
                    --this.depth;
                    text = text.append(ch);
                    if (this.depth == 0) {
                        return new CssTokenizer.Token(text.toString(), 2);
                    }
                    continue;
                } else if (ch == '"' || ch == '\'') {
                    this.quoteChar = ch;
                    this.inQuotes = true;
                    return new CssTokenizer.Token(text.toString(), 2);
                } else if (ch == ',' && !this.inQuotes && this.depth == 0) {
                    if (text.length() != 0) {
                        // Stepping back makes the next call see the comma again and return it
                        // alone as kind 3.
                        --this.position;
                        return new CssTokenizer.Token(text.toString(), 2);
                    }
                    return new CssTokenizer.Token(",", 3);
                } else if (Character.isWhitespace(ch)) {
                    // At top level the whitespace is dropped and ends the token as kind 4; inside
                    // parentheses it is kept and the piece is kind 2 so readCompleteToken can join
                    // it.
                    if (this.depth > 0) {
                        text.append(ch);
                    }
                    return new CssTokenizer.Token(text.toString(), this.depth <= 0 ? 4 : 2);
                }
                text.append(ch);
            }
        }
        // Reached at end of input, including an unclosed quote, whose text then comes back as kind
        // 2.
        return new CssTokenizer.Token(text.toString(), 2);
    }
}
