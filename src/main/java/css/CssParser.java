package css;

import app.log.Logger2;

import app.log.LoggerFactory;

import java.util.ArrayList;
import java.util.List;

import model.CssDeclaration;

import text.MessageFormatter;

public final class CssParser {
    public static final Logger2 logger = LoggerFactory.getLogger(CssParser.class);

    // Finds the ';' that ends the next declaration, skipping those inside parentheses.
    public static int indexOfDeclarationEnd(String str, int start) {
        int semicolon = str.indexOf(";", start);
        int closeParen = str.indexOf(")", semicolon + 1);
        int openParen = str.indexOf("(", start);
        if (semicolon != -1 && openParen < semicolon && closeParen > 0) {
            while (true) {
                int nextOpen = str.indexOf("(", openParen + 1);
                if (nextOpen >= closeParen || nextOpen <= 0) {
                    break;
                }
                openParen = nextOpen;
            }
        }
        // When the else branch is reached, the loop has moved openParen to the last '(' before
        // closeParen, so a ';' strictly between them sits inside parentheses and the search
        // restarts after closeParen. Example: in "a:url(x;y);b:c" the ';' at 7 lies between '(' at
        // 5 and ')' at 9, so the call recurses from 10 and returns 10.
        if (semicolon == -1 || semicolon <= openParen || semicolon >= closeParen) {
            return semicolon;
        } else {
            return indexOfDeclarationEnd(str, closeParen + 1);
        }
    }

    public static List<CssDeclaration> parseDeclarations(String str) {
        String[] strArr;
        List<CssDeclaration> list = new ArrayList<>();
        while (true) {
            int indexOf = str.indexOf("/*", 0);
            if (indexOf != -1) {
                list.addAll(parseDeclarations(str.substring(0, indexOf)));
                // If the comment is never closed, everything after its opening is dropped.
                int indexOf2 = str.indexOf("*/", indexOf);
                if (indexOf2 != -1) {
                    list.addAll(parseDeclarations(str.substring(indexOf2 + 2, str.length())));
                }
                return list;
            } else {
                while (true) {
                    int indexOfDeclarationEnd = indexOfDeclarationEnd(str, 0);
                    if (indexOfDeclarationEnd == -1) {
                        break;
                    }
                    String[] parseDeclaration = parseDeclaration(str.substring(0, indexOfDeclarationEnd));
                    if (parseDeclaration != null) {
                        list.add(new CssDeclaration(parseDeclaration[0], parseDeclaration[1]));
                    }
                    str = str.substring(indexOfDeclarationEnd + 1);
                }
                // Text after the last ';' still forms a declaration unless it is only spaces, tabs
                // or line breaks.
                if (!str.replaceAll("[\\n\\r\\t ]", "").isEmpty() && (strArr = parseDeclaration(str)) != null) {
                    list.add(new CssDeclaration(strArr[0], strArr[1]));
                }
                return list;
            }
        }
    }

    public static String[] parseDeclaration(String str) {
        if (str.trim().isEmpty()) {
            return null;
        }
        String[] strArr = new String[2];
        int indexOf = str.indexOf(":");
        if (indexOf < 0) {
            logger.debug(MessageFormatter.format("Invalid css property declaration: {0}", str.trim()));
            return null;
        }
        // Name and value are not trimmed, and the value keeps any later colons: "a: b:c" gives "a"
        // and " b:c".
        strArr[0] = str.substring(0, indexOf);
        strArr[1] = str.substring(indexOf + 1);
        return strArr;
    }
}
