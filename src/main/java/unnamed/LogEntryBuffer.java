/*
 * Collects name/value entries up to a maximum count. An entry is accepted only if neither its name
 * nor its value contains "|" or "=", and its "name=value" text fits within the maximum length. The
 * shared joiner and splitters use those same two characters.
 */
package unnamed;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;

import java.util.ArrayList;
import java.util.List;

public final class LogEntryBuffer {
  public static final Joiner fieldSeparator = Joiner.on("|");
  public static final Splitter fieldSplitter = Splitter.on("|").omitEmptyStrings();
  public static final Splitter keyValueSplitter = Splitter.on("=");
  public final List entries = new ArrayList();
  private final long maxLength;
  private final long maxCount;

  public LogEntryBuffer(long maxLength, long maxCount) {
    this.maxLength = maxLength;
    this.maxCount = maxCount;
  }

  public static final String formatEntry(ClientInfo entry) {
    int flags = entry.bitField0;
    // Bit 1 marks a present name, bit 2 a present value.
    if ((flags & 0x1) != 0) {
      if ((flags & 0x2) != 0) {
        return String.format("%s=%s", entry.name, entry.value_);
      }
      return entry.name;
    }
    return null;
  }

  private static final boolean hasNoSeparators(String s) {
    boolean result;
    if (!s.contains("|") && !s.contains("=")) {
      result = true;
    } else {
      result = false;
    }
    return result;
  }

  public final boolean addEntry(ClientInfo entry) {
    long maxCount = this.maxCount;
    // The count is checked first, so a full buffer rejects an entry without inspecting it.
    if (entries.size() >= maxCount) {
      return false;
    }
    boolean valid = hasNoSeparators(entry.name);
    if (!valid) {
      return false;
    }
    valid = hasNoSeparators(entry.value_);
    if (!valid) {
      return false;
    }
    String formattedEntry = formatEntry(entry);
    // A null result, meaning no name bit, is rejected. With maxLength 3, "a=b" fits and "ab=c"
    // does not. The buffer stores the entry itself, not its formatted text.
    if (formattedEntry != null && (long) formattedEntry.length() <= maxLength) {
      entries.add(entry);
      return true;
    }
    return false;
  }
}
