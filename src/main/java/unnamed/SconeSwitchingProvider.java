/*
 * One provider class serves many bindings: the int fixed at construction selects what a() returns,
 * and each holder class keeps a static instance with its own type. Types 0 and 2 return constants,
 * and type 6 returns the shared SharedAppClock. Two static helpers expose the AsyncTask thread
 * pool.
 */
package unnamed;

import android.os.AsyncTask;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class SconeSwitchingProvider implements mcg {
    /**
     * Any type without its own case, including negatives and values from 20 up, falls to the
     * default LogisticScoreModel branch.
     */
    private final int type;
  
    public SconeSwitchingProvider(int type) {
        this.type = type;
    }
  
  // Supplies the binding selected by type.
  @Override
  public final Object a() {
      switch(type){
          case 0: return "SCONE_ANDROID_PRIMES";
          case 1: return new TelephonyStatsWriter(0);
          case 2: return Boolean.TRUE;
          case 3: {
            MetricConfigBuilder configBuilder = MetricConfigBuilder.newBuilder();
            configBuilder.setEnabled(true);
            return configBuilder.build();
          }
          // Unlike types 3 and 5, this config is built with mode set to 3 and setEnabled never
          // called.
          case 4: {
            MetricConfigBuilder flagBuilder = MetricConfigBuilder.newBuilder();
            flagBuilder.mode = 3;
            return flagBuilder.build();
          }
          case 5: {
            MetricConfigBuilder taskBuilder = MetricConfigBuilder.newBuilder();
            taskBuilder.setEnabled(true);
            return taskBuilder.build();
          }
          case 6:{
            SharedAppClock singleton = SharedAppClock.INSTANCE;
            singleton.getClass();
            return singleton;
          }
          case 7: return new ManagedConfigurationGrpc(0);
          case 8: return new DisabledRegionConfigProvider();
          case 9: return new MonitorStateMachine();
          case 10: return new ModemStateTracker();
          case 11: return new ManagedConfigurationGrpc(0);
          case 12: return new SupplierDispatch(6);
          case 13: throw null;
          case 14: throw null;
          case 15: return new SatelliteUtils(0);
          case 16: {
            int zeroFlag = 0;
            return new SatelliteUtils(0); 
          }
          case 17: return new SatelliteUtils(0);
          case 18: return new BuildInfo(0);
          case 19: {
            // Each call starts another HandlerThread named WifiScorerService. getLooper waits
            // until that thread has prepared its looper, and the thread keeps running after a()
            // returns.
            HandlerThread thread = new HandlerThread("WifiScorerService");
            thread.start();
            Looper looper = thread.getLooper();
            looper.getClass();
            return looper;
          }
          default: return new LogisticScoreModel();
          
      }
  }
  
  public static Executor getThreadPoolExecutor() {
      Executor executor = AsyncTask.THREAD_POOL_EXECUTOR;
      // getClass() acts as a null check on the pool.
      executor.getClass();
      return executor;
  }
  
  /**
   * Each call returns a new sequential executor over the one shared AsyncTask thread pool.
   */
  public static final Executor createSequentialExecutor() {
      Executor executor = getThreadPoolExecutor();
      return com.google.common.util.concurrent.MoreExecutors.newSequentialExecutor(executor);
  }
}
