package unnamed;

import android.util.Log;

import java.util.Map;

public class TaggedLogger {

  protected final String tag;
  private final String prefix;

  public TaggedLogger(String tag, Map<String, String> prefix) {
    this.tag = tag;
    // The prefix is rendered once. An empty map adds nothing; otherwise a space separates the
    // prefix from the message. A null map throws.
    this.prefix = !prefix.isEmpty() ? jyf.r(prefix).concat(" ") : "";
  }

  public final void info(String detail) {
    Log.i(tag, withPrefix(detail));
  }

  public final void infoWithDetail(String tags, String detail) {
    Log.i(tag, withPrefixAndDetail(tags, detail));
  }

  /**
   * Debug output is dropped here, and DebugLogger overrides both debug methods.
   */
  public void debug(String detail) {}

  public void debugWithDetail(String tags, String detail) {}

  public final void error(String detail) {
    Log.e(tag, withPrefix(detail));
  }

  public final void errorWithDetail(String tags, String detail) {
    Log.e(tag, withPrefixAndDetail(tags, detail));
  }

  public final void errorWithThrowable(String detail, Throwable t) {
    Log.e(tag, withPrefix(detail), t);
  }

  public final void errorWithDetailAndThrowable(String tags, String detail, Throwable t) {
    Log.e(tag, withPrefixAndDetail(tags, detail), t);
  }

  /** infoWithDetail, under the two-argument form the state machine's receivers call. */
  public final void info(String tags, String detail) {
    infoWithDetail(tags, detail);
  }

  /** debugWithDetail, under the two-argument form the state machine's callbacks call. */
  public final void debug(String tags, String detail) {
    debugWithDetail(tags, detail);
  }

  /** errorWithDetail, under the two-argument form the state machine's receivers call. */
  public final void error(String tags, String detail) {
    errorWithDetail(tags, detail);
  }

  /** debug, under the one-argument log the IMS monitors call. */
  public final void log(String detail) {
    debug(detail);
  }

  /** debugWithDetail, under the two-argument log the IMS monitors call. */
  public final void log(String tags, String detail) {
    debugWithDetail(tags, detail);
  }

  /** debug, under the name the IMS registration monitor logs its notifications with. */
  public final void logEvent(String detail) {
    debug(detail);
  }

  /** withPrefixAndDetail, under the name the IMS settings monitor formats its errors with. */
  final String format(String tags, String detail) {
    return withPrefixAndDetail(tags, detail);
  }

  /** The one-argument warning the older state machine logs a disabled WFC discovery with. */
  public final void warn(String detail) {
    Log.w(tag, withPrefix(detail));
  }

  public final void warn(String tags, String detail) {
    Log.w(tag, withPrefixAndDetail(tags, detail));
  }

  public final void warnWithThrowable(String tags, String detail, Throwable t) {
    Log.w(tag, withPrefixAndDetail(tags, detail), t);
  }

  protected final String withPrefix(String detail) {
    return prefix.concat(detail);
  }

  /**
   * Example: tags "report", an empty prefix and detail "done" give "[report] done".
   */
  protected final String withPrefixAndDetail(String tags, String detail) {
    return "[" + tags + "] " + prefix + detail;
  }
}
