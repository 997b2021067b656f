package unnamed;

/**
 * ErrorCallback under the name the data health service's callers use: it receives an integer error
 * code when a request cannot be served.
 */
interface StatusCodeCallback extends ErrorCallback {
}
