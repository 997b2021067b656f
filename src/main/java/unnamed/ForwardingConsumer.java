/*
 * A Consumer that turns one callback value into a task on the owner's executor, choosing the task
 * by mode. With a nonzero mode the value must be a DataConnectionEvent and the target a
 * DataHealthBinder, which gives a PersonalisedStatsTask. With mode 0 the value must be a Bundle
 * and the target a RelayMetricsApCollectorDataPlugin, which gives a DataStallIssueTask. A mode
 * that does not match the target's type fails with ClassCastException in accept.
 */
package unnamed;

import android.os.Bundle;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class ForwardingConsumer
     implements Consumer {
    private final int mode;
    public final Object target;
    public final long timestamp;
    public final int subId;

    /**
     * The two constructors take the timestamp and the int named version in opposite orders. In
     * both, version is stored in subId.
     */
    public ForwardingConsumer(DataHealthBinder obj, long timestamp, int version, int mode) {
        this.mode = mode;
        this.target = obj;
        this.timestamp = timestamp;
        this.subId = version;
    }

    public ForwardingConsumer(RelayMetricsApCollectorDataPlugin obj, int version, long timestamp, int mode) {
        this.mode = mode;
        this.target = obj;
        this.subId = version;
        this.timestamp = timestamp;
    }

    @Override
    public final void accept(Object obj) {
        if (this.mode != 0) {
            DataConnectionEvent dataConnectionEvent = (DataConnectionEvent) obj;
            int subId = this.subId;
            long longValue = this.timestamp;
            DataHealthBinder dataHealthService = (DataHealthBinder) this.target;
            PersonalisedStatsTask dataEventTask = new PersonalisedStatsTask(dataHealthService, dataConnectionEvent, longValue, subId);
            dataHealthService.executor.execute(dataEventTask);
            return;
        }
        final Bundle data = (Bundle) obj;
        long timestamp = this.timestamp;
        int subId = this.subId;
        RelayMetricsApCollectorDataPlugin plugin = (RelayMetricsApCollectorDataPlugin) this.target;
        DataStallIssueTask bundleStatsTask = new DataStallIssueTask(plugin, subId, data, timestamp);
        plugin.executor.execute(bundleStatsTask);
    }

/**
 * Both modes chain in the same way: this consumer runs first, then the given one.
 */
public final Consumer andThen(Consumer consumer) 
{
    if(mode!=0)
        return Consumer$_CC.$default$andThen(this, consumer);
    else
        return Consumer$_CC.$default$andThen(this, consumer);
}
}
