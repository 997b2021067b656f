/*
 * Declares per-subscription APN insertion, removal and preferred-APN selection, keyed by subId and
 * row id.
 */
package unnamed;

import android.content.ContentValues;

public interface ApnRepository {
    Integer insertApn(int subId, ContentValues apnValues);
    void setPreferredApn(int subId, int apnId);
    boolean removeApn(int subId, int apnId);
}
