/*
 * Pairs a DetectorCategory with an integer uid as an immutable value. Equality needs both fields
 * to match, and the string form labels the category as "type". DispatchFunction modes 3 to 7
 * create these pairs.
 */
package unnamed;

import java.util.Objects;

/**
 * Pair of audio category and UID.
 */
public final class AudioCategoryUid extends ValueBase {
    public AudioCategoryUid(DetectorCategory category, int uid) {
        super(null);
        this.category = category;
        this.uid = uid;
    }

    @Override
    public final int hashCode() {
        // The uid times 31 plus the category's hash. For example, uid 2 with a null category
        // hashes to 62, because Objects.hashCode(null) is 0.
        return uid * 31 + Objects.hashCode(category);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AudioCategoryUid) {
            // The cheap int comparison runs first. Objects.equals lets two null categories count
            // as matching.
            if (uid != ((AudioCategoryUid) obj).uid || !Objects.equals(category, ((AudioCategoryUid) obj).category)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        Object[] values = {category, uid};
        String[] names = "type;uid".split(";");
        StringBuilder builder = new StringBuilder("ddk[");
        int i = 0;
        while (true) {
            int length = names.length;
            if (i >= length) {
                return builder.append("]").toString();
            }
            builder.append(names[i]);
            builder.append("=");
            builder.append(values[i]);
            if (i != --length) {
                builder.append(", ");
            }
            i++;
        }
    }

    public final DetectorCategory category;
    public final int uid;
}
