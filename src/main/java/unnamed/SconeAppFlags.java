/*
 * Five boolean switches, implemented by SconeAppFlagsImpl and returned by
 * SconeAppFlagsHolder.getFlags.
 */
package unnamed;

public interface SconeAppFlags {
   boolean isDisableStartupTasksInWorkProfile();

   boolean isEnableNimbusFlogBackend();

   boolean isEnableSconeAppInWorkProfile();

   boolean isEnableSconeCoroutineExceptionHandler();

   boolean isEnableStartupTasksMainProcessCheck();
}
