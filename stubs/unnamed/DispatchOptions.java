/*
 * Stand-in for the options a dispatcher of an outside library receives with a request (its library
 * is not known; no registry serves it). It is only handed on. Its callers called it RequestOptions,
 * a name other callers use for other options.
 */
package unnamed;

public class DispatchOptions {
}
