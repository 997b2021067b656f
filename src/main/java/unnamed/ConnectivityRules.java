/*
 * Builds thirteen named rules, each pairing one or two connectivity event queries with a threshold
 * read from settings. Java runs these field initializers in declaration order. Each one builds its
 * queries through the builder from an event type, an optional related event type and
 * ConfigFacade.nowMillis(), then wraps them with a description and threshold in a
 * SignificantConnectivityEventsRule. The rules list is declared last so that every field it
 * gathers is already set. Declared any earlier, it would receive nulls, which ImmutableList.of
 * rejects with a NullPointerException.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

/** Class containing the list of connectivity rules. */
public final class ConnectivityRules {
  /**
   * Each rule takes its query time and threshold once, when this object is built, so a settings
   * change reaches only a new ConnectivityRules. Every query reads its window through nowMillis
   * on its own. The cast narrows the setting to int,
   * so a value outside int range does not come through unchanged.
   */
  final SignificantConnectivityEventsRule badCallQuality =
      new SignificantConnectivityEventsRule(
          "BadCallQuality",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.BAD_CALL_QUALITY)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE.getSettings().getBadCallQualityThreshold());

  /**
   * Pairs a call setup failure query with a call drop query under the single call failure
   * threshold. Neither query sets a related event type, and that is the only difference from the
   * two queries of emergencyCallFailure.
   */
  final SignificantConnectivityEventsRule callFailure =
      new SignificantConnectivityEventsRule(
          "CallFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.CALL_SETUP_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build(),
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.CALL_DROP)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE.getSettings().getCallFailureThreshold());

  /**
   * Uses the same two event types as callFailure, but each query also sets EMERGENCY_CALL as its
   * related event type. The threshold comes from its own emergency setting, so the two rules can
   * be tuned apart.
   */
  final SignificantConnectivityEventsRule emergencyCallFailure =
      new SignificantConnectivityEventsRule(
          "EmergencyCallFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.CALL_SETUP_FAILURE)
                  .setRelatedEventType(ConnectivityEventType2.EMERGENCY_CALL)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build(),
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.CALL_DROP)
                  .setRelatedEventType(ConnectivityEventType2.EMERGENCY_CALL)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getEmergencyCallFailureThreshold());

  /**
   * One query on REPEATED_FALLBACK_TO_CS_CALL. Its settings getter, getRepeatedFallbackThreshold,
   * is the only one here whose name does not repeat the rule's full description, so search for
   * that name when tracing the setting.
   */
  final SignificantConnectivityEventsRule repeatedFallbackToCsCall =
      new SignificantConnectivityEventsRule(
          "RepeatedFallbackToCsCall",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.REPEATED_FALLBACK_TO_CS_CALL)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getRepeatedFallbackThreshold());

  /**
   * Queries its own event type, EXTREME_CALL_DROP, which is separate from the CALL_DROP type that
   * callFailure queries. It is checked against its own threshold setting.
   */
  final SignificantConnectivityEventsRule extremeCallDrop =
      new SignificantConnectivityEventsRule(
          "ExtremeCallDrop",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.EXTREME_CALL_DROP)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getExtremeCallDropThreshold());

  /**
   * Single query on CARRIER_CONFIG_FAILURE. The description string passed first takes part in the
   * rule's equals, so two rules with the same queries and threshold but different descriptions are
   * not equal.
   */
  final SignificantConnectivityEventsRule carrierConfigFailure =
      new SignificantConnectivityEventsRule(
          "CarrierConfigFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.CARRIER_CONFIG_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getCarrierConfigFailureThreshold());

  /**
   * Combines a no-receive stall query with a data setup failure query. Under the name DataStall it
   * therefore also covers setup failures, and both queries share getDataStallThreshold.
   */
  final SignificantConnectivityEventsRule dataStall =
      new SignificantConnectivityEventsRule(
          "DataStall",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.DATA_STALL_NO_RX)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build(),
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.DATA_SETUP_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE.getSettings().getDataStallThreshold());

  /**
   * One query on IMS_REGISTRATION_STUCK. It is distinct from imsRegistrationFailure below, which
   * queries the NO_IMS_REGISTRATION and NO_WFC_REGISTRATION types instead.
   */
  final SignificantConnectivityEventsRule imsRegistrationStuck =
      new SignificantConnectivityEventsRule(
          "ImsRegistrationStuck",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.IMS_REGISTRATION_STUCK)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getImsRegistrationStuckThreshold());

  /**
   * Single query on IMS_VOICE_CAPABILITY_LOST with no related event type, compared against its own
   * threshold setting.
   */
  final SignificantConnectivityEventsRule imsVoiceCapabilityLost =
      new SignificantConnectivityEventsRule(
          "ImsVoiceCapabilityLost",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.IMS_VOICE_CAPABILITY_LOST)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getImsVoiceCapabilityLostThreshold());

  /**
   * Groups a NO_IMS_REGISTRATION query and a NO_WFC_REGISTRATION query under one shared threshold.
   */
  final SignificantConnectivityEventsRule imsRegistrationFailure =
      new SignificantConnectivityEventsRule(
          "ImsRegistrationFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.NO_IMS_REGISTRATION)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build(),
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.NO_WFC_REGISTRATION)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getImsRegistrationFailureThreshold());

  /**
   * Pairs an SMS failure query with an MMS failure query under the single message failure
   * threshold.
   */
  final SignificantConnectivityEventsRule messageFailure =
      new SignificantConnectivityEventsRule(
          "MessageFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.SMS_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build(),
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.MMS_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE.getSettings().getMessageFailureThreshold());

  /**
   * Single query on ESIM_DOWNLOAD_FAILURE with its own threshold setting.
   */
  final SignificantConnectivityEventsRule esimDownloadFailure =
      new SignificantConnectivityEventsRule(
          "EsimDownloadFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.ESIM_DOWNLOAD_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getEsimDownloadFailureThreshold());

  /**
   * Single query on ESIM_TRANSFER_FAILURE. It is the last rule declared and the last entry of the
   * rules list, which keeps the fields' declaration order.
   */
  final SignificantConnectivityEventsRule esimTransferFailure =
      new SignificantConnectivityEventsRule(
          "EsimTransferFailure",
          ImmutableList.of(
              new ConnectivityEventsQueryParametersBuilder()
                  .setEventType(ConnectivityEventType2.ESIM_TRANSFER_FAILURE)
                  .setTimeMillis(ConfigFacade.nowMillis())
                  .build()),
          (int)
              ConfigFacade.INSTANCE
                  .getSettings()
                  .getEsimTransferFailureThreshold());

  /** All rules, in a fixed order. */
  public final ImmutableList rules =
      ImmutableList.of(
          badCallQuality,
          callFailure,
          emergencyCallFailure,
          repeatedFallbackToCsCall,
          extremeCallDrop,
          carrierConfigFailure,
          dataStall,
          imsRegistrationStuck,
          imsVoiceCapabilityLost,
          imsRegistrationFailure,
          messageFailure,
          esimDownloadFailure,
          esimTransferFailure);
}
