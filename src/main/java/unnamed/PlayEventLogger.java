/*
 * Builds one log event for a ChainedEventLogger. The constructor stores the given extension bytes
 * in the event message. resolveChain lets the logger's chain steps replace or drop the builder.
 * toLogEventParcelable turns the finished message and the builder's collected fields into a
 * LogEventParcelable for sending.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;
import com.google.android.gms.clearcut.internal.PlayLoggerContext;
import com.google.android.gms.phenotype.ExperimentTokens;

import java.util.List;

public final class PlayEventLogger extends BaseEventBuilder {

  public PlayEventLogger(ChainedEventLogger clearcutLog, ExtensionBytes infoStr) {
    super(clearcutLog);
    MessageBuilder2 eventBuilder = this.eventBuilder;
    // The inherited builder may hold an immutable instance, so it is copied before the field write
    // below.
    if (!eventBuilder.instance.isMutable()) {
      eventBuilder.copyOnWrite();
    }
    SettingsMessage2 settingsMsg2 = (SettingsMessage2) eventBuilder.instance;
    SettingsMessage2 defaultInst = SettingsMessage2.defaultInstance;
    settingsMsg2.bits |= 0x800;
    settingsMsg2.key = infoStr;
  }

  /** Runs every chain step in order; the last step's result is used, or null if a step drops it. */
  @Override
  public final BaseEventBuilder resolveChain() {
    // Starting from this builder means an empty chain returns it unchanged; with two steps, the
    // second step's result is returned unless the first returns null.
    PlayEventLogger next = this;
    for (Chainable chainable : (List<Chainable>) ((ChainedEventLogger) logger).chain) {
      next = chainable.getNext();
      if (next == null) {
        break;
      }
    }
    return next;
  }

  @Override
  public final LogEventParcelable toLogEventParcelable() {
    // build() is called once, and that single message supplies the message object, its serialized
    // bytes and the event code.
    SettingsMessage2 settingsMsg2 = (SettingsMessage2) eventBuilder.build();
    ChainedEventLogger clearcutLog = (ChainedEventLogger) logger;
    // Null collections stay null instead of becoming empty arrays; the empty typed arrays only
    // tell toArray which element type to return.
    LogEventParcelable loggerParcelable = new LogEventParcelable(new PlayLoggerContext(
            clearcutLog.packageName, BaseEventLogger.getVersionCode(clearcutLog.context), accountName, loggingId,
            getQosTier(), clearcutLog.mode), settingsMsg2, settingsMsg2.toByteArray(), BaseEventLogger.toIntArray(null),
            packageNames != null ? (String[]) packageNames.toArray(BaseEventLogger.EMPTY_STRING_ARRAY) : null,
            BaseEventLogger.toIntArray(experimentIds),
            experimentTokens != null ? (ExperimentTokens[]) experimentTokens.toArray(BaseEventLogger.EMPTY_EXPERIMENT_TOKENS) : null,
            extraTags != null ? (String[]) extraTags.toArray(BaseEventLogger.EMPTY_STRING_ARRAY) : null, settingsMsg2.eventCode);

    return loggerParcelable;
  }

  @Override
  public final CompletedResult log() {
    throw null;
  }
}
