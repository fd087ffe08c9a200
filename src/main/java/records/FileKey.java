/*
 * Serializable key compared by its primary and secondary id strings. The raw entries list takes no
 * part in equality or hashing.
 */
package records;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class FileKey implements Serializable
{
    public ArrayList entries = new ArrayList();
    public String primaryId;
    public String secondaryId;
    @Override
    public final boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof FileKey))
        {
            return false;
        }
        FileKey other = (FileKey) obj;
        // Distinct keys match only when both primary ids are non-empty and equal and the secondary
        // ids are equal, with two nulls counting as equal. A key with a null or empty primary id
        // equals only itself.
        if (!TextUtils.isEmpty(primaryId) && (!TextUtils.isEmpty(other.primaryId)))
        {
            if (!TextUtils.equals(primaryId, other.primaryId))
            {
                return false;
            }
            return TextUtils.equals(secondaryId, other.secondaryId);
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Consistent with equals, because equal keys always share a non-empty primary id and equal
        // secondary ids. For example, a key with primary "a" and a null secondary id hashes to
        // "a".hashCode().
        if (!TextUtils.isEmpty(primaryId))
        {
            int h1 = primaryId.hashCode();
            if (!TextUtils.isEmpty(secondaryId))
            {
                return h1 * 31 + secondaryId.hashCode();
            }
            return h1;
        }
        if (!TextUtils.isEmpty(secondaryId))
        {
            return secondaryId.hashCode();
        }
        return 0;
    }
}
