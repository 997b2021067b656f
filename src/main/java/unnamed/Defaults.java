package unnamed;

public final class Defaults {

  public static final ServiceFactory DEFAULT = new ServiceFactory(6);

  /**
   * Binds one ParisExperimentOverlayRecord row for the overlay insert and replace adapters: 1 the
   * overlay id (the overlay's timestamp), 2 its match criteria as the Metadata message that
   * MatchCriteriaRange.fromProto reads back (lower bound as name, upper bound as type, carrier id
   * as description, priority as version), 3 the overlay's details as bytes. The other version's
   * row binding is TelephonyStatsWriter.encodeConfigEvent.
   */
  public static void bindEntry(brl statement, EntryKey entry) {
    statement.g(1, entry.timestamp);
    MatchCriteriaRange range = entry.source;
    MessageBuilder criteria = Metadata.DEFAULT_INSTANCE.createBuilder();
    if (!criteria.message.isMutable()) {
      criteria.ensureMutable();
    }
    Metadata metadata = (Metadata) criteria.message;
    metadata.name_ = range.lowerBound.toString();
    metadata.type_ = range.upperBound.toString();
    metadata.description_ = range.carrierId;
    metadata.version_ = range.priority;
    statement.e(2, ((Metadata) criteria.build()).toByteArray());
    statement.e(3, entry.details.toByteArray());
  }

  /**
   * The default value DefaultValueSupplier kind 14 supplies. The only caller that builds that kind
   * (the graph's relay metrics trigger binding) never asks it for a value, so what it makes is not
   * shown.
   */
  public static Object createDefault() {
    throw new UnsupportedOperationException("default value of DefaultValueSupplier kind 14 not shown");
  }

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

  // The dispatch numbers that have no access$ setter above. Each writes the summary field that
  // its key's diff function in SatelliteMetricsMappings reads back (named beside each).

  private static ModemMetrics2 mutableSummary(Object builder) {
    MessageBuilder messageBuilder = (MessageBuilder) builder;
    if (!messageBuilder.message.isMutable()) {
      messageBuilder.makeMutable();
    }
    return (ModemMetrics2) messageBuilder.message;
  }

  /** Sets requestCount (SwitchFunction4 1). */
  public static void dispatch200(Object builder, Object value) {
    mutableSummary(builder).requestCount = (Integer) value;
  }

  /** Sets failureCount (SwitchFunction4 3). */
  public static void dispatch400(Object builder, Object value) {
    mutableSummary(builder).failureCount = (Integer) value;
  }

  /** Sets retryCount (SwitchFunction4 4). */
  public static void dispatch500(Object builder, Object value) {
    mutableSummary(builder).retryCount = (Integer) value;
  }

  /** Sets timeoutCount (SwitchFunction4 5). */
  public static void dispatch600(Object builder, Object value) {
    mutableSummary(builder).timeoutCount = (Integer) value;
  }

  /** Sets sentCount (SwitchFunction4 9). */
  public static void dispatch1000(Object builder, Object value) {
    mutableSummary(builder).sentCount = (Integer) value;
  }

  /** Sets receivedCount (SwitchFunction4 10). */
  public static void dispatch1100(Object builder, Object value) {
    mutableSummary(builder).receivedCount = (Integer) value;
  }

  /** Sets searchCount (SwitchFunction4 17). */
  public static void dispatch1700(Object builder, Object value) {
    mutableSummary(builder).searchCount = (Integer) value;
  }

  /** Sets acquiredCount (SwitchFunction4 18). */
  public static void dispatch1800(Object builder, Object value) {
    mutableSummary(builder).acquiredCount = (Integer) value;
  }

  /** Sets restartCount (SwitchFunction4 19). */
  public static void dispatch2000(Object builder, Object value) {
    mutableSummary(builder).restartCount = (Integer) value;
  }

  /** Sets resetCount (SwitchFunction4 20). */
  public static void dispatch2100(Object builder, Object value) {
    mutableSummary(builder).resetCount = (Integer) value;
  }

  /** Sets abortCount (SwitchExtractor 1). */
  public static void dispatch2200(Object builder, Object value) {
    mutableSummary(builder).abortCount = (Integer) value;
  }

  /** Sets uploadCount (SwitchExtractor 0). */
  public static void dispatch2300(Object builder, Object value) {
    mutableSummary(builder).uploadCount = (Integer) value;
  }

  /** Sets downloadCount (SwitchExtractor 3). */
  public static void dispatch2400(Object builder, Object value) {
    mutableSummary(builder).downloadCount = (Integer) value;
  }

  /** Sets enableCount (SwitchExtractor 6). */
  public static void dispatch2600(Object builder, Object value) {
    mutableSummary(builder).enableCount = (Integer) value;
  }

  /** Sets warningCount (SwitchExtractor 7). */
  public static void dispatch2700(Object builder, Object value) {
    mutableSummary(builder).warningCount = (Integer) value;
  }

  /** Sets errorCount (SwitchExtractor 8). */
  public static void dispatch2800(Object builder, Object value) {
    mutableSummary(builder).errorCount = (Integer) value;
  }

  /** Sets disableCount (SwitchExtractor 9). */
  public static void dispatch3000(Object builder, Object value) {
    mutableSummary(builder).disableCount = (Integer) value;
  }

  /** Sets modemState (FieldAccessor 17). */
  public static void dispatch4900(Object builder, Object value) {
    mutableSummary(builder).modemState = (Integer) value;
  }
}
