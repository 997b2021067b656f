/*
 * A config already marked enabled comes back untouched. Otherwise a builder seeded from it is
 * marked enabled and given one FileGroupUsage per distinct group prefix found in the holder's
 * keys. Keys are split on '|' and need at least four parts, the first three naming the group. The
 * group's write and count values are then read back under that prefix plus '|w' and '|c'.
 */
package unnamed;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Folds the pipe-separated counters in the holder into FileGroupUsage entries on the config, and marks
 * it enabled.
 */
public final class StatsMerger implements EntryMerger {
    public StatsMerger() {
    }

    /**
     * joinKey("a|b|3", "w") gives "a|b|3|w", the same layout the holder's keys are split from.
     */
    private static String joinKey(String input, String suffix) {
        StringBuilder merged = new StringBuilder(input);
        merged.append("|").append(suffix);
        return merged.toString();
    }

    @Override // unnamed.EntryMerger
    public final BatchInput mergeEntries(CurrentLocationHolder holder, BatchInput input) {
        ClientConfigProto proto = (ClientConfigProto) input;
        // The enabled flag doubles as a done marker, so a second call adds no duplicate entries.
        if (!proto.enabled) {
            Set<String> seen = new HashSet<>();
            // 5 asks the message for a fresh builder, which is then seeded with its fields.
            MessageBuilder config = (MessageBuilder) proto.dynamicMethod(5, null);
            config.mergeFromInstance(proto);
            if (!config.message.isMutable()) {
                config.ensureMutable();
            }
            ClientConfigProto updated = (ClientConfigProto) config.message;
            updated.bitField |= 2;
            updated.enabled = true;
            Iterator it = holder.getEntries().entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry next = (Map.Entry) it.next();
                List<String> parts = StringSplitter.on("|").splitToList((CharSequence) next.getKey());
                // Keys with fewer than four parts are skipped; the fourth part must exist but is
                // never read.
                if (parts.size() >= 4) {
                    String firstPart = parts.get(0);
                    String secondPart = parts.get(1);
                    // A non-numeric third part throws NumberFormatException and aborts the whole
                    // merge. Rebuilding the prefix from the parsed int normalizes it, so
                    // "a|b|07|w" gives "a|b|7", and the lookups use "a|b|7|w" and "a|b|7|c".
                    int intValue = Integer.parseInt(parts.get(2));
                    StringBuilder key = new StringBuilder(firstPart);
                    key.append("|").append(secondPart).append("|").append(intValue);
                    String joinWrites = key.toString();
                    // Each group has both a "w" and a "c" counter, so this set keeps it to one
                    // FileGroupUsage per prefix.
                    if (!seen.contains(joinWrites)) {
                        seen.add(joinWrites);
                        String writeKey = joinKey(joinWrites, "w");
                        String countKey = joinKey(joinWrites, "c");
                        // Both values are read by rebuilt key rather than taken from the entry
                        // being iterated. A group first met through its c key therefore still gets
                        // its writes from the w key.
                        long writes = holder.getLong(writeKey);
                        long cacheSize = holder.getLong(countKey);
                        ProtoBuilder entry = FileGroupUsage.DEFAULT_INSTANCE.newBuilder();
                        // The second part becomes the key's code_ and the first its reason_,
                        // reversing their order in the holder key.
                        ProtoBuilder groupKey = ErrorMessage.DEFAULT_INSTANCE.newBuilder();
                        if (!groupKey.message.isMutable()) {
                            groupKey.ensureMutable();
                        }
                        ErrorMessage keyMessage = (ErrorMessage) groupKey.message;
                        Objects.requireNonNull(secondPart);
                        keyMessage.flags_ |= 1;
                        keyMessage.code_ = secondPart;
                        if (!groupKey.message.isMutable()) {
                            groupKey.ensureMutable();
                        }
                        keyMessage = (ErrorMessage) groupKey.message;
                        Objects.requireNonNull(firstPart);
                        keyMessage.flags_ |= 2;
                        keyMessage.reason_ = firstPart;
                        if (!entry.message.isMutable()) {
                            entry.ensureMutable();
                        }
                        FileGroupUsage group = (FileGroupUsage) entry.message;
                        ErrorMessage builtKey = (ErrorMessage) groupKey.build();
                        Objects.requireNonNull(builtKey);
                        group.key = builtKey;
                        group.bitField |= 1;
                        if (!entry.message.isMutable()) {
                            entry.ensureMutable();
                        }
                        group = (FileGroupUsage) entry.message;
                        group.bitField |= 8;
                        // The parsed third part is the sequence; the c value goes to cacheSize and
                        // the w value to writeSize.
                        group.sequence = intValue;
                        if (!entry.message.isMutable()) {
                            entry.ensureMutable();
                        }
                        group = (FileGroupUsage) entry.message;
                        group.bitField |= 0x10;
                        group.cacheSize = cacheSize;
                        if (!entry.message.isMutable()) {
                            entry.ensureMutable();
                        }
                        group = (FileGroupUsage) entry.message;
                        group.bitField |= 0x20;
                        group.writeSize = writes;
                        if (!config.message.isMutable()) {
                            config.ensureMutable();
                        }
                        ClientConfigProto target = (ClientConfigProto) config.message;
                        FileGroupUsage builtGroup = (FileGroupUsage) entry.build();
                        Objects.requireNonNull(builtGroup);
                        target.makeImmutable();
                        target.entries.add(builtGroup);
                    }
                }
            }
            // Built only after every holder entry has been visited, so the returned config carries
            // all the new usage entries together.
            return (ClientConfigProto) config.build();
        }
        return proto;
    }
}
