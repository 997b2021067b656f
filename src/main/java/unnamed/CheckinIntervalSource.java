/*
 * Contract for supplying a check-in interval as a long.
 */
package unnamed;

public interface CheckinIntervalSource {
    long getCheckinIntervalHours();
}
