/*
 * Holds a shared static logger and a mutable static flag that starts false.
 */
package unnamed;

public final class TestControllerConstants {
    public static final LoggerFactory logger = LoggerFactory.forClassName("com/google/android/apps/scone/coex/common/TestController");
    public static boolean enabled = false;
}
