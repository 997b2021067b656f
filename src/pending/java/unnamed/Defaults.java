package unnamed;

public final class Defaults {

  public static final ServiceFactory DEFAULT = new ServiceFactory(6);

  /** The value, or fallback when the value is null (the CSV reader's locale). */
  public static <T> T orDefault(T value, T fallback) {
    return value != null ? value : fallback;
  }

  // The modem metric setters that ModemMetricUpdater, ModemCounterUpdater and
  // ModemDurationUpdater hand on to. Each writes the same field of the modem summary that
  // SatelliteMetrics.fieldMap pairs with the same metric name, so both name tables fill one
  // field per name. The builder holds a ModemMetrics2 and the value is the metric's Integer.

  /** Sets attach_req_retry_cnt. */
  public static void access$000(Object builder, Object value) {
    new CounterSetter(13).accept(builder, value);
  }

  /** Sets attach_success_cnt. */
  public static void access$100(Object builder, Object value) {
    new StatusSetter(4).accept(builder, value);
  }

  /** Sets attach_rej_cnt. */
  public static void access$300(Object builder, Object value) {
    new CounterSetter(17).accept(builder, value);
  }

  /** Sets rlc_retx_pdu_cnt. */
  public static void access$700(Object builder, Object value) {
    new CounterSetter(5).accept(builder, value);
  }

  /** Sets rlc_rx_pdu_cnt. */
  public static void access$800(Object builder, Object value) {
    new CounterSetter(7).accept(builder, value);
  }

  /** Sets rlc_rx_dup_pdu_cnt. */
  public static void access$900(Object builder, Object value) {
    new CounterSetter(6).accept(builder, value);
  }

  /** Sets rlf_cnt. */
  public static void access$1200(Object builder, Object value) {
    new CounterSetter(8).accept(builder, value);
  }

  /** Sets rrc_conn_req_cnt. */
  public static void access$1300(Object builder, Object value) {
    new CounterSetter(9).accept(builder, value);
  }

  /** Sets idle_search_duration. */
  public static void access$1400(Object builder, Object value) {
    new EventSetter(12).accept(builder, value);
  }

  /** Sets connected_duration. */
  public static void access$1500(Object builder, Object value) {
    new EventSetter(7).accept(builder, value);
  }

  /** Sets oos_duration. */
  public static void access$1600(Object builder, Object value) {
    new EventSetter(15).accept(builder, value);
  }

  /** Sets idle_duration. */
  public static void access$1900(Object builder, Object value) {
    new StatusSetter(19).accept(builder, value);
  }

  /** Sets pdsch_cnt. */
  public static void access$2500(Object builder, Object value) {
    new EventSetter(16).accept(builder, value);
  }

  /** Sets sar_low_duration. */
  public static void access$2900(Object builder, Object value) {
    new EventSetter(1).accept(builder, value);
  }

  /** Sets mib_read_success_cnt. */
  public static void access$3100(Object builder, Object value) {
    new StatusSetter(18).accept(builder, value);
  }

  /** Sets mib_read_timeout_cnt. */
  public static void access$3200(Object builder, Object value) {
    new EventSetter(8).accept(builder, value);
  }

  /** Sets mib_crc_failure_cnt. */
  public static void access$3300(Object builder, Object value) {
    new StatusSetter(7).accept(builder, value);
  }

  /** Sets sib1_read_success_cnt. */
  public static void access$3400(Object builder, Object value) {
    new CounterSetter(15).accept(builder, value);
  }

  /** Sets sib1_read_timeout_cnt. */
  public static void access$3500(Object builder, Object value) {
    new CounterSetter(16).accept(builder, value);
  }

  /** Sets sib1_crc_failure_cnt. */
  public static void access$3600(Object builder, Object value) {
    new CounterSetter(14).accept(builder, value);
  }

  /** Sets tau_cnt. */
  public static void access$3700(Object builder, Object value) {
    new CounterSetter(19).accept(builder, value);
  }

  /** Sets mo_data_pkt_sent_cnt. */
  public static void access$3800(Object builder, Object value) {
    new EventSetter(14).accept(builder, value);
  }

  /** Sets auth_reject_cnt. */
  public static void access$3900(Object builder, Object value) {
    new EventSetter(0).accept(builder, value);
  }

