package unnamed;

/**
 * Marker type with no methods; the monitors cast their instance to ImsPostconditionCheck or
 * PostconditionCheck.
 */
interface DetectionCallback {
}
