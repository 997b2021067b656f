/*
 * Stand-in for the response a dispatcher of an outside library receives with a request (its
 * library is not known; no registry serves it). It is only handed on.
 */
package unnamed;

public class ResponseInfo {
}
