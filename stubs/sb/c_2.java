// Stand-in for iText 7's IPropertyContainer (AGPL, not used here): y = setProperty(property id, value).
package sb;

public interface c_2 {
    void y(int property, Object value);
}
