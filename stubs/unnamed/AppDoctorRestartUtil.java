/*
 * Stand-in for AppDoctor's restart helper (AppDoctorRestartUtil), a library of the maker that no
 * registry serves, under the name its callers use. It restarts the app by ending its processes;
 * Android starts the app again when it is next needed. restartThread is the thread of a restart
 * under way: callers check it so that two restarts do not overlap.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

import java.util.List;

public final class AppDoctorRestartUtil {
    /** The thread of the restart under way, if any. */
    public static Thread restartThread;

    private AppDoctorRestartUtil() {
    }

    /** Restarts the app's process on a thread of its own, unless a restart is already under way. */
    public static void restart() {
        synchronized (AppDoctorRestartUtil.class) {
            if (restartThread != null && restartThread.isAlive()) {
                return;
            }
            restartThread = new Thread(AppDoctorRestartUtil::b, "AppDoctorRestartUtil");
            restartThread.start();
        }
    }

    /** Ends the app's other processes: those of the same user id but another process id. */
    public static void a(Context context) {
        ActivityManager activityManager = context.getSystemService(ActivityManager.class);
        if (activityManager == null) {
            return;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
        if (processes == null) {
            return;
        }
        int myPid = Process.myPid();
        int myUid = Process.myUid();
        for (ActivityManager.RunningAppProcessInfo process : processes) {
            if (process.uid == myUid && process.pid != myPid) {
                Process.killProcess(process.pid);
            }
        }
    }

    /** Ends this process. */
    public static void b() {
        Process.killProcess(Process.myPid());
    }
}
