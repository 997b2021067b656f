/*
 * Produces voice-call audio-quality insights from a fixed, ordered list of four insight types,
 * using InsightConfigLoaderImpl to keep only types that have a config. getSupportedInsightTypes()
 * reports every such type. generateInsights() takes the first type whose config resolves to an
 * InsightSession and derives a look-back window from that session and the query. It then chains
 * asynchronous steps on this class's wrapped executor: the active subscription id feeds
 * InsightWindowTask, and its result feeds InsightDurationRecorder. buildRecord() is a static
 * helper that assembles a CallAudioStats message from a time range, a case index and a stats
 * summary.
 */
package unnamed;

import java.time.Instant;
import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class RecentAudioIssueInsightGenerator implements InsightGenerator {
  public static final kko LOG = kko.m("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator");
  /**
   * Order matters: generateInsights() uses findFirst, so an earlier type with a usable config wins
   * over later ones.
   */
  private static final ImmutableList INSIGHT_CONFIGS = ImmutableList.of(InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_ENABLE_WFC_RECOMMENDED,
      InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL_WFC_NOT_SUPPORTED,
      InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_POOR_CELLULAR_SIGNAL,
      InsightType.INSIGHT_TYPE_VOICE_CALL_AUDIO_QUALITY_DEGRADED_GENERIC_FAILURE);
  public final CallRecordSource configLoader;
  public final SingleReportSource signalRecorder;
  public final Executor executor;
  public final InsightConfigLoaderImpl insightConfigSource;
  private final InsightUtils timeWindowCalculator;
  public final ThermalStatsReporter statsReporter;

  /**
   * Sets the start and end timestamps, caseIndex and stats in that order. Each write is paired
   * with a bit in bitField0_ (0x1, 0x2, 0x4, 0x20). getClass() throws if a converted timestamp is
   * null.
   */
  public static final CallAudioStats buildRecord(final Instant startTime, final Instant endTime, final int caseIndex, final CallStatsSource summary) {
    lol messageAlias;
    log message = CallAudioStats.DEFAULT_INSTANCE.p();
    final ProtoTimestamp startTimestamp = StringUtils.toTimestamp(startTime);
    if (!message.b.G()) {
      message.m();
    }
    final CallAudioStats callAudioStats = (CallAudioStats) message.b;

    startTimestamp.getClass();
    callAudioStats.startTime = startTimestamp;
    callAudioStats.bitField0_ |= 0x1;
    final ProtoTimestamp endTimestamp = StringUtils.toTimestamp(endTime);
    if (!message.b.G()) {
      message.m();
    }
    messageAlias = message.b;
    final CallAudioStats callAudioStats3 = (CallAudioStats) messageAlias;
    endTimestamp.getClass();
    callAudioStats3.endTime = endTimestamp;
    callAudioStats3.bitField0_ |= 0x2;
    if (!messageAlias.G()) {
      message.m();
    }

    final CallAudioStats callAudioStats4 = (CallAudioStats) message.b;
    callAudioStats4.bitField0_ |= 0x4;
    callAudioStats4.caseIndex = caseIndex;
    if (!message.b.G()) {
      message.m();
    }
    final CallAudioStats callAudioStats5 = (CallAudioStats) message.b;

    callAudioStats5.stats = summary.toMessage();
    callAudioStats5.bitField0_ |= 0x20;
    return (CallAudioStats) message.j();
  }

  public RecentAudioIssueInsightGenerator(final CallRecordSource configLoader, final SingleReportSource callRecordRequestContext, final Executor executor, final InsightConfigLoaderImpl insightConfigLoader, final InsightUtils insightUtils, final ThermalStatsReporter imsStateChange) {
    this.configLoader = configLoader;
    this.signalRecorder = callRecordRequestContext;
    // Tasks chained in generateInsights() run on this wrapper, not directly on the executor passed
    // in.
    this.executor = new SequentialExecutorWrapper(executor);
    this.insightConfigSource = insightConfigLoader;
    this.timeWindowCalculator = insightUtils;
    this.statsReporter = imsStateChange;
  }

  @Override
  public final ImmutableSet getSupportedInsightTypes() {
    // DispatchingPredicate kind 0 reads insightConfigSource from this generator, so only types
    // with a config are collected.
    final Stream filter = Collection$_EL.stream(RecentAudioIssueInsightGenerator.INSIGHT_CONFIGS).filter(new DispatchingPredicate(this, 0));
    return (ImmutableSet) filter.collect(kep.b);
  }

  @Override
  public final ListenableFuture generateInsights(final InsightQuery insightQuery) {
    // now is taken once, before any async step, so both chained tasks receive the same time.
    final Instant now = Instant.now();
    final Stream stream = Collection$_EL.stream(RecentAudioIssueInsightGenerator.INSIGHT_CONFIGS);
    final InsightConfigLoaderImpl insightConfigSource = this.insightConfigSource;
    final Stream map = stream.filter(new DispatchingPredicate(insightConfigSource, 1));
    // Throws NullPointerException here if the loader field is null, before the lazy stream runs.
    insightConfigSource.getClass();
    final Optional any = map.map(new TaggedFunction(insightConfigSource, 13)).flatMap(new DispatchFunction2(3)).findFirst();
    // When no type has a resolvable config, the method logs and returns kox.o(kjg.a) without
    // starting any async step.
    if (any.isEmpty()) {
      ((kkm) ((kkm) RecentAudioIssueInsightGenerator.LOG.h()).j("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/core/generator/RecentAudioIssueInsightGenerator", "generateInsights", 96, "RecentAudioIssueInsightGenerator.java")).s("No enabled insight config found for recent audio issues.");
      final int emptySize = ImmutableList.of().size();
      return kox.o(kjg.a);
    }
    final InsightSession insightSession = (InsightSession) any.get();
    final ProtoTimestamp window = insightQuery.window;
    // A query without a window falls back to ProtoTimestamp.a.
    final Instant instant = StringUtils.toInstant(window == null ? ProtoTimestamp.a : window);
    // The look-back start is the window instant minus the config's type field in seconds: for a
    // window at T and type 3600, the start is T minus one hour. The ConnectionCounts cast applies
    // only when state is 101; otherwise the default instance supplies the value.
    final Instant beforeInstantByDuration = instant.minusSeconds(((insightSession.state == 101 ? ((ConnectionCounts) insightSession.details) : ConnectionCounts.DEFAULT_INSTANCE).type));
    final InsightCategory insight_CATEGORY_CALL = InsightCategory.INSIGHT_CATEGORY_CALL;
    // Only CALL-category events are considered, along with the query and the look-back start.
    final Instant latestEventTime = InsightUtils.latestEventTime(insightQuery, beforeInstantByDuration, ImmutableSet.of(insight_CATEGORY_CALL));
    // The active subscription id future goes through kub.g with InsightWindowTask (kind 1), then
    // kub.f with InsightDurationRecorder (kind 5). Both steps receive this generator, the query,
    // the session and now.
    return kub.f(kub.g(FluentFuture.from(this.timeWindowCalculator.getActiveSubId()), new InsightWindowTask(this, latestEventTime, instant, insightSession, insightQuery, now, 1), this.executor), new InsightDurationRecorder(this, insightQuery, insightSession, now, 5), this.executor);
  }
}
