/*
 * Builds an ImmutableMap from metric name strings to updater consumers once, when the class is
 * initialized. Each instance also keeps the CategoryConfigHolder passed in and a jcr obtained from
 * Report.DEFAULT_INSTANCE.p(). Every map value is a ModemMetricUpdater, ModemCounterUpdater,
 * ModemDurationUpdater or ModemFieldUpdater built with a fixed index. Looking up a name and
 * calling accept(builder, value) on the result therefore sends the value to one field or one
 * Defaults accessor.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;

public final class SatelliteMetricsConverter {
    public static final hyo logger;
    /**
     * Each name appears once as a key, and its value decides where a reading lands. Example:
     * "rx_antenna_id" maps to ModemCounterUpdater(4), so a reading of 3 sets presence2 bit 21 and
     * sets rxAntennaId to 3.
     */
    static final ImmutableMap metricNames;
    public final CategoryConfigHolder modemInfo;
    /**
     * Per-instance builder; the updaters in metricNames expect a jcr as their first argument.
     */
    jcr metricsBuilder = Report.DEFAULT_INSTANCE.p();

    public SatelliteMetricsConverter(CategoryConfigHolder modemInfo) {
        this.modemInfo = modemInfo;
        this.metricsBuilder = Report.DEFAULT_INSTANCE.p();
    }

    static {
        final hyo loggerFactory = hyo.m("com/google/android/apps/scone/perfstats/SatelliteMetricsConverter");
        logger = loggerFactory;
        ImmutableMap sessionStatsMapping = SatelliteMetricsMappings.sessionStatsMapping;
        // Each updater instance serves exactly one name. ModemMetricUpdater and
        // ModemCounterUpdater use every index from 0 to 20 once, ModemFieldUpdater uses 3 to 20,
        // and ModemDurationUpdater uses 0 to 7 and 9 to 11.
        huy b = new huy();
        b.e("attach_rej_cnt", new ModemMetricUpdater(12));
        b.e("attach_req2accept_duration", new ModemFieldUpdater(7));
        b.e("attach_req_cnt", new ModemFieldUpdater(18));
        b.e("attach_req_retry_cnt", new ModemMetricUpdater(8));
        b.e("attach_success_cnt", new ModemMetricUpdater(20));
        b.e("band", new ModemCounterUpdater(11));
        b.e("connected_duration", new ModemDurationUpdater(2));
        b.e("earfcn", new ModemDurationUpdater(5));
        b.e("frequency_offset", new ModemDurationUpdater(6));
        b.e("idle_search_duration", new ModemDurationUpdater(7));
        b.e("mib_crc_failure_cnt", new ModemCounterUpdater(2));
        b.e("mib_read_success_cnt", new ModemCounterUpdater(13));
        b.e("mib_read_timeout_cnt", new ModemDurationUpdater(3));
        b.e("mo_data_pkt_sent_cnt", new ModemDurationUpdater(9));
        b.e("oos_duration", new ModemDurationUpdater(10));
        b.e("pdsch_cnt", new ModemDurationUpdater(11));
        b.e("pdsch_harq_ack2nack_cnt", new ModemFieldUpdater(3));
        b.e("pdsch_harq_ack_cnt", new ModemFieldUpdater(4));
        b.e("pdsch_harq_nack_cnt", new ModemFieldUpdater(5));
        b.e("pdsch_mcs_sum", new ModemFieldUpdater(6));
        b.e("psm_duration", new ModemFieldUpdater(8));
        b.e("pusch_cnt", new ModemFieldUpdater(9));
        b.e("pusch_harq_ack_cnt", new ModemFieldUpdater(10));
        b.e("pusch_harq_nack_cnt", new ModemFieldUpdater(11));
        b.e("pusch_mcs_sum", new ModemFieldUpdater(12));
        b.e("pusch_mtpl_limit_cnt", new ModemFieldUpdater(13));
        b.e("pusch_sar_limit_cnt", new ModemFieldUpdater(14));
        b.e("rach_cnt", new ModemFieldUpdater(15));
        b.e("rach_failure_cnt", new ModemFieldUpdater(16));
        b.e("rach_retry_cnt", new ModemFieldUpdater(17));
        b.e("rlc_ack_received_cnt", new ModemFieldUpdater(19));
        b.e("rlc_new_tx_pdu_cnt", new ModemFieldUpdater(20));
        b.e("rlc_retx_pdu_cnt", new ModemMetricUpdater(1));
        b.e("rlc_rx_dup_pdu_cnt", new ModemMetricUpdater(0));
        b.e("rlc_rx_pdu_cnt", new ModemMetricUpdater(2));
        b.e("rlf_cnt", new ModemMetricUpdater(3));
        b.e("rrc_conn_req_cnt", new ModemMetricUpdater(4));
        b.e("rsrp", new ModemMetricUpdater(5));
        b.e("rsrq", new ModemMetricUpdater(6));
        b.e("rssi", new ModemMetricUpdater(7));
        b.e("sib1_crc_failure_cnt", new ModemMetricUpdater(9));
        b.e("sib1_read_success_cnt", new ModemMetricUpdater(10));
        b.e("sib1_read_timeout_cnt", new ModemMetricUpdater(11));
        b.e("sinr", new ModemMetricUpdater(13));
        b.e("tau_cnt", new ModemMetricUpdater(14));
        b.e("tx_pwr", new ModemMetricUpdater(15));
        // Unlike the plain integer entries, this one goes through ModemState4.forNumber, so a
        // number for which forNumber returns null changes nothing.
        b.e("current_modem_state", new ModemMetricUpdater(16));
        b.e("cr_timer_expiry_cnt", new ModemMetricUpdater(17));
        b.e("sib31_failure_cnt", new ModemMetricUpdater(18));
        b.e("rlc_waiting_ack_pdu_num", new ModemMetricUpdater(19));
        b.e("rlc_ack_sent_cnt", new ModemCounterUpdater(1));
        b.e("rlc_nack_tx_cnt", new ModemCounterUpdater(0));
        b.e("rlc_nack_rx_cnt", new ModemCounterUpdater(3));
        b.e("rx_antenna_id", new ModemCounterUpdater(4));
        b.e("tx_antenna_id", new ModemCounterUpdater(5));
        b.e("timing_offset", new ModemCounterUpdater(6));
        b.e("high_rar_ta_cnt", new ModemCounterUpdater(7));
        b.e("td_power_level", new ModemCounterUpdater(8));
        b.e("dc_q_level", new ModemCounterUpdater(9));
        b.e("dc_i_level", new ModemCounterUpdater(10));
        b.e("search_duration", new ModemCounterUpdater(12));
        b.e("idle_duration", new ModemCounterUpdater(14));
        b.e("event_id", new ModemCounterUpdater(15));
        b.e("sar_low_duration", new ModemCounterUpdater(16));
        b.e("auth_reject_cnt", new ModemCounterUpdater(17));
        b.e("paging_duration", new ModemCounterUpdater(18));
        b.e("page_decode_attempts_cnt", new ModemCounterUpdater(19));
        b.e("page_crc_pass_cnt", new ModemCounterUpdater(20));
        b.e("page_crc_fail_cnt", new ModemDurationUpdater(1));
        b.e("page_success_cnt_for_ue", new ModemDurationUpdater(0));
        b.e("page_success_cnt_for_non_ue", new ModemDurationUpdater(4));
        // The map is taken from b.b() only after every pair has been passed in, and no later code
        // in this class changes it.
        metricNames = b.b();
    }
}
