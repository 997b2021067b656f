/*
 * Sends each log event from a list to a StatsEventReporter, pairing it with a fixed event code,
 * source id and sampling proto. apply always returns null, and a null list sends nothing.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class LogEventWriter implements Function2 {
    public final StatsEventReporter logStore;
    public final int eventCode;
    public final int sourceId;
    public final com.google.common.base.Optional optionalExperiment;

    public LogEventWriter(StatsEventReporter logStore, int eventCode, int sourceId, com.google.common.base.Optional optionalExperiment) {
        this.logStore = logStore;
        this.eventCode = eventCode;
        this.sourceId = sourceId;
        this.optionalExperiment = optionalExperiment;
    }

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        if (list != null) {
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                com.google.common.base.Optional optionalExperiment = this.optionalExperiment;
                int sourceId = this.sourceId;
                int eventCode = this.eventCode;
                StatsEventReporter logStore = this.logStore;
                ProtoMessage event = (LogEventProto) iterator.next();
                // The builder comes from the event's own dynamicMethod and is merged from the
                // event, so the reporter receives a builder holding the event's fields rather than
                // the built event.
                MessageBuilder builder = (MessageBuilder) event.dynamicMethod(5, null);
                builder.mergeFromInstance(event);
                // optionalExperiment must be present. Guava's Optional.get throws
                // IllegalStateException when it is absent, which would stop the loop at the first
                // event.
                logStore.sendReport(eventCode, builder, sourceId, (SamplingProto) optionalExperiment.get());
            }
        }
        return null;
    }
}
