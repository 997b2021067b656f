/*
 * Stand-in for the request a dispatcher of an outside library receives (its library is not known;
 * no registry serves it). It is only handed on: to dispatchers and to finished-request listeners.
 */
package unnamed;

public class RequestInfo {
}
