/*
 * Stand-in for Play services' Clearcut event builder (ClearcutLogger.LogEventBuilder, kept out of
 * the build as the maker's SDK) under the name its subclass uses: the logger it was made by, the
 * builder of the event message, the upload account and logging id, the lists that go into the
 * event (Mendel packages, experiment ids and tokens, extra tags) and the QoS tier. The subclass
 * resolves its chain, makes the parcelable and logs.
 */
package unnamed;

import com.google.android.gms.clearcut.LogEventParcelable;

import java.util.List;

public abstract class BaseEventBuilder {
    public final Object logger;
    public final MessageBuilder2 eventBuilder;
    public String accountName;
    public String loggingId;
    public List packageNames;
    public List experimentIds;
    public List experimentTokens;
    public List extraTags;
    private int qosTier;

    protected BaseEventBuilder(BaseEventLogger logger) {
        this.logger = logger;
        this.accountName = logger.uploadAccountName;
        this.loggingId = logger.loggingId;
        this.eventBuilder = new MessageBuilder2(SettingsMessage2.defaultInstance);
    }

    public final int getQosTier() {
        return qosTier;
    }

    public abstract BaseEventBuilder resolveChain();

    public abstract LogEventParcelable toLogEventParcelable();

    public abstract CompletedResult log();
}
