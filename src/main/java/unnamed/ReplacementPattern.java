/*
 * Pairs a compiled regex with replacement text. Built directly or through create, which compiles
 * the regex first, and compared by value through equals and hashCode.
 */
package unnamed;

import java.util.regex.Pattern;

/** A regex pattern together with its replacement text. */
final class ReplacementPattern {

  public final Pattern pattern;
  public final String replacement;

  public ReplacementPattern(Pattern pattern, String replacement) {
    // Only the pattern is checked, so a null replacement is accepted here.
    if (pattern == null) {
      throw new NullPointerException("Null pattern");
    }
    this.pattern = pattern;
    this.replacement = replacement;
  }

  static ReplacementPattern create(String regex, String replacement) {
    // Pattern.compile throws PatternSyntaxException for a malformed regex.
    return new ReplacementPattern(Pattern.compile(regex), replacement);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReplacementPattern) {
      ReplacementPattern other = (ReplacementPattern) o;
      // Pattern keeps Object's equals, so two patterns compiled from the same regex text count as
      // different here.
      if (pattern.equals(other.pattern) && replacement.equals(other.replacement)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = pattern.hashCode() ^ 1000003;
    // Multiplication binds tighter than XOR: the result is (pattern hash ^ 1000003) * 1000003,
    // then XORed with the replacement hash.
    return replacement.hashCode() ^ h * 1000003;
  }

  @Override
  public final String toString() {
    return "ReplacementPattern{pattern=" + pattern.toString() + ", replacement=" + replacement + "}";
  }

  public ReplacementPattern() {
    throw null;
  }
}
