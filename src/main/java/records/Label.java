/*
 * Serializable wrapper for one text string, set by constructor or field.
 */
package records;

import java.io.Serializable;

public final class Label implements Serializable
{
    public String text;
    public Label() { }
    public Label(String text)
    {
        this.text = text;
    }
}