  /** Sets cr_timer_expiry_cnt. */
  public static void access$4000(Object builder, Object value) {
    new StatusSetter(0).accept(builder, value);
  }

  /** Sets sib31_failure_cnt. */
  public static void access$4100(Object builder, Object value) {
    new StatusSetter(2).accept(builder, value);
  }

  /** Sets rlc_ack_sent_cnt. */
  public static void access$4200(Object builder, Object value) {
    new StatusSetter(5).accept(builder, value);
  }

  /** Sets rlc_nack_tx_cnt. */
  public static void access$4300(Object builder, Object value) {
    new StatusSetter(6).accept(builder, value);
  }

  /** Sets rlc_nack_rx_cnt. */
  public static void access$4400(Object builder, Object value) {
    new StatusSetter(8).accept(builder, value);
  }

  /** Sets high_rar_ta_cnt. */
  public static void access$4500(Object builder, Object value) {
    new StatusSetter(12).accept(builder, value);
  }

  /** Sets search_duration. */
  public static void access$4600(Object builder, Object value) {
    new StatusSetter(17).accept(builder, value);
  }

  /** Sets page_decode_attempts_cnt. */
  public static void access$4700(Object builder, Object value) {
    new EventSetter(3).accept(builder, value);
  }

  /** Sets page_crc_pass_cnt. */
  public static void access$4800(Object builder, Object value) {
    new EventSetter(4).accept(builder, value);
  }

  /** Sets page_crc_fail_cnt. */
  public static void access$5000(Object builder, Object value) {
    new EventSetter(5).accept(builder, value);
  }

  /** Sets page_success_cnt_for_ue. */
  public static void access$5100(Object builder, Object value) {
    new EventSetter(6).accept(builder, value);
  }

  /** Sets page_success_cnt_for_non_ue. */
  public static void access$5200(Object builder, Object value) {
    new EventSetter(9).accept(builder, value);
  }

  // SwitchBiConsumer, SwitchBiConsumerTwo and BridgeBiConsumer call the same numbered setters of
  // the modem summary under the name dispatch: dispatchN is access$N. Their numbers and the
  // access$ numbers above form one run (0 to 5200) over the summary's fields, and the keys that
  // use them sit in SatelliteMetricsMappings.telephonyStatsMapping, the summary's diff table.

  public static void dispatch0(Object builder, Object value) {
    access$000(builder, value);
  }

  public static void dispatch100(Object builder, Object value) {
    access$100(builder, value);
  }

  public static void dispatch300(Object builder, Object value) {
    access$300(builder, value);
  }

  public static void dispatch700(Object builder, Object value) {
    access$700(builder, value);
  }

  public static void dispatch800(Object builder, Object value) {
    access$800(builder, value);
  }

  public static void dispatch900(Object builder, Object value) {
    access$900(builder, value);
  }

  public static void dispatch1200(Object builder, Object value) {
    access$1200(builder, value);
  }

  public static void dispatch1300(Object builder, Object value) {
    access$1300(builder, value);
  }

  public static void dispatch1400(Object builder, Object value) {
    access$1400(builder, value);
  }

  public static void dispatch1500(Object builder, Object value) {
    access$1500(builder, value);
  }

  public static void dispatch1600(Object builder, Object value) {
    access$1600(builder, value);
  }

  public static void dispatch1900(Object builder, Object value) {
    access$1900(builder, value);
  }

  public static void dispatch2500(Object builder, Object value) {
    access$2500(builder, value);
  }

  public static void dispatch2900(Object builder, Object value) {
    access$2900(builder, value);
  }

  public static void dispatch3100(Object builder, Object value) {
    access$3100(builder, value);
  }

  public static void dispatch3200(Object builder, Object value) {
    access$3200(builder, value);
  }

  public static void dispatch3300(Object builder, Object value) {
    access$3300(builder, value);
  }

  public static void dispatch5000(Object builder, Object value) {
    access$5000(builder, value);
  }

  public static void dispatch5100(Object builder, Object value) {
    access$5100(builder, value);
  }

  public static void dispatch5200(Object builder, Object value) {
    access$5200(builder, value);
  }
}
