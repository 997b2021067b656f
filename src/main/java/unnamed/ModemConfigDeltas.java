/*
 * Static helpers over Header maps of keyed Notice values, each with a title, body and code.
 * mergeDeltas and mergeMaps combine such maps, filterDelta and buildPayload turn one into a
 * ParisDataHeader with Base64 identity and version text, and findActionPair and postUpdateAction
 * pick the greatest action by isGreaterThan, treating codes 3 and 4 apart through isLegacyAction.
 * Only a logger and two constant key sets are shared.
 */
package unnamed;

import android.util.Base64;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Map$_EL;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;

public final class ModemConfigDeltas {
    /**
     * Used by postUpdateAction to log unchanged keys.
     */
    public static final hyo LOG_TAG_CONFIG = hyo.m("com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil");
    public static final ImmutableSet MODEL_KEYS;
    public static final ImmutableSet VERSION_KEYS;

    /**
     * Keeps two running maxima by isGreaterThan, one over actions isLegacyAction accepts and one
     * over the rest; both start at ConfigActionWrapper(0), so an empty list leaves both at code 0.
     */
    public static ActionPair findActionPair(ParisDataHeader header) {
        ConfigActionBase wrapper = new ConfigActionWrapper(0);
        ConfigActionBase wrapper2 = new ConfigActionWrapper(0);
        List items = header.items;
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ParisConfigKey key = (ParisConfigKey) items.get(i);
            ConfigActionBase action = key.entry;
            // A legacy action that is not greater falls to the else, where the same test rejects
            // it, so it never enters the second maximum.
            if (isLegacyAction(action) && action.isGreaterThan(wrapper)) {
                wrapper = action;
            } else if (!isLegacyAction(action) && action.isGreaterThan(wrapper2)) {
                wrapper2 = action;
            }
        }
        ActionPairBuilder params = new ActionPairBuilder();
        params.setLegacyAction(wrapper);
        params.setFallbackAction(wrapper2);
        return params.build();
    }

    /**
     * Only newMap's keys reach the result; a key also in originalMap gets its title from the
     * original body and its body and code from the new value, e.g. original body "on", new body
     * "off", code 2 gives title "on", body "off", code 2.
     */
    public static ImmutableMap mergeMaps(
            Map<String, Notice> originalMap,
            Map<String, Notice> newMap) {
        Map<String, Notice> mergedMap = new HashMap<>();
        for (Map.Entry<String, Notice> newEntry : newMap.entrySet()) {
            if (originalMap.containsKey(newEntry.getKey())) {
                String mergedKey = newEntry.getKey();
                jcr builder = Notice.DEFAULT_INSTANCE.p();
                // The earlier new value becomes the old value of the merged entry.
                String originalBody = originalMap.get(newEntry.getKey()).body_;
                if (!builder.b.C()) {
                    builder.m();
                }
                Notice message = (Notice) builder.b;
                // getClass throws NullPointerException for a null body before it is stored.
                originalBody.getClass();
                message.title_ = originalBody;

                String str = ((Notice) newEntry.getValue()).body_;
                if (!builder.b.C()) {
                    builder.m();
                }
                Notice message2 = (Notice) builder.b;
                str.getClass();
                message2.body_ = str;

                int number = ((Notice) newEntry.getValue()).code_;
                if (!builder.b.C()) {
                    builder.m();
                }
                ((Notice) builder.b).code_ = number;
                mergedMap.put(mergedKey, (Notice) builder.j());
            } else {
                mergedMap.put(newEntry.getKey(), newEntry.getValue());
            }
        }
        return ImmutableMap.copyOf(mergedMap);
    }

    /**
     * Flags 0 is Base64.DEFAULT; malformed input makes Base64.decode throw
     * IllegalArgumentException.
     */
    public static String decodeString(String str) {
        return new String(Base64.decode(str, 0), StandardCharsets.UTF_8)
                .replaceAll("", "");
    }

    /**
     * NO_WRAP keeps the output on one line with no line breaks, for decodeString to read back.
     */
    public static String encodeString(String str) {
        return Base64.encodeToString(
                str.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeParisVersion(ParisDataHeader data) {
        return decodeString(data.parisVersion);
    }

    public static String decodeIdentity(ParisDataHeader data) {
        return decodeString(data.identity);
    }

    /**
     * True only when obj equals ConfigActionWrapper(3) or (4), as judged by obj's equals.
     */
    public static boolean isLegacyAction(ConfigActionBase obj) {
        if (obj.equals(new ConfigActionWrapper(3))) {
            return true;
        }
        if (obj.equals(new ConfigActionWrapper(4))) {
            return true;
        }
        return false;
    }

    /**
     * Returns the greatest non-legacy action among entries whose title differs from their body;
     * with none, the result stays at code 0.
     */
    public static ConfigActionBase postUpdateAction(Header header) {
        ConfigActionBase action = new ConfigActionWrapper(0);
        Map<String, Notice> unknown = DesugarCollections.unmodifiableMap(header.entries);

        for (Map.Entry<String, Notice> entry : unknown.entrySet()) {
            String key = entry.getKey();
            Notice value = entry.getValue();

            // Equal title and body is logged as unchanged and skipped; a null title would throw
            // here.
            if (value.title_.equals(value.body_)) {
                ((hym) ((hym) LOG_TAG_CONFIG.c())
                        .j("com/google/android/apps/scone/modem/paris/data/utils/ModemConfigUtil",
                        "getPostUpdateActionBasedOnParisDelta", 514, "ModemConfigUtil.java"))
                        .u("Value unchanged for key %s", key);
                continue;
            }

            int code = value.code_;
            ConfigActionBase nextAction = new ConfigActionWrapper(code);
            if (isLegacyAction(nextAction)) {
                continue;
            }
            if (nextAction.isGreaterThan(action)) {
                int newCode = value.code_;
                action = new ConfigActionWrapper(newCode);
            }
        }
        return action;
    }

    public static ParisDataHeader buildPayload(
            int slot, ModemVersion version, Header header) {

        // Each entry becomes one item through MessageMapper(3); the collector result is cast to
        // ImmutableList.
        ImmutableList items =
                (ImmutableList) Collection$_EL.stream(DesugarCollections.unmodifiableMap(header.entries).entrySet())
                        .map(
                                new MessageMapper(3))
                        .collect(hti.a);

        ParisDataHeaderBuilder builder = new ParisDataHeaderBuilder();
        builder.setSlot(slot);

        // Identity carries Base64 of version.toString() and the version field Base64 of
        // version.model; decodeIdentity and decodeParisVersion undo them.
        String str = encodeString(version.toString());
        builder.setIdentity(str);

        str = encodeString(version.model);
        builder.setParisVersion(str);

        builder.addItems(items);
        return builder.build();
    }

    public static ParisDataHeader buildChangedPayload(
            int slot,
            ModemVersion version,
            Header originalHeader) {
        // Only entries kept by filterDelta reach the payload.
        return buildPayload(slot, version, filterDelta(originalHeader));
    }

    /**
     * Walks headers in list order: a key keeps its title from the first header holding it, and
     * body and code from the last, e.g. title A, body B, code 1 then title B, body C, code 2 gives
     * A, C, 2. The argument must be an ImmutableList because of the cast.
     */
    public static Header mergeDeltas(List original) {
        Map groupedMap = new HashMap();
        Map bodyMap = new HashMap();
        Map codeMap = new HashMap();

        Iterator delta = ((ImmutableList) original).listIterator();
        while (delta.hasNext()) {
            Map<String, Notice> unknown = DesugarCollections.unmodifiableMap(((Header) delta.next()).entries);
            for (Map.Entry next : unknown.entrySet()) {
                Map$_EL.putIfAbsent(groupedMap, (String) next.getKey(), ((Notice) next.getValue()).title_);
                bodyMap.put((String) next.getKey(), ((Notice) next.getValue()).body_);
                codeMap.put((String) next.getKey(), Integer.valueOf(((Notice) next.getValue()).code_));
            }
        }
        jcr p = Header.DEFAULT_INSTANCE.p();
        // hti.a pairs MessageMapper(4) with ConfigBuilderFunction over the three maps, yielding
        // one entry per grouped key.
        Map merged = (Map) Collection$_EL.stream(groupedMap.keySet())
                .collect(
                        hti.a(
                                new MessageMapper(4),
                                new ConfigBuilderFunction(
                                        groupedMap,
                                        bodyMap,
                                        codeMap)));
        p.t(merged);
        return (Header) p.j();
    }

    public static Header filterDelta(Header delta) {
        // Keeps entries accepted by MetricPredicate(7) and rebuilds each through
        // MappingFunction2(20) and MessageMapper(1) into a new Header.
        jcr p = Header.DEFAULT_INSTANCE.p();
        Object filtered =
                Collection$_EL.stream(DesugarCollections.unmodifiableMap(delta.entries).entrySet())
                        .filter(
                                new MetricPredicate(7))
                        .collect(
                                hti.a(
                                        new MappingFunction2(20),
                                        new MessageMapper(1)));
        p.t((Map) filtered);
        return (Header) p.j();
    }

    static {
        // Each set holds two keys, one path-style and one upper-case constant-style.
        MODEL_KEYS = ImmutableSet.of("/google/model", "OEM_GCONFIG_PARIS_MODEL");
        VERSION_KEYS = ImmutableSet.of("/google/paris_version", "OEM_GCONFIG_PARIS_VERSION");
    }
}
