/*
 * Builds a FontNameSet backed by a new FontLoader, passing the name "Times" to the superclass. It
 * then registers fourteen font names in four groups, in the order listed: Courier, Helvetica,
 * Symbol with Times, and ZapfDingbats. These are the standard PDF base font names.
 */
package fonts;

import fontset.FontLoader;
import fontset.FontNameSet;

public class StandardFonts extends FontNameSet
{
    public StandardFonts(boolean context, boolean config1, String config2)
    {
        super(new FontLoader(), "Times");

        String[] fonts1 = {"Courier", "Courier-Bold", "Courier-BoldOblique", "Courier-Oblique"};
        String[] fonts2 = {"Helvetica", "Helvetica-Bold", "Helvetica-BoldOblique", "Helvetica-Oblique"};
        String[] fonts3 = {"Symbol", "Times-Roman", "Times-Bold", "Times-BoldItalic", "Times-Italic"};
        String[] fonts4 = {"ZapfDingbats"};
        for (String f : fonts1)
        {
            addFont(f);
        }
        for (String f : fonts2)
        {
            addFont(f);
        }
        for (String f : fonts3)
        {
            addFont(f);
        }
        for (String f : fonts4)
        {
            addFont(f);
        }
    }
}
