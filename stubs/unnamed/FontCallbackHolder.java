/*
 * Stand-in for the holder whose font callback the bundled ResourcesCompat copy's runnable
 * (DispatchRunnable kind 11) calls with the loaded typeface when it is still set; only target is
 * read.
 */
package unnamed;

public class FontCallbackHolder {
    public Object target;
}
