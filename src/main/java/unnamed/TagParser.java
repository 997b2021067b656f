/*
 * Formats and collects Tag entries as key=value text joined with '|'. addTag admits a tag only
 * while fewer than maxTags are held, when neither its key nor its value contains '|' or '=', and
 * when its formatted text fits maxValueLength. The static splitters parse such text back.
 */
package unnamed;

import com.google.common.base.Joiner;

import java.util.ArrayList;
import java.util.List;

public final class TagParser {
    private final long maxTags;
    public static final Joiner PIPE_JOINER;
    private final long maxValueLength;
    public static final StringSplitter PIPE_SPLITTER;
    public static final StringSplitter EQUALS_SPLITTER;
    public final List tags;

    static {
        PIPE_JOINER = Joiner.on("|");
        PIPE_SPLITTER = StringSplitter.on("|").trimResults();
        EQUALS_SPLITTER = StringSplitter.on("=");
    }

    public TagParser(long maxValueLength, long maxTags) {
        this.tags = new ArrayList<>();
        this.maxValueLength = maxValueLength;
        this.maxTags = maxTags;
    }

    /**
     * Gives "key=value" when bits 1 and 2 are both set, the key alone when only bit 1 is set, and
     * null when bit 1 is clear.
     */
    public static final String formatTag(Tag tag) {
        if ((tag.bitField0 & 1) != 0) {
            if ((tag.bitField0 & 2) != 0) {
                return String.format("%s=%s", tag.key, tag.value);
            }
            return tag.key;
        }
        return null;
    }

    private static final boolean isSafeTagPart(String str) {
        return !str.contains("|") && !str.contains("=");
    }

    /**
     * Example: with maxValueLength 4, key "ab" and value "cd" format to "ab=cd", 5 characters, so
     * the tag is rejected. The separator checks keep the stored text splittable by PIPE_SPLITTER
     * and EQUALS_SPLITTER.
     */
    public final boolean addTag(Tag tag) {
        List list = this.tags;
        if (list.size() >= this.maxTags || !isSafeTagPart(tag.key) || !isSafeTagPart(tag.value)) return false;
        String tag2 = formatTag(tag);
        if (tag2 == null || tag2.length() > this.maxValueLength) return false;
        list.add(tag);
        return true;
    }
}
