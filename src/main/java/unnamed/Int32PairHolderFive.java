/*
 * Holds one shared iku built from two INT32, 0 pairs, read by SatellitePointingActivityInfo.
 */
package unnamed;

final class Int32PairHolderFive {
    static final iku descriptor = new iku(lqt.INT32, 0, lqt.INT32, 0);
}
