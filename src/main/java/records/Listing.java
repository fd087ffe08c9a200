/*
 * Serializable pair of FileKey and Label lists. The constructors keep the caller's list objects as
 * they are, so later changes to those lists show through here.
 */
package records;

import java.io.Serializable;
import java.util.List;

public final class Listing implements Serializable
{
    public List<FileKey> keys;
    public List<Label> labels;
    public Listing() { }
    public Listing(List<FileKey> keys, List<Label> labels)
    {
        this.keys = keys;
        this.labels = labels;
    }

    public Listing(List<FileKey> keys, List<Label> labels, long timestamp)
    {
        this.keys = keys;
        this.labels = labels;
    }
}
