/*
 * Decides whether the current Android user should run the app, and disables the app for a user
 * that should not. When the work-profile flag is on, the system user re-enables the app in each of
 * its managed profiles where it is disabled. A user that is neither the system user nor a managed
 * profile then gets it disabled. When the flag is off, every user except the system user gets it
 * disabled. The result is true when the app was disabled here or no UserManager exists, and the
 * other two public methods return the same answer.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.UserHandle;
import android.os.UserManager;

import java.util.Iterator;

public final class UserUtils {
   private static final LoggerFactory logger = LoggerFactory.getLogger("com/google/android/apps/scone/utils/UserUtils");

   private static void disableApplication(Context context) {
      ((LogBuilder)((LogBuilder)logger.atInfo()).at("com/google/android/apps/scone/utils/UserUtils", "disableApplication", 63, "UserUtils.java")).log("Disable SCONE app for current user");
      // State 2 is COMPONENT_ENABLED_STATE_DISABLED; flags 0 leave out DONT_KILL_APP, so the
      // running app may be killed.
      context.getPackageManager().setApplicationEnabledSetting(context.getPackageName(), 2, 0);
   }

   public static boolean enableForUsers(Context context) {
      UserManager userManager = (UserManager)context.getSystemService(UserManager.class);
      if (userManager == null) {
         // With no UserManager it reports true, the same answer as for a disabled user, but
         // disables nothing.
         return true;
      } else {
         boolean onPrimaryUsages = userManager.isSystemUser();
         if (SconeAppFlagsHolder.INSTANCE.getFlags().isEnableSconeAppInWorkProfile()) {
            if (onPrimaryUsages) {
               // Walks every profile of the system user and touches only managed ones.
               Iterator it = userManager.getUserProfiles().iterator();

               while(it.hasNext()) {
                  UserHandle userHandle = (UserHandle)it.next();
                  if (userManager.isManagedProfile(userHandle.getIdentifier())) {
                     Context userContext;
                     try {
                        // The app is enabled through a context bound to the profile user, so the
                        // package manager changes that user's install.
                        userContext = context.createContextAsUser(userHandle, 0);
                     } catch (IllegalStateException e) {
                        ((LogBuilder)((LogBuilder)((LogBuilder)logger.atSevere()).withCause(e)).at("com/google/android/apps/scone/utils/UserUtils", "enableApplicationByUser", 86, "UserUtils.java")).log("Unable to enable SCONE app for user %s", userHandle);
                        // A profile whose context cannot be created is logged and skipped; the
                        // remaining profiles are still processed.
                        continue;
                     }

                     PackageManager packageManager = userContext.getPackageManager();
                     String packageName = userContext.getPackageName();
                     // Only the disabled state 2 is reset, and 0 returns the app to its manifest
                     // default rather than forcing it on.
                     if (packageManager.getApplicationEnabledSetting(packageName) == 2) {
                        ((LogBuilder)((LogBuilder)logger.atInfo()).at("com/google/android/apps/scone/utils/UserUtils", "enableApplicationByUser", 95, "UserUtils.java")).log("Enable SCONE app for user %s", userHandle);
                        packageManager.setApplicationEnabledSetting(packageName, 0, 0);
                     }
                  }
               }

               // The system user keeps the app, so the answer is false even if some profile
               // failed.
               return false;
            }

            // With the flag on, a user other than the system user keeps the app only if it is a
            // managed profile.
            if (!userManager.isManagedProfile(UserHandle.myUserId())) {
               disableApplication(context);
            } else {
               return false;
            }
         } else {
            // With the flag off, only the system user keeps the app.
            if (onPrimaryUsages) {
               return false;
            }

            disableApplication(context);
         }

         return true;
      }
   }

   /** The names other callers give enableForUsers: true when this user must not run the app. */
   public static boolean isNotSystemUser(Context context) {
      return enableForUsers(context);
   }

   public static boolean enableForAllUsers(Context context) {
      return enableForUsers(context);
   }
}
