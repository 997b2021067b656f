/*
 * A static table, built once during class initialization, ties each modem metric name to a setter
 * object whose constructor number picks the field it writes. For example, "rsrp" gets
 * CounterSetter(10), which ORs bit 8 into presence1 and stores metric4. The table is shared by all
 * instances and cannot change after it is built. Each instance separately owns a Report builder
 * and the config holder passed to its constructor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

/**
 * Holds the Report builder being filled and the config source passed in. The static fieldMap maps
 * metric names to the setters that write them.
 */
public final class SatelliteMetrics {
    /**
     * EventSetter, StatusSetter and LocationConsumer read this field. The first such read runs
     * this class's static initializer, including the fieldMap build, if it has not run yet.
     */
    public static final Logger6 logger = Logger6.create("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter");
    /**
     * Built from the 71 put calls below, each with a distinct name. CounterSetter and StatusSetter
     * appear with every kind from 0 to 20, so every branch of their accept methods is reachable
     * from some name.
     */
    static final ImmutableMap fieldMap;
    /**
     * Not final, so it can be replaced after construction; readers see whichever builder was
     * assigned last.
     */
    public jcr builder;
    /**
     * Stored as given, with no null check.
     */
    public final CategoryConfigHolder source;

    static {
        ImmutableMap actionMap = FieldMappings.modemFieldConverters;
        ImmutableCollectionBuilder immutableCollectionBuilder = new ImmutableCollectionBuilder();
        // A name's target depends only on the setter class and kind. Example: "attach_rej_cnt"
        // maps to CounterSetter(17), whose accept calls TelephonyStatsWriter.setField16 with the
        // builder and value.
        immutableCollectionBuilder.put("attach_rej_cnt", new CounterSetter(17));
        immutableCollectionBuilder.put("attach_req2accept_duration", new ProtoIndexedConsumer(12));
        immutableCollectionBuilder.put("attach_req_cnt", new CounterSetter(2));
        immutableCollectionBuilder.put("attach_req_retry_cnt", new CounterSetter(13));
        immutableCollectionBuilder.put("attach_success_cnt", new StatusSetter(4));
        immutableCollectionBuilder.put("band", new StatusSetter(16));
        immutableCollectionBuilder.put("connected_duration", new EventSetter(7));
        immutableCollectionBuilder.put("earfcn", new EventSetter(10));
        immutableCollectionBuilder.put("frequency_offset", new EventSetter(11));
        immutableCollectionBuilder.put("idle_search_duration", new EventSetter(12));
        immutableCollectionBuilder.put("mib_crc_failure_cnt", new StatusSetter(7));
        immutableCollectionBuilder.put("mib_read_success_cnt", new StatusSetter(18));
        immutableCollectionBuilder.put("mib_read_timeout_cnt", new EventSetter(8));
        immutableCollectionBuilder.put("mo_data_pkt_sent_cnt", new EventSetter(14));
        immutableCollectionBuilder.put("oos_duration", new EventSetter(15));
        immutableCollectionBuilder.put("pdsch_cnt", new EventSetter(16));
        immutableCollectionBuilder.put("pdsch_harq_ack2nack_cnt", new ProtoIndexedConsumer(8));
        immutableCollectionBuilder.put("pdsch_harq_ack_cnt", new ProtoIndexedConsumer(9));
        immutableCollectionBuilder.put("pdsch_harq_nack_cnt", new ProtoIndexedConsumer(10));
        immutableCollectionBuilder.put("pdsch_mcs_sum", new ProtoIndexedConsumer(11));
        immutableCollectionBuilder.put("psm_duration", new ProtoIndexedConsumer(13));
        immutableCollectionBuilder.put("pusch_cnt", new ProtoIndexedConsumer(14));
        immutableCollectionBuilder.put("pusch_harq_ack_cnt", new ProtoIndexedConsumer(15));
        immutableCollectionBuilder.put("pusch_harq_nack_cnt", new ProtoIndexedConsumer(16));
        immutableCollectionBuilder.put("pusch_mcs_sum", new ProtoIndexedConsumer(17));
        immutableCollectionBuilder.put("pusch_mtpl_limit_cnt", new ProtoIndexedConsumer(18));
        immutableCollectionBuilder.put("pusch_sar_limit_cnt", new ProtoIndexedConsumer(19));
        immutableCollectionBuilder.put("rach_cnt", new ProtoIndexedConsumer(20));
        immutableCollectionBuilder.put("rach_failure_cnt", new CounterSetter(1));
        immutableCollectionBuilder.put("rach_retry_cnt", new CounterSetter(0));
        immutableCollectionBuilder.put("rlc_ack_received_cnt", new CounterSetter(3));
        immutableCollectionBuilder.put("rlc_new_tx_pdu_cnt", new CounterSetter(4));
        immutableCollectionBuilder.put("rlc_retx_pdu_cnt", new CounterSetter(5));
        immutableCollectionBuilder.put("rlc_rx_dup_pdu_cnt", new CounterSetter(6));
        immutableCollectionBuilder.put("rlc_rx_pdu_cnt", new CounterSetter(7));
        immutableCollectionBuilder.put("rlf_cnt", new CounterSetter(8));
        immutableCollectionBuilder.put("rrc_conn_req_cnt", new CounterSetter(9));
        // rsrp, rsrq and rssi use CounterSetter kinds 10, 11 and 12, which write metric4, metric6
        // and metric3 inline. Kind order does not follow metric number order, so check the setter
        // before moving a name.
        immutableCollectionBuilder.put("rsrp", new CounterSetter(10));
        immutableCollectionBuilder.put("rsrq", new CounterSetter(11));
        immutableCollectionBuilder.put("rssi", new CounterSetter(12));
        immutableCollectionBuilder.put("sib1_crc_failure_cnt", new CounterSetter(14));
        immutableCollectionBuilder.put("sib1_read_success_cnt", new CounterSetter(15));
        immutableCollectionBuilder.put("sib1_read_timeout_cnt", new CounterSetter(16));
        immutableCollectionBuilder.put("sinr", new CounterSetter(18));
        immutableCollectionBuilder.put("tau_cnt", new CounterSetter(19));
        immutableCollectionBuilder.put("tx_pwr", new CounterSetter(20));
        // StatusSetter(1) looks the integer up with ModemState4.forNumber, so a number without a
        // matching state writes nothing for this name.
        immutableCollectionBuilder.put("current_modem_state", new StatusSetter(1));
        immutableCollectionBuilder.put("cr_timer_expiry_cnt", new StatusSetter(0));
        immutableCollectionBuilder.put("sib31_failure_cnt", new StatusSetter(2));
        immutableCollectionBuilder.put("rlc_waiting_ack_pdu_num", new StatusSetter(3));
        immutableCollectionBuilder.put("rlc_ack_sent_cnt", new StatusSetter(5));
        immutableCollectionBuilder.put("rlc_nack_tx_cnt", new StatusSetter(6));
        immutableCollectionBuilder.put("rlc_nack_rx_cnt", new StatusSetter(8));
        immutableCollectionBuilder.put("rx_antenna_id", new StatusSetter(9));
        immutableCollectionBuilder.put("tx_antenna_id", new StatusSetter(10));
        immutableCollectionBuilder.put("timing_offset", new StatusSetter(11));
        immutableCollectionBuilder.put("high_rar_ta_cnt", new StatusSetter(12));
        immutableCollectionBuilder.put("td_power_level", new StatusSetter(13));
        immutableCollectionBuilder.put("dc_q_level", new StatusSetter(14));
        immutableCollectionBuilder.put("dc_i_level", new StatusSetter(15));
        immutableCollectionBuilder.put("search_duration", new StatusSetter(17));
        immutableCollectionBuilder.put("idle_duration", new StatusSetter(19));
        // Kind 20 reaches StatusSetter's default branch, which stores eventId and ORs 0x40000000
        // into presence2.
        immutableCollectionBuilder.put("event_id", new StatusSetter(20));
        immutableCollectionBuilder.put("sar_low_duration", new EventSetter(1));
        immutableCollectionBuilder.put("auth_reject_cnt", new EventSetter(0));
        immutableCollectionBuilder.put("paging_duration", new EventSetter(2));
        immutableCollectionBuilder.put("page_decode_attempts_cnt", new EventSetter(3));
        immutableCollectionBuilder.put("page_crc_pass_cnt", new EventSetter(4));
        immutableCollectionBuilder.put("page_crc_fail_cnt", new EventSetter(5));
        immutableCollectionBuilder.put("page_success_cnt_for_ue", new EventSetter(6));
        immutableCollectionBuilder.put("page_success_cnt_for_non_ue", new EventSetter(9));
        // Assigned only after every put succeeds. An exception inside any put or build fails the
        // static initializer, and the class then cannot be used.
        fieldMap = immutableCollectionBuilder.build();
    }

    /**
     * Each instance starts from a fresh builder taken from Report.DEFAULT_INSTANCE. The config holder
     * is stored as given.
     */
    public SatelliteMetrics(CategoryConfigHolder categoryConfigHolder) {
        ProtoMessage messageLite = Report.DEFAULT_INSTANCE;
        this.builder = messageLite.newBuilder();
        this.source = categoryConfigHolder;
        this.builder = messageLite.newBuilder();
    }
}
