/*
 * Holds mutable coverage data: four hash maps that start empty, plus a carrier id and a version
 * that start empty and are replaced by the setters. The maps are public and final, so callers
 * change their contents rather than reassigning them.
 */
package unnamed;

import java.util.Optional;

import java.util.HashMap;
import java.util.Map;

public final class CoverageState {
  /**
   * Final and set to empty in the only constructor, so it stays empty for the object's whole
   * lifetime.
   */
  public final Optional listener;
  public final Map details;
  public final Map downloadErrors;
  public final Map fileStatuses;
  /** Number of geofences currently entered, by carrier id. */
  public final Map carrierStatus = new HashMap();
  public Optional carrierId;
  public Optional version;

  public CoverageState() {
    this.listener = Optional.empty();
    this.details = new HashMap();
    this.downloadErrors = new HashMap();
    this.fileStatuses = new HashMap();
    this.carrierId = Optional.empty();
    this.version = Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
    Optional.empty();
  }

  /**
   * Stores the new value boxed as an Integer whether or not it differs from the old one; calling
   * with 3 and then 5 leaves version holding 5.
   */
  public final void setVersion(int newVersion) {
    if (this.version.isPresent()) {
      if (!this.version.get().equals(newVersion)) {
        Optional.empty();
        Optional.empty();
        Optional.empty();
      }
    }
    this.version = Optional.of(newVersion);
    listener.isPresent();
  }

  /**
   * Like setVersion, the latest value always wins, so a repeated id leaves the state unchanged.
   */
  public final void setCarrierId(int carrierId) {
    if (this.carrierId.isPresent()) {
      if (!this.carrierId.get().equals(carrierId)) {
          Optional.empty();
          Optional.empty();
          Optional.empty();
          Optional.empty();
          Optional.empty();
      }
    }
    this.carrierId = Optional.of(carrierId);
    listener.isPresent();
  }

  public final void onConnected() {
    listener.isPresent();
  }

  public final void onDisconnected() {
    listener.isPresent();
  }

  final void onCarrierChange() {
    listener.isPresent();
  }

  final void onTimeout() {
    listener.isPresent();
  }
}
