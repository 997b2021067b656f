package unnamed;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

/**
 * kotlin's string search helpers under the names the compiled code calls them by: case-sensitive
 * index and region matching, and the lower bound of an index.
 */
public final class StringSearch {

  private StringSearch() {}

  /** The first index of string in text at or after startIndex, or -1; defaultMask is unused. */
  public static int indexOf(CharSequence text, String string, int startIndex, int defaultMask) {
    return StringsKt.indexOf(text, string, startIndex, false);
  }

  public static int coerceAtLeast(int value, int minimumValue) {
    return RangesKt.coerceAtLeast(value, minimumValue);
  }

  public static boolean regionMatches(
      String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
    return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase);
  }

  /** Whether the whole of text matches other's characters from otherOffset, case-sensitively. */
  public static boolean regionMatchesChars(String text, CharSequence other, int otherOffset, int length) {
    return StringsKt.regionMatchesImpl(text, 0, other, otherOffset, length, false);
  }
}
