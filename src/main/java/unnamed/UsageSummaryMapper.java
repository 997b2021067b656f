/*
 * Accepts a List of FileGroupUsage through the untyped Function interface and returns a built
 * UsageSummary. For each group, the key's reason_ and code_, the sequence, timestamp and label are
 * copied into a FileGroupStats. That FileGroupStats is wrapped, with the group's write and cache
 * sizes, in a UsageEntry appended to the summary. Totals are kept in local longs and written after
 * the loop.
 */
package unnamed;

import java.util.List;

/**
 * Turns a list of FileGroupUsage into one UsageSummary. Each group becomes one entry, and the write and
 * cache sizes are summed.
 */
public final class UsageSummaryMapper implements java.util.function.Function {
    public UsageSummaryMapper() {
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        ProtoBuilder summary = UsageSummary.DEFAULT_INSTANCE.newBuilder();
        // Totals start at zero, so an empty list gives a summary with no entries and both totals
        // 0.
        long write = 0;
        long cache2 = 0;
        for (FileGroupUsage group : (List<FileGroupUsage>) obj) {
            ProtoBuilder entry = UsageEntry.DEFAULT_INSTANCE.newBuilder();
            ProtoBuilder action = FileGroupStats.DEFAULT_INSTANCE.newBuilder();
            ErrorMessage groupKey = group.key;
            // A missing key falls back to the default ErrorMessage instead of failing here; the
            // null checks on its strings below still apply.
            if (groupKey == null) {
                groupKey = ErrorMessage.DEFAULT_INSTANCE;
            }
            String str = groupKey.reason_;
            if (!action.message.isMutable()) {
                action.ensureMutable();
            }
            FileGroupStats actionInfo = (FileGroupStats) action.message;
            // A null reason_, code_ or label, or a null built message, throws NullPointerException
            // from the matching else branch. One incomplete group therefore fails the whole list
            // instead of being skipped.
            if (str != null) {
                actionInfo.bitField |= 4;
                // reason_ becomes source and, further down, code_ becomes name, with presence bits
                // 4 and 1.
                actionInfo.source = str;
                ErrorMessage groupKey2 = group.key;
                if (groupKey2 == null) {
                    groupKey2 = ErrorMessage.DEFAULT_INSTANCE;
                }
                String str2 = groupKey2.code_;
                if (!action.message.isMutable()) {
                    action.ensureMutable();
                }
                FileGroupStats actionInfo2 = (FileGroupStats) action.message;
                if (str2 != null) {
                    actionInfo2.bitField |= 1;
                    actionInfo2.name = str2;
                    // Sequence and timestamp are primitives, copied without null checks into code
                    // and timestamp with presence bits 2 and 64.
                    int i = group.sequence;
                    if (!action.message.isMutable()) {
                        action.ensureMutable();
                    }
                    FileGroupStats actionInfo3 = (FileGroupStats) action.message;
                    actionInfo3.bitField |= 2;
                    actionInfo3.code = i;
                    long j = group.timestamp;
                    if (!action.message.isMutable()) {
                        action.ensureMutable();
                    }
                    FileGroupStats actionInfo4 = (FileGroupStats) action.message;
                    actionInfo4.bitField |= 64;
                    actionInfo4.timestamp = j;
                    String str3 = group.label;
                    if (!action.message.isMutable()) {
                        action.ensureMutable();
                    }
                    FileGroupStats actionInfo5 = (FileGroupStats) action.message;
                    if (str3 != null) {
                        actionInfo5.bitField |= 128;
                        actionInfo5.label = str3;
                        FileGroupStats action2 = (FileGroupStats) action.build();
                        if (!entry.message.isMutable()) {
                            entry.ensureMutable();
                        }
                        UsageEntry usageEntry = (UsageEntry) entry.message;
                        if (action2 != null) {
                            usageEntry.action = action2;
                            usageEntry.bitField |= 1;
                            // Sizes are copied into each entry as well as added to the totals, so
                            // every entry keeps its own figures.
                            long j2 = group.writeSize;
                            if (!entry.message.isMutable()) {
                                entry.ensureMutable();
                            }
                            UsageEntry usageEntry2 = (UsageEntry) entry.message;
                            usageEntry2.bitField |= 2;
                            usageEntry2.writeSize = j2;
                            long j3 = group.cacheSize;
                            if (!entry.message.isMutable()) {
                                entry.ensureMutable();
                            }
                            UsageEntry usageEntry3 = (UsageEntry) entry.message;
                            usageEntry3.bitField |= 4;
                            usageEntry3.cacheSize = j3;
                            if (!summary.message.isMutable()) {
                                summary.ensureMutable();
                            }
                            UsageSummary usageSummary = (UsageSummary) summary.message;
                            UsageEntry usageEntry4 = (UsageEntry) entry.build();
                            if (usageEntry4 != null) {
                                // The entries list may be unmodifiable, as on the default
                                // instance, so it is swapped for a mutable copy before the first
                                // add.
                                ProtoList deferredLabelProtoList = (ProtoList) usageSummary.entries;
                                if (!deferredLabelProtoList.isModifiable()) {
                                    usageSummary.entries = ProtoMessage.mutableCopyOf(deferredLabelProtoList);
                                }
                                usageSummary.entries.add(usageEntry4);
                                // Totals grow only after the entry is added, so they match the
                                // entries present; two groups with write sizes 100 and 250 give
                                // totalWriteSize 350.
                                write += group.writeSize;
                                cache2 += group.cacheSize;
                            } else {
                                throw new NullPointerException();
                            }
                        } else {
                            throw new NullPointerException();
                        }
                    } else {
                        throw new NullPointerException();
                    }
                } else {
                    throw new NullPointerException();
                }
            } else {
                throw new NullPointerException();
            }
        }
        if (!summary.message.isMutable()) {
            summary.ensureMutable();
        }
        UsageSummary usageSummary2 = (UsageSummary) summary.message;
        // Totals are written with presence bits 1 and 2 even when zero, so both fields are always
        // present in the result.
        usageSummary2.bitField |= 1;
        usageSummary2.totalWriteSize = write;
        if (!summary.message.isMutable()) {
            summary.ensureMutable();
        }
        UsageSummary usageSummary3 = (UsageSummary) summary.message;
        usageSummary3.bitField |= 2;
        usageSummary3.totalCacheSize = cache2;
        return (UsageSummary) summary.build();
    }
}
