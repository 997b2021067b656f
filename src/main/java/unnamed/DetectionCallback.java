package unnamed;

/**
 * Marker type with no methods; the monitor casts its instance to ImsPostconditionCheck.
 */
interface DetectionCallback {
}
