/*
 * Logs every LogEvent of a finished list through MddEventLogger.logEvent, all with the same event
 * code, position and sample info. SubscribeCallback creates it after the wrapped callable's future
 * completes. apply always returns null, and a null list logs nothing.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Iterator;
import java.util.List;

public final class EventLogTransform implements ApplyFunction {
    public final MddEventLogger logger;
    public final int eventCode;
    public final int position;
    public final Optional sampleSupplier;

    public EventLogTransform(MddEventLogger logger, int eventCode, int position, Optional sampleSupplier) {
        this.logger = logger;
        this.eventCode = eventCode;
        this.position = position;
        this.sampleSupplier = sampleSupplier;
    }


    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ProtoMessage logEvent = (LogEvent) it.next();
                // The builder obtained from the event is filled with the event's fields through
                // mergeFrom, and logEvent then adds header, storage and sample fields to that
                // builder.
                ObjectBuilder builder = (ObjectBuilder) logEvent.dynamicMethod(5, null);
                builder.mergeFrom(logEvent);
                // get() throws if the Optional is absent. SubscribeCallback only creates this
                // transform after checking that the sample info is present.
                this.logger.logEvent(this.eventCode, builder, this.position, (SampleInfo) this.sampleSupplier.get());
            }
        }

        return null;
    }
}
