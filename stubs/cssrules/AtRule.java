// Stand-in for iText 7's nested at-rule (styled-xml-parser, AGPL, not used here): "@name params { children }".
package cssrules;

import java.util.ArrayList;

public abstract class AtRule implements Rule {
    public final String name;
    public final String params;
    public ArrayList<Rule> children = new ArrayList<>();

    public AtRule(String name, String params) {
        this.name = name;
        this.params = params;
    }
}
