/*
 * Holds one immutable parcelable trace: a token, a wall-clock time and two since-boot durations,
 * an alias, an encoded trace of type lnn, and maps of fields and groups. Callers look up one field
 * by alias, or reach the group stored under stack_id through several accessors that all delegate
 * to getStackGroup. equals and hashCode cover the same eight values, and writeToParcel flattens
 * them in a fixed order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;
import j$.util.Collection$_EL;

import java.util.List;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

/** A trace with its fields and groups. */
public final class MeasurementReport implements Parcelable {
  public static final Parcelable.Creator CREATOR = new IndexedParcelableCreator(17);

  /** An identifier that identifies the trace. */
  private final int token;

  /** The epoch timestamp when the trace was taken. */
  private final Instant epochTimestamp;

  /** The alias for the trace. */
  public final String alias;

  /** The alias under the name the report filters match it by. */
  public final String key;

  /** Encoded measurement report. */
  private final lnn encodedTrace;

  private final Duration durationSinceBoot;

  private final Duration modemDurationSinceBoot;

  /** Fields that were not nested within any groups. */
  public final ImmutableMap fields;

  /** Groups in this trace. */
  private final ImmutableMap groups;

  public MeasurementReport(int token, Instant epochTimestamp, String alias, lnn encodedTrace,
      Duration durationSinceBoot, Duration modemDurationSinceBoot, ImmutableMap fields, ImmutableMap groups) {
    this.token = token;
    this.epochTimestamp = epochTimestamp;
    this.alias = alias;
    // key is always the same string as alias, so equals and hashCode need not cover it.
    this.key = alias;
    this.encodedTrace = encodedTrace;
    this.durationSinceBoot = durationSinceBoot;
    this.modemDurationSinceBoot = modemDurationSinceBoot;
    this.fields = fields;
    this.groups = groups;
  }

  /** Fetches a field by alias. */
  public final MintField findFieldByAlias(String alias) {
    // Collects every field value accepted by AliasPredicate with argument 12; two fields sharing
    // one alias give a list of size 2 and trip the check below.
    ImmutableList matchingFields =
        (ImmutableList) Collection$_EL.stream(fields.values()).filter(new AliasPredicate(alias, 12)).collect(kep.a);
    if (matchingFields.size() > 1) {
      throw new IllegalArgumentException(
          "Multiple fields found with the same alias: ".concat(String.valueOf(alias)));
    }
    return (MintField) jyf.I(matchingFields, null);
  }

  /** Returns the stack identifier group. */
  public final StatsNode getStackGroup() {
    // ImmutableMap.get returns null when no group sits under stack_id, so callers must handle a
    // null result.
    return (StatsNode) groups.get("stack_id");
  }

  /**
   * Like each accessor down to getGroup, this only forwards to getStackGroup, so all of them
   * return the same group.
   */
  public final StatsNode stats() {
    return getStackGroup();
  }

  public final StatsNode getStats() {
    return getStackGroup();
  }

  public final StatsNode getStatsNode() {
    return getStackGroup();
  }

  public final StatsNode root() {
    return getStackGroup();
  }

  public final StatsNode getRoot() {
    return getStackGroup();
  }

  public final StatsNode getRootGroup() {
    return getStackGroup();
  }

  public final StatsNode getGroup() {
    return getStackGroup();
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof MeasurementReport) {
      MeasurementReport report = (MeasurementReport) other;
      if (token == report.token && epochTimestamp.equals(report.epochTimestamp) && alias.equals(report.alias)
          && encodedTrace.equals(report.encodedTrace) && durationSinceBoot.equals(report.durationSinceBoot)
          && modemDurationSinceBoot.equals(report.modemDurationSinceBoot) && jyf.u(fields, report.fields)
          && jyf.u(groups, report.groups)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from token XOR 0xf4243, which is 1000003, then for each further value multiplies the
    // running hash by 1000003 and XORs in that value's hash, ending with groups.
    int h = ((((((token ^ 0xf4243) * 1000003 ^ epochTimestamp.hashCode()) * 1000003 ^ alias.hashCode())
        * 1000003 ^ encodedTrace.hashCode()) * 1000003 ^ durationSinceBoot.hashCode()) * 1000003
        ^ modemDurationSinceBoot.hashCode()) * 1000003 ^ fields.hashCode();
    return groups.hashCode() ^ h * 1000003;
  }

  @Override
  public final String toString() {
    return "MintTrace{token=" + token + ", epochTimestamp=" + epochTimestamp + ", alias=" + alias
        + ", encodedTrace=" + encodedTrace + ", durationSinceBoot=" + durationSinceBoot
        + ", modemDurationSinceBoot=" + modemDurationSinceBoot + ", fields=" + fields + ", groups=" + groups
        + "}";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // Write order differs from the constructor's argument order; Parcel data is read back by
    // position, so a reader must take int, long, long, long, string, bytes, then the two lists in
    // this sequence.
    parcel.writeInt(token);
    // Sub-millisecond precision is dropped here; the durations below go as nanoseconds, and
    // Duration.toNanos throws ArithmeticException for spans too long to fit a long.
    parcel.writeLong(epochTimestamp.toEpochMilli());
    parcel.writeLong(durationSinceBoot.toNanos());
    parcel.writeLong(modemDurationSinceBoot.toNanos());
    parcel.writeString(alias);
    parcel.writeByteArray(encodedTrace.x());
    parcel.writeTypedList((List) fields.values());
    parcel.writeTypedList((List) groups.values());
  }

  public MeasurementReport() {
    throw null;
  }
}
