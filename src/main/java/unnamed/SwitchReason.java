package unnamed;

/** Enumeration of possible reasons for switching between WiFi and Cellular network */
enum SwitchReason {
  /** Switch due to Internet Network Score being breached */
  BAD_INTERNET_SCORING,
  /** Switch due to insufficient bandwidth detection */
  INSUFFICIENT_BANDWIDTH,
  /** Switch due to Android Network Score being breached */
  AOSP_SCORER,
  /** Switch when the guarding timer expires */
  GUARDING_TIMER_EXPIRED,
  /** Switch due to poor cellular quality */
  BAD_CELLULAR_QUALITY,
  /** Switch due to data stall detection */
  DATA_STALL,
}
