/*
 * Functions over a stored WfcNotificationState, used as transforms of store reads and updates. The
 * check kinds return a Boolean that decides whether a notification may be shown. The counting
 * kinds return a new state with the subscription's counter raised by one and the sample times
 * refreshed. Counts live in two maps keyed by the int subId, one for recovery and one for
 * recommended notifications. A missing limits message is read as its default instance, so an empty
 * store reads as no counts. Any kind above 4 hands a CollectionMetricsBuilder to
 * RelayMetricsCpMintPlugin.setSeqNumber.
 */
package unnamed;

import android.util.Log;

import java.time.Instant;
import j$.util.DesugarCollections;

import java.util.Map;
import java.util.function.Function;

// Limit checks and counter updates on the stored WFC notification state, selected by kind:
// 0 recovery limit check, 1 count a recommended notification, 2 recommended limit and cooldown check,
// 3 count a recovery notification, 4 no recommended notification counted yet.
public final class WfcNotificationLimiter implements Function {

    private final int kind;
    public final int subId;

    public WfcNotificationLimiter(int subId, int kind) {
        this.kind = kind;
        this.subId = subId;
    }

    @Override
    public final Object apply(Object wfcNotificationState) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind == 1) {
                WfcNotificationState state = (WfcNotificationState) wfcNotificationState;
                RecommendationLimitState recommendedLimits = state.recommendedLimits;
                if (recommendedLimits == null) {
                    recommendedLimits = RecommendationLimitState.DEFAULT_INSTANCE;
                }
                int subId = this.subId;
                Map counts = DesugarCollections.unmodifiableMap(recommendedLimits.unknownFields);
                Integer key = subId;
                NotificationCountRecord record = (NotificationCountRecord) counts.get(key);
                int countNotify = 0;
                if (record != null) {
                    // The stored long count is narrowed to int here; with no record the count
                    // starts at 0.
                    countNotify = (int) record.count;
                }
                // One clock reading feeds both the state timestamp and the limits sample time, so
                // the two agree.
                long now = Instant.now().toEpochMilli();
                RecommendationLimitState previousLimits = state.recommendedLimits;
                // Read before the builders change anything, so it is the sample time of the
                // previously counted notification.
                long previousSampleTime = (previousLimits == null ? RecommendationLimitState.DEFAULT_INSTANCE : previousLimits).sampleTimeMs;

                // Code 5 makes dynamicMethod return a new builder; merging the current state into
                // it keeps every field that is not overwritten below.
                ProtoBuilder builder = (ProtoBuilder) state.dynamicMethod(5, null);
                builder.mergeFromInstance(state);
                if (!builder.message.isMutable()) builder.ensureMutable();
                WfcNotificationState builtMessage = (WfcNotificationState) builder.message;
                // Bit 1 marks the timestamp as set.
                builtMessage.bitField |= 1;
                builtMessage.timestamp = now;

                ProtoMessage currentLimits = state.recommendedLimits;
                if (currentLimits == null) {
                    currentLimits = RecommendationLimitState.DEFAULT_INSTANCE;
                }
                ProtoBuilder builder2 = (ProtoBuilder) currentLimits.dynamicMethod(5, null);
                builder2.mergeFromInstance(currentLimits);
                if (!builder2.message.isMutable()) builder2.ensureMutable();
                ProtoMessage limitsMessage = builder2.message;
                RecommendationLimitState builtMessage2 = (RecommendationLimitState) limitsMessage;
                builtMessage2.bitField |= 1;
                builtMessage2.sampleTimeMs = now;
                if (!limitsMessage.isMutable()) builder2.ensureMutable();
                RecommendationLimitState limitsWithDuration = (RecommendationLimitState) builder2.message;
                limitsWithDuration.bitField |= 2;
                // sampleDurationMs receives the previous sample time itself, not a difference
                // between two times.
                limitsWithDuration.sampleDurationMs = previousSampleTime;

                ProtoBuilder createBuilder = NotificationCountRecord.DEFAULT_INSTANCE.newBuilder();
                long recordSubId = subId;
                if (!createBuilder.message.isMutable()) createBuilder.ensureMutable();
                ProtoMessage recordMessage = createBuilder.message;
                NotificationCountRecord notificationCountRecord = (NotificationCountRecord) recordMessage;
                notificationCountRecord.bitField |= 1;
                notificationCountRecord.subId = recordSubId;
                // Example: a stored count of 2 produces a record with count 3, with presence bits
                // 1 and 2 set.
                int newCount = countNotify + 1;
                if (!recordMessage.isMutable()) createBuilder.ensureMutable();
                long newCountValue = newCount;
                NotificationCountRecord notificationCountRecord2 = (NotificationCountRecord) createBuilder.message;
                notificationCountRecord2.bitField |= 2;
                notificationCountRecord2.count = newCountValue;
                NotificationCountRecord notificationCountRecord3 = (NotificationCountRecord) createBuilder.build();
                notificationCountRecord3.getClass();

                if (!builder2.message.isMutable()) builder2.ensureMutable();
                RecommendationLimitState limitsWithCounts = (RecommendationLimitState) builder2.message;
                lpi countMap = limitsWithCounts.unknownFields;
                // The map is copied before writing when it is not mutable. put then replaces any
                // existing record for this subId, so each subscription has at most one entry.
                if (!countMap.isMutable) {
                    limitsWithCounts.unknownFields = countMap.mutableCopy();
                }
                limitsWithCounts.unknownFields.put(key, notificationCountRecord3);

                if (!builder.message.isMutable()) builder.ensureMutable();
                WfcNotificationState wfcNotificationState2 = (WfcNotificationState) builder.message;
                RecommendationLimitState results = (RecommendationLimitState) builder2.build();
                results.getClass();
                wfcNotificationState2.recommendedLimits = results;
                // Bit 4 marks recommendedLimits as present on the state, next to bit 1 for
                // timestamp.
                wfcNotificationState2.bitField |= 4;
                return (WfcNotificationState) builder.build();
            } else if (kind == 2) {
                WfcNotificationState state = (WfcNotificationState) wfcNotificationState;
                RecommendationLimitState recommendationLimitState = state.recommendedLimits;
                if (recommendationLimitState == null) {
                    recommendationLimitState = RecommendationLimitState.DEFAULT_INSTANCE;
                }
                int subId = this.subId;
                Map unmodifiableMap2 = DesugarCollections.unmodifiableMap(recommendationLimitState.unknownFields);
                Integer key = subId;
                // The hard limit is checked first: once the stored count reaches
                // recommendedNotificationLimit, no further recommended notification is allowed for
                // this subscription. Example: a limit of 3 and a count of 3 give false.
                if (unmodifiableMap2.containsKey(key)) {
                    long recommendedLimit = WfcNotificationLimitFlags.INSTANCE.a().recommendedNotificationLimit();
                    if (((NotificationCountRecord) unmodifiableMap2.get(key)).count >= recommendedLimit) {
                        Log.d("WfcAssistanceNotificationLimiter", "Recommended notification limit(" + recommendedLimit + ") reached for subId: " + subId);
                        return false;
                    }
                }

                boolean allowed = false;
                // A state for which isValidState is true always yields false here; the cooldown
                // rules apply only otherwise.
                if (!WfcNotificationSettings.isValidState(state)) {
                    RecommendationLimitState recommendationLimitState2 = state.recommendedLimits;
                    Map unmodifiableMap = DesugarCollections.unmodifiableMap(
                            (recommendationLimitState2 == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendationLimitState2).unknownFields);
                    // A subscription with no record has no cooldown and is allowed at once.
                    if (unmodifiableMap.containsKey(key)) {
                        // Cooldown grows with the number of notifications already sent
                        long factor = WfcNotificationLimitFlags.INSTANCE.a().recommendedCooldownIncrementMillis()
                                * Math.max(((NotificationCountRecord) unmodifiableMap.get(key)).count, 0L);
                        // Example: a base of 3,600,000 ms, an increment of 1,800,000 ms and a
                        // count of 2 give 3,600,000 + 2 × 1,800,000 = 7,200,000 ms. Math.max keeps
                        // a negative count from shortening the cooldown.
                        long cooldown = WfcNotificationLimitFlags.recommendedBaseCooldownMillis() + factor;
                        RecommendationLimitState recommendationLimitState3 = state.recommendedLimits;
                        // sampleTimeMs belongs to the whole recommended-limits message and kind 1
                        // refreshes it for any subscription, so the cooldown is measured from the
                        // last recommended notification counted for any subscription.
                        long sampleTimeMs = (recommendationLimitState3 == null ? RecommendationLimitState.DEFAULT_INSTANCE : recommendationLimitState3).sampleTimeMs;
                        // Allowed once now is at or past sampleTimeMs plus cooldown; while that
                        // instant is still in the future the result stays false.
                        if (Instant.ofEpochMilli(sampleTimeMs + cooldown).isAfter(Instant.now())) {
                            Log.d("WfcAssistanceNotificationLimiter", "WFC recommended notification on cooldown(" + cooldown + "). Last notification timestamp: " + sampleTimeMs + ", subId: " + subId);
                        } else {
                            allowed = true;
                        }
                    } else {
                        allowed = true;
                    }
                }
                return allowed;
            } else if (kind == 3) {
                WfcNotificationState state = (WfcNotificationState) wfcNotificationState;
                // Mirrors kind 1 on the recovery-limits message and sets bit 2 on the state
                // instead of bit 4; WfcNotificationCallback runs it after posting the recovery
                // notification.
                RecoveryLimitState recoveryLimits = state.recoveryLimits;
                if (recoveryLimits == null) {
                    recoveryLimits = RecoveryLimitState.DEFAULT_INSTANCE;
                }
                int subId = this.subId;
                Map counts = DesugarCollections.unmodifiableMap(recoveryLimits.unknownFields);
                Integer key = subId;
                NotificationCountRecord record = (NotificationCountRecord) counts.get(key);
                int countNotify = 0;
                if (record != null) {
                    countNotify = (int) record.count;
                }
                long now = Instant.now().toEpochMilli();
                RecoveryLimitState previousLimits = state.recoveryLimits;
                long previousSampleTime = (previousLimits == null ? RecoveryLimitState.DEFAULT_INSTANCE : previousLimits).sampleTimeMs;

                ProtoBuilder builder = (ProtoBuilder) state.dynamicMethod(5, null);
                builder.mergeFromInstance(state);
                if (!builder.message.isMutable()) builder.ensureMutable();
                WfcNotificationState builtMessage = (WfcNotificationState) builder.message;
                builtMessage.bitField |= 1;
                builtMessage.timestamp = now;

                ProtoMessage currentLimits = state.recoveryLimits;
                if (currentLimits == null) {
                    currentLimits = RecoveryLimitState.DEFAULT_INSTANCE;
                }
                ProtoBuilder builder2 = (ProtoBuilder) currentLimits.dynamicMethod(5, null);
                builder2.mergeFromInstance(currentLimits);
                if (!builder2.message.isMutable()) builder2.ensureMutable();
                ProtoMessage limitsMessage = builder2.message;
                RecoveryLimitState builtMessage2 = (RecoveryLimitState) limitsMessage;
                builtMessage2.bitField |= 1;
                builtMessage2.sampleTimeMs = now;
                if (!limitsMessage.isMutable()) builder2.ensureMutable();
                RecoveryLimitState limitsWithDuration = (RecoveryLimitState) builder2.message;
                limitsWithDuration.bitField |= 2;
                limitsWithDuration.sampleDurationMs = previousSampleTime;

                ProtoBuilder createBuilder = NotificationCountRecord.DEFAULT_INSTANCE.newBuilder();
                long recordSubId = subId;
                if (!createBuilder.message.isMutable()) createBuilder.ensureMutable();
                ProtoMessage recordMessage = createBuilder.message;
                NotificationCountRecord notificationCountRecord = (NotificationCountRecord) recordMessage;
                notificationCountRecord.bitField |= 1;
                notificationCountRecord.subId = recordSubId;
                // Example: with no stored record the count starts at 0, so the new record holds 1.
                int newCount = countNotify + 1;
                if (!recordMessage.isMutable()) createBuilder.ensureMutable();
                long newCountValue = newCount;
                NotificationCountRecord notificationCountRecord2 = (NotificationCountRecord) createBuilder.message;
                notificationCountRecord2.bitField |= 2;
                notificationCountRecord2.count = newCountValue;
                NotificationCountRecord notificationCountRecord3 = (NotificationCountRecord) createBuilder.build();
                notificationCountRecord3.getClass();

                if (!builder2.message.isMutable()) builder2.ensureMutable();
                RecoveryLimitState recoveryLimitState3 = (RecoveryLimitState) builder2.message;
                lpi countMap = recoveryLimitState3.unknownFields;
                if (!countMap.isMutable) {
                    recoveryLimitState3.unknownFields = countMap.mutableCopy();
                }
                recoveryLimitState3.unknownFields.put(key, notificationCountRecord3);

                if (!builder.message.isMutable()) builder.ensureMutable();
                WfcNotificationState wfcNotificationState2 = (WfcNotificationState) builder.message;
                RecoveryLimitState results = (RecoveryLimitState) builder2.build();
                results.getClass();
                wfcNotificationState2.recoveryLimits = results;
                // Bit 2 marks recoveryLimits as present on the state.
                wfcNotificationState2.bitField |= 2;
                return (WfcNotificationState) builder.build();
            } else if (kind == 4) {
                RecommendationLimitState recommendationLimitState = ((WfcNotificationState) wfcNotificationState).recommendedLimits;
                if (recommendationLimitState == null) {
                    recommendationLimitState = RecommendationLimitState.DEFAULT_INSTANCE;
                }
                Map unmodifiableMap = DesugarCollections.unmodifiableMap(recommendationLimitState.unknownFields);
                Integer key = this.subId;
                // True when nothing has been counted yet: no entry, or a stored count of zero or
                // less. WfcNotificationCallback passes this result on to
                // WfcRecommendationNotifier.
                return !unmodifiableMap.containsKey(key) || ((NotificationCountRecord) unmodifiableMap.get(key)).count <= 0L;
            } else {
                // Kinds above 4 take a CollectionMetricsBuilder rather than a state; any other
                // input fails the cast.
                return RelayMetricsCpMintPlugin.setSeqNumber((CollectionMetricsBuilder) wfcNotificationState, this.subId);
            }
        }

        // Kind 0: the recovery check has only the hard limit and the isValidState test, with no
        // cooldown, unlike kind 2.
        WfcNotificationState state = (WfcNotificationState) wfcNotificationState;
        RecoveryLimitState recoveryLimitState = state.recoveryLimits;
        if (recoveryLimitState == null) {
            recoveryLimitState = RecoveryLimitState.DEFAULT_INSTANCE;
        }
        int subId = this.subId;
        Map unmodifiableMap = DesugarCollections.unmodifiableMap(recoveryLimitState.unknownFields);
        Integer key = subId;
        if (unmodifiableMap.containsKey(key)) {
            // Example: a limit of 2 and a stored count of 2 give false; a count of 1 goes on to
            // the isValidState test.
            long recoveryLimit = WfcNotificationLimitFlags.INSTANCE.a().recoveryFailedNotificationLimit();
            if (((NotificationCountRecord) unmodifiableMap.get(key)).count >= recoveryLimit) {
                Log.d("WfcAssistanceNotificationLimiter", "Recovery failed notification limit(" + recoveryLimit + ") reached for subId: " + subId);
                return false;
            }
        }

        boolean b = WfcNotificationSettings.isValidState(state);

        // The result is the inverse of isValidState, so a state it accepts blocks the
        // notification.
        return !b;
    }
}
