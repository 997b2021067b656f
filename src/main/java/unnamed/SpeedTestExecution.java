/*
 * Runs one speed test over a given network as a resumable coroutine body and turns its outcome
 * into a reported result. On the first pass it builds a TestRunner from the service's builder
 * provider. The runner gets the network, a TestOptions carrying the timeout, and the request type.
 * It then creates a SconeCoroutine and hands it with the caller's scope to msr.bb, keeping the
 * returned job. On mobile transport it first awaits CoroutineUtils.e, then awaits runSpeedTest,
 * and maps the TestResult to a status, megabit speeds, a diagnostic and an activity class that are
 * written into a CellularConnectivityState, logged as a SpeedTest stats event and sent to the
 * reporter.
 */
package unnamed;

import android.net.Network;

import java.time.Duration;

import java.util.Objects;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

final class SpeedTestExecution extends SuspendLambda implements Function2<Object, Object, Object>{
   final int $timeoutMillis;

   final Network $network;

   final RequestType $request;

   final TransportType $transport;

   final SpeedTestType $networkType;

   final SpeedTestCallbackProxy $reporter;

   final LabeledMessage $sessionInfo;

   /**
    * Meaning depends on label: the CoroutineScope from create on the first pass, the TestRunner
    * while suspended at label 1, and the job while suspended at label 2.
    */
   private Object scope;

   final SpeedTestDiagnostics service;

   /**
    * Holds the job only while suspended at label 1; it is set back to null before moving to label
    * 2, where scope carries the job instead.
    */
   Object deferred;

   /**
    * Resume point: 0 for the first pass, 1 after the CoroutineUtils.e wait, 2 after runSpeedTest;
    * invokeSuspend branches on it to restore its locals from scope and deferred.
    */
   int label;

   public SpeedTestExecution(int timeoutMillis, SpeedTestDiagnostics service, Network network, RequestType request, TransportType transport, SpeedTestType networkType, SpeedTestCallbackProxy speedTestCallbackProxy, LabeledMessage sessionInfo, Continuation continuation) {
      super(2, continuation);
      this.$timeoutMillis = timeoutMillis;
      this.service = service;
      this.$network = network;
      this.$request = request;
      this.$transport = transport;
      this.$networkType = networkType;
      this.$reporter = speedTestCallbackProxy;
      this.$sessionInfo = sessionInfo;
   }

@Override
   public final Object invoke(Object obj, Object obj2) {
      // create returns a fresh instance bound to the scope, so each invoke runs that new instance
      // from label 0 with Unit as its resume value.
      Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
      Unit unit = Unit.INSTANCE;
      return ((SpeedTestExecution) continuation).invokeSuspend(unit);
   }

@Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      int i = this.label;
      Object job;
      Object runResult;

