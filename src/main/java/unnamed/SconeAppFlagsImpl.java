/*
 * Holds the SconeApp__ switches as static ConfigKey fields, registered once in the static block
 * with a boolean default each. It answers SconeAppFlags by casting each key's value to Boolean and
 * unboxing it. Instances carry no state, so all instances read the same keys.
 */
package unnamed;

public final class SconeAppFlagsImpl implements SconeAppFlags {
   private static final ConfigKey disableStartupTasksInWorkProfile;
   private static final ConfigKey enableNimbusFlogBackend;
   private static final ConfigKey enableSconeAppInWorkProfile;
   private static final ConfigKey enableSconeCoroutineExceptionHandler;
   private static final ConfigKey enableStartupTasksMainProcessCheck;

   static {
      // Defaults: the startup-task switch and the nimbus flogger switch start true. The
      // work-profile app, coroutine exception handler and main-process check switches start false.
      ConfigBuilder builder = (new ConfigBuilder()).configure().prepare();
      disableStartupTasksInWorkProfile = builder.booleanFlag("SconeApp__disable_startup_tasks_in_work_profile", true);
      builder.booleanFlag("SconeApp__enable_client_error_logging_flogger_backend", true);
      enableNimbusFlogBackend = builder.booleanFlag("SconeApp__enable_nimbus_flogger_backend", true);
      enableSconeAppInWorkProfile = builder.booleanFlag("SconeApp__enable_scone_app_in_work_profile", false);
      enableSconeCoroutineExceptionHandler = builder.booleanFlag("SconeApp__enable_scone_coroutine_exception_handler", false);
      enableStartupTasksMainProcessCheck = builder.booleanFlag("SconeApp__enable_startup_tasks_main_process_check", false);
      builder.booleanFlag("SconeApp__ph_initialized", false);
   }

   /**
    * Unboxing throws NullPointerException if get() yields null, and the cast throws
    * ClassCastException for a non-Boolean; each getter below shares this.
    */
   @Override
   public boolean isDisableStartupTasksInWorkProfile() {
      return ((Boolean)disableStartupTasksInWorkProfile.get()).booleanValue();
   }

   @Override
   public boolean isEnableNimbusFlogBackend() {
      return ((Boolean)enableNimbusFlogBackend.get()).booleanValue();
   }

   @Override
   public boolean isEnableSconeAppInWorkProfile() {
      return ((Boolean)enableSconeAppInWorkProfile.get()).booleanValue();
   }

   @Override
   public boolean isEnableSconeCoroutineExceptionHandler() {
      return ((Boolean)enableSconeCoroutineExceptionHandler.get()).booleanValue();
   }

   @Override
   public boolean isEnableStartupTasksMainProcessCheck() {
      return ((Boolean)enableStartupTasksMainProcessCheck.get()).booleanValue();
   }
}
