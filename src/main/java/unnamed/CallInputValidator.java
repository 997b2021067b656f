package unnamed;

import android.os.RemoteException;

import java.time.Instant;
import java.util.Optional;

/**
 * Validates and parses call health requests. It handles the error-reporting mechanism to inform
 * the caller of validation failures.
 */
public final class CallInputValidator {

  private static final Logger4 LOGGER = Logger4.forName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator");

  private final HealthMetricsRecorder metricsRecorder;

  /**
   * Creates the validator.
   *
   * @param metricsRecorder Recorder for reporting errors.
   */
  public CallInputValidator(HealthMetricsRecorder metricsRecorder) {
    this.metricsRecorder = metricsRecorder;
  }

  /** Appends the remaining event fields to {@code builder} and returns its contents. */
  static String appendEventDetails(String detail, String reason, String type, String category,
      long endTime, StringBuilder builder, long startTime, int id, String prefix) {
    // The parameters are not in output order: prefix and id are written first and detail last.
    // Only the closing brace is added here, so any opening text must already be in the builder or
    // in the prefix.
    builder.append(prefix);
    builder.append(id);
    builder.append(", startTime=");
    builder.append(startTime);
    builder.append(", endTime=");
    builder.append(endTime);
    builder.append(", category=");
    builder.append(category);
    builder.append(", type=");
    builder.append(type);
    builder.append(", reason=");
    builder.append(reason);
    builder.append(", detail=");
    builder.append(detail);
    builder.append("}");
    return builder.toString();
  }

  /**
   * A private helper to centralize the repeated logic for returning an error.
   *
   * @param callback The callback to notify the client of the error.
   * @param errorCode The connectivityHealth-specific error code.
   * @param apiCode The API code for metrics reporting.
   * @param fgaErrorCode The API error code in metrics proto.
   */
  private void reportErrorAndLogApiFailure(
      ErrorCallback callback, int errorCode, int apiCode, ErrorCode2 fgaErrorCode) {
    // The metric is recorded before the callback is invoked, so it is kept even when delivery
    // fails.
    metricsRecorder.reportFailureForCaller(
        3, apiCode, fgaErrorCode);
    // A RemoteException, for instance when the client process has gone away, is logged and
    // swallowed. The validation result is then still returned normally.
    try {
      callback.onError(errorCode);
    } catch (RemoteException e) {
      ErrorLogger.logWithCause(LOGGER.atWarning(), "Failed to call onError", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator", "reportErrorAndLogApiFailure", '\u009f', "CallInputValidator.java", e);
    }
  }

  /**
   * Parses a byte array into a protobuf message, handling common
   * errors.
   *
   * @param requestBytes The byte array to parse.
   * @param parser The protobuf parser for the target message type.
   * @param errorCallback The callback to report any errors.
   * @param apiCode The API code for metrics reporting.
   * @return
   *     An {@link Optional} containing the parsed proto message if successful, otherwise
   *     {@code Optional.empty()}. The caller should check for emptiness.
   * @param <T> The type of the protobuf message.
   */
  <T> Optional<T> validateAndParse(
      byte[] requestBytes,
      lpr parser,
      ErrorCallback errorCallback,
      int apiCode) {
    // The client gets error code 4 for a null request and 2 for bytes that fail to parse. Code 4
    // is also used for bad subscription IDs and time ranges, so only the metric code tells those
    // cases apart.
    if (requestBytes == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator",
              "validateAndParse", 48, "CallInputValidator.java")
          .log("Request byte array is null");
      reportErrorAndLogApiFailure(errorCallback, 4, apiCode, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT);
      return Optional.empty();
    }
    try {
      return Optional.of((T) parser.parseFrom(requestBytes, ExtensionRegistry.getEmptyRegistry()));
    } catch (InvalidProtocolBufferException parseException) {
      ErrorLogger.logWithCause(LOGGER.atSevere(), "Failed to parse request", "com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator", "validateAndParse", '<', "CallInputValidator.java", parseException);
      reportErrorAndLogApiFailure(errorCallback, 2, apiCode, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO);
      return Optional.empty();
    }
  }

  /**
   * Validates subscription ID, rejecting negative IDs and 0.
   *
   * @param subscriptionId The subscription ID to be checked.
   * @param errorCallback The callback to report any errors.
   * @param apiCode The API code for metrics reporting.
   * @return {@code true} if valid, otherwise the input is invalid.
   */
  boolean validateSubscriptionId(int subscriptionId, ErrorCallback errorCallback, int apiCode) {
    return validateSubscriptionIdInternal(subscriptionId, errorCallback, apiCode, false);
  }

  /**
   * Validates subscription ID, rejecting negative IDs and, unless allowed, 0.
   *
   * @param subscriptionId The subscription ID to be checked.
   * @param errorCallback The callback to report any errors.
   * @param apiCode The API code for metrics reporting.
   * @param needOverlooking Whether a subscription ID of 0 is accepted.
   * @return {@code true} if valid, otherwise the input is invalid.
   */
  public boolean validateSubscriptionIdInternal(
      int subscriptionId, ErrorCallback errorCallback, int apiCode, boolean needOverlooking) {
    // Examples: -1 is always rejected, 0 passes only when needOverlooking is true, and 1 and above
    // always pass. No upper bound is checked.
    if (subscriptionId < 0 || (subscriptionId == 0 && !needOverlooking)) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator",
              "validateSubscriptionIdInternal", 138, "CallInputValidator.java")
          .log("Invalid subscription ID: %d", subscriptionId);
      reportErrorAndLogApiFailure(
          errorCallback, 4, apiCode, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_SUB_ID_IN_REQUEST);
      return false;
    }
    return true;
  }

  /**
   * Validates that the time range defined by the start and end times is logical.
   *
   * @param startTime The start of the time range.
   * @param endTime The end of the time range.
   * @param errorCallback The callback to report any errors.
   * @param apiCode The API code for metrics reporting.
   * @return {@code true} if valid, otherwise the input is invalid.
   */
  boolean validateTimeRange(
      ProtoTimestamp startTime, ProtoTimestamp endTime, ErrorCallback errorCallback, int apiCode) {
    Instant startTimeInstant = MetricEvent.toInstantFromProto(startTime);
    Instant endTimeInstant = MetricEvent.toInstantFromProto(endTime);
    // isBefore is strict, so a range whose start equals its end is accepted. Only an end earlier
    // than the start fails.
    if (endTimeInstant.isBefore(startTimeInstant)) {
      LOGGER.atWarning()
          .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/callhealth/CallInputValidator",
              "validateTimeRange", 89, "CallInputValidator.java")
          .log("Invalid time range: EndTime < StartTime");
      reportErrorAndLogApiFailure(
          errorCallback, 4, apiCode, ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_TIME_RANGE_IN_REQUEST);
      return false;
    }

    return true;
  }
}