      // Resuming after runSpeedTest: obj is the TestResult or a failure, and a failure is rethrown
      // only after the job has gone to nch.D.
      if (i == 2) {
         job = (Job) this.scope;
         try {
            ResultKt.throwOnFailure(obj);
         } catch (Throwable e) {
            nch.D((Job) job);
            throw e;
         }
         runResult = obj;
      } else {
         TestRunner testRunner;
         if (i == 0) {
            ResultKt.throwOnFailure(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            // For example, a timeoutMillis of 30000 becomes a 30-second Duration for TestOptions.
            Duration ofMillis = Duration.ofMillis((long)$timeoutMillis);
            TestOptions build2 = new TestOptions(Objects.requireNonNull(ofMillis), 6);

            TestRequestBuilder builder = (TestRequestBuilder) ((mcl) this.service.speedTestHelper.builderProvider).a();
            Network setNetwork = this.$network;
               // Network and options are set on the builder before builder.provider supplies the
               // runner, and are then copied onto the runner field by field.
               builder.network = setNetwork;
               builder.options = build2;

            RequestType rType = this.$request;
               rType.getClass();

            TestRunner testRunner2 = (TestRunner) builder.provider.a();

               testRunner = testRunner2;
               testRunner2.requestType = rType;

            TestOptions opt = builder.options;
            // Mirrors a Kotlin lateinit read: a null options throws
            // UninitializedPropertyAccessException naming options.
            if(opt == null){
               Intrinsics.throwUninitializedPropertyAccessException("options");
            }
               opt.getClass();

            testRunner2.options = opt;
            Network net = builder.network;
               testRunner2.network = net;

               SconeCoroutine sConF = new SconeCoroutine(service, testRunner2, $reporter, null, 5);

            // SconeCoroutine receives the service, the configured runner and the reporter;
            // msr.bb's result is kept as job so every later exit, normal or failing, can pass it
            // to nch.D.
            job = msr.bb(coroutineScope, null, 0, sConF, 3);
            try {
               // On mobile networks the result is awaited only after a configured delay.
               if (this.$transport == TransportType.TRANSPORT_MOBILE) {
                  Duration ofMillis2 = Duration.ofMillis(RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getMobileSpeedTestDelayMs());
                  ofMillis2.getClass();
                  long milli = ofMillis2.toMillis();
                  // Locals do not survive the suspending return, so the runner goes into scope and
                  // the job into deferred; the label-1 branch reads them back.
                  this.scope = testRunner;
                  this.deferred = job;
                  this.label = 1;
                  Object res = CoroutineUtils.e(milli, this);
                  // The conditional reduces to an identity check: any value other than
                  // COROUTINE_SUSPENDED falls through to runSpeedTest without returning.
                  if ((res != coroutineSingletons ? Unit.INSTANCE : res) == coroutineSingletons) {
                     return coroutineSingletons;
                  }
               }
            } catch (Throwable e) {
               // A failure while setting up the wait still passes the job to nch.D before
               // rethrowing.
               nch.D((Job) job);
               throw e;
            }
         } else {
            // Resuming after the mobile wait: restore the job and runner saved before suspending,
            // then rethrow any failure the wait produced.
            job = this.deferred;
            testRunner = (TestRunner) this.scope;
            try {
               ResultKt.throwOnFailure(obj);
            } catch (Throwable e) {
               nch.D((Job) job);
               throw e;
            }
         }
         try {
            // The job moves from deferred into scope because the label-2 branch at the top reads
            // it from scope.
            this.scope = job;
            this.deferred = null;
            this.label = 2;
            runResult = testRunner.runSpeedTest(this);
            // A suspended runSpeedTest returns here; the TestResult arrives later as obj in the
            // label-2 branch.
            if(runResult == coroutineSingletons){
               return coroutineSingletons;
            }
         } catch (Throwable e) {
            nch.D((Job) job);
            throw e;
         }
      }

      try {
               TestResult result = (TestResult) runResult;
               SpeedTestDiagnostics speedTestRet = this.service;
               Network speedTestNetwork = this.$network;
               SpeedTestType networkType = this.$networkType;
               TransportType transportType = this.$transport;
               SpeedTestCallbackProxy speedTestCallbackProxy = this.$reporter;
               LabeledMessage metric = this.$sessionInfo;
               // Only ordinals 4, 5 and 6 are named, and 6 shares FAILED with every other ordinal,
               // so any unexpected status is reported as a failure.
               int techCode = result.status.ordinal();
               SpeedTestResultStatus status;
               switch(techCode) {
                     case 4:
                        status = SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_SUCCEEDED;
                        break;
                     case 5:
                        status = SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_CANCELLED;
                        break;
                     case 6:
                        status = SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_FAILED;
                        break;
                     default:
                        status = SpeedTestResultStatus.SPEED_TEST_RESULT_STATUS_FAILED;
                  }

               // Each speed stays 0.0 when its metric or the metric's bandwidth value is null,
               // e.g. a null result.upload reports 0.0 upload.
               double download = 0.0;
               double upload = 0.0;

                  MetricValue val = result.upload;
                  if(val != null){

                     Bandwidth val2 = val.value;
                     if(val2 != null){
                        upload = val2.megabitsPerSecond();
                     }
                  }

                   MetricValue downValue = result.download;
                  if(downValue != null){

                     Bandwidth val3 = downValue.value;
                     if(val3 != null){

                        download = val3.megabitsPerSecond();
                     }
                  }

               Pair simpleEntry;
               // Status ordinal 1 classifies the measured speeds, ordinal 3 reports an
               // interruption by the user, and any other ordinal uses diagnoseNetwork on the
               // tested network with no activity.
               switch (status.ordinal()){
                  case 1:
                     // Classify the connection by the activity its measured speeds support.
                     DataUsageActivity activity;
                     // Tiers are checked top-down with strict bounds except the 3.0 download
                     // floor: 60/4 gives 4K, 50/4 drops to HD because 50 is not above 50, 3.0/1.5
                     // gives video calling, and 20/1.0 gives browsing since upload must exceed
                     // 1.0.
                     if(download > 50.0 && upload > 3.0){
                        activity = DataUsageActivity.DATA_USAGE_ACTIVITY_STREAMING_FOUR_K;
                     } else if (download > 10.0 && upload > 1.0) {
                        activity = DataUsageActivity.DATA_USAGE_ACTIVITY_STREAMING_HD;
                     } else if (download >= 3.0 && upload > 1.0) {
                        activity = DataUsageActivity.DATA_USAGE_ACTIVITY_VIDEO_CALLING;
                     } else{
                        activity = DataUsageActivity.DATA_USAGE_ACTIVITY_BROWSING;
                     }

                        SpeedTestDiagnosticResult ret;
                        // The diagnostic follows the activity's ordinal, 1 through 4 from poor to
                        // excellent; an activity outside that range yields UNSPECIFIED.
                        switch (activity.ordinal()){
                           case 1:
                              ret = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_POOR;
                              break;
                           case 2:
                              ret = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_DECENT;
                              break;
                           case 3:
                              ret = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_GOOD;
                              break;
                           case 4:
                              ret = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_SUCCESS_INTERNET_CONNECTION_EXCELLENT;
                              break;
                           default:
                              ret = SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_UNSPECIFIED;
                        }

                        simpleEntry = new Pair(ret, activity);
                        break;

                        case 3:
                        simpleEntry = new Pair(
                           SpeedTestDiagnosticResult.SPEED_TEST_DIAGNOSTIC_RESULT_FAILED_INTERRUPTED_BY_USER,
                           DataUsageActivity.DATA_USAGE_ACTIVITY_UNSPECIFIED);
                        break;
                    default:
                      SpeedTestDiagnosticResult speedDiag = speedTestRet.diagnoseNetwork(speedTestNetwork);

                        simpleEntry = new Pair(speedDiag, DataUsageActivity.DATA_USAGE_ACTIVITY_UNSPECIFIED);
               }

               SpeedTestDiagnosticResult diagnosticsResult = (SpeedTestDiagnosticResult) simpleEntry.getFirst();
               DataUsageActivity speedTestcall = (DataUsageActivity) simpleEntry.getSecond();
               // Outer builder; status, the nested speed result, the diagnostic and the sample are
               // all written to it before buildResultEvent.
               log speedTestSpeedMessage = CellularConnectivityState.DEFAULT_INSTANCE.p();
               speedTestSpeedMessage.getClass();

               MetricEvent.setResultStatus(status, speedTestSpeedMessage);

               log speedTestDiag = SpeedTestResult.DEFAULT_INSTANCE.p();
               speedTestDiag.getClass();

               if(!speedTestDiag.b.G()){
                  speedTestDiag.m();
               }
               SpeedTestResult sRes = (SpeedTestResult) speedTestDiag.b;

               sRes.transport = transportType.getNumber();
               // Each field write sets its own bit in bitField0: 1 transport, 2 rounded upload, 4
               // rounded download, 8 upload Mbps, 0x10 download Mbps.
               sRes.bitField0 |= 1;

               // The long fields take the speed rounded up, e.g. 12.3 stores 13 and 0.0 stays 0,
               // while the exact doubles go into uploadMbps and downloadMbps.
               long speed2 = (long) Math.ceil(upload);
               if(!speedTestDiag.b.G()){
                  speedTestDiag.m();
               }
               SpeedTestResult sTRes = (SpeedTestResult) speedTestDiag.b;

               sTRes.bitField0 |= 2;

                sTRes.uploadBytes = speed2;

               long speed3 = (long) Math.ceil(download);
               if(!speedTestDiag.b.G()){
                  speedTestDiag.m();
               }

               SpeedTestResult roundedResult = (SpeedTestResult) speedTestDiag.b;

               roundedResult.bitField0 |= 4;
               roundedResult.downloadBytes = speed3;

               if(!speedTestDiag.b.G()){
                  speedTestDiag.m();
               }
               sTRes = (SpeedTestResult) speedTestDiag.b;
               sTRes.bitField0 |= 8;

               sTRes.uploadMbps = upload;
               if(!speedTestDiag.b.G()){
                  speedTestDiag.m();
               }

               sTRes = (SpeedTestResult) speedTestDiag.b;
               sTRes.bitField0 |= 0x10;
               sTRes.downloadMbps = download;


               lol builtResult = speedTestDiag.j();
               builtResult.getClass();
               SpeedTestResult speedResult = (SpeedTestResult) builtResult;

               if(!speedTestSpeedMessage.b.G()){
                  speedTestSpeedMessage.m();
               }

               CellularConnectivityState cellularConnectivityStat = (CellularConnectivityState) speedTestSpeedMessage.b;

               cellularConnectivityStat.speedResult = speedResult;
               cellularConnectivityStat.bitField0 |= 2;
               MetricEvent.setDiagnosticResult(diagnosticsResult, speedTestSpeedMessage);

               log sTSamp = SpeedTestSample.DEFAULT_INSTANCE.p();
               sTSamp.getClass();

               speedTestcall.getClass();

               if(!sTSamp.b.G()){
                  sTSamp.m();
               }

               SpeedTestSample spTestVal = (SpeedTestSample) sTSamp.b;
               // The sample holds only the activity's number, which on non-classified paths is
               // that of DATA_USAGE_ACTIVITY_UNSPECIFIED.
               spTestVal.dataUsageActivity = speedTestcall.getNumber();
               spTestVal.bitField0 |= 1;

               lol sample = sTSamp.j();

               sample.getClass();
               SpeedTestSample speed5 = (SpeedTestSample) sample;

               if(!speedTestSpeedMessage.b.G()){
                  speedTestSpeedMessage.m();
               }

               CellularConnectivityState stFirst = (CellularConnectivityState) speedTestSpeedMessage.b;

               stFirst.sampleDetails = speed5;
               stFirst.bitField0 |= 4;
               CellularConnectivityState res = MetricEvent.buildResultEvent(speedTestSpeedMessage);

               // The SpeedTest stats event takes the same speeds narrowed to float, alongside the
               // diagnostic and session info.
               SpeedTest dVal = new SpeedTest(networkType, (float) download, (float) upload, transportType, diagnosticsResult, metric);

                  MetricEvent.logStatsEvent(dVal);

                  SpeedTestDiagnostics.reportResult(speedTestCallbackProxy, res);
      } catch (Throwable e) {
         nch.D((Job) job);
         throw e;
      }
      // Normal completion also passes the job to nch.D, matching each catch block, so only the
      // suspending returns skip it.
      nch.D((Job) job);
      return Unit.INSTANCE;
   }

@Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Only the captured arguments are copied; label and deferred start fresh, and scope receives
      // the coroutine scope read on the first pass.
      SpeedTestExecution continuation2 = new SpeedTestExecution(this.$timeoutMillis, this.service, this.$network, this.$request, this.$transport, this.$networkType, this.$reporter, this.$sessionInfo, continuation);
      continuation2.scope = obj;
      return continuation2;
   }

}
