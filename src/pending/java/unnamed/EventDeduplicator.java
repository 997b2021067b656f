package unnamed;

import androidx.collection.ArrayMap;

import java.util.Objects;
import com.google.common.collect.ImmutableSet;

/**
 * Drops a connectivity event whose parsed payload equals the last kept event of the same type. The
 * first event of each type always passes and is cached.
 */
public final class EventDeduplicator implements EventFilter {
    private final ArrayMap eventCache = new ArrayMap();
    private final ImmutableSet allowedTypes;

    // Returns true when the event carries the same payload as the last cached event of its type.
    @Override // unnamed.EventFilter
    public final boolean accept(ConnectivityEvent event) {
        byte[] connectivityEventData = event.connectivityEventData;
        // Events without payload bytes always pass and are never cached.
        if (connectivityEventData == null) {
            return false;
        }
        ConnectivityEventType2 eventType = event.type;
        // Listed type ids and category 1 types bypass deduplication entirely. They always pass and
        // never touch the cache.
        if (this.allowedTypes.contains(eventType.eventTypeId) || eventType.eventCategory == 1) {
            return false;
        }
        EventTypeMap eventTypeMap = this.eventCache;
        boolean result = false;
        // With nothing cached yet for this type, the event is stored and passes.
        if (!eventTypeMap.containsKey(eventType)) {
            eventTypeMap.put(eventType, event);
            return false;
        }
        byte[] existingData = ((ConnectivityEvent) eventTypeMap.get(eventType)).connectivityEventData;
        // Payloads are compared after parsing, not as raw bytes, so byte-level differences that
        // parse to equal messages still count as duplicates. If both parses give null,
        // Objects.equals reports them equal and the event is dropped.
        Class cls = eventType.messageClass;
        if (cls == SessionMessage.class) {
            result = Objects.equals(SconeUtil.parseHcr(connectivityEventData), SconeUtil.parseHcr(existingData));
        } else if (cls == liy.class) {
            result = Objects.equals(SconeUtil.parseLiy(connectivityEventData), SconeUtil.parseLiy(existingData));
        } else if (cls == ljb.class) {
            result = Objects.equals(SconeUtil.parseLjb(connectivityEventData), SconeUtil.parseLjb(existingData));
        } else if (cls == ljn.class) {
            result = Objects.equals(SconeUtil.parseLjn(connectivityEventData), SconeUtil.parseLjn(existingData));
        } else if (cls == lkc.class) {
            result = Objects.equals(SconeUtil.parseLkc(connectivityEventData), SconeUtil.parseLkc(existingData));
        } else if (cls == lkd.class) {
            result = Objects.equals(SconeUtil.parseLkd(connectivityEventData), SconeUtil.parseLkd(existingData));
        } else if (cls == lkh.class) {
            result = Objects.equals(SconeUtil.parseLkh(connectivityEventData), SconeUtil.parseLkh(existingData));
        } else if (cls == lki.class) {
            result = Objects.equals(SconeUtil.parseLki(connectivityEventData), SconeUtil.parseLki(existingData));
        } else if (cls == lks.class) {
            result = Objects.equals(SconeUtil.parseLks(connectivityEventData), SconeUtil.parseLks(existingData));
        } else if (cls == lkt.class) {
            result = Objects.equals(SconeUtil.parseLkt(connectivityEventData), SconeUtil.parseLkt(existingData));
        } else if (cls == lkw.class) {
            result = Objects.equals(SconeUtil.parseLkw(connectivityEventData), SconeUtil.parseLkw(existingData));
        } else if (cls == RegistrationSnapshot.class) {
            result = Objects.equals(SconeUtil.parseLlk(connectivityEventData), SconeUtil.parseLlk(existingData));
        } else if (cls == lir.class) {
            result = Objects.equals(SconeUtil.parseLir(connectivityEventData), SconeUtil.parseLir(existingData));
        } else if (cls == liw.class) {
            result = Objects.equals(SconeUtil.parseLiw(connectivityEventData), SconeUtil.parseLiw(existingData));
        } else if (cls == ljt.class) {
            result = Objects.equals(SconeUtil.parseLjt(connectivityEventData), SconeUtil.parseLjt(existingData));
        } else if (cls == ljv.class) {
            result = Objects.equals(SconeUtil.parseLjv(connectivityEventData), SconeUtil.parseLjv(existingData));
        } else if (cls == ljw.class) {
            result = Objects.equals(SconeUtil.parseLjw(connectivityEventData), SconeUtil.parseLjw(existingData));
        } else if (cls == lka.class) {
            result = Objects.equals(SconeUtil.parseLka(connectivityEventData), SconeUtil.parseLka(existingData));
        } else if (cls == lll.class) {
            result = Objects.equals(SconeUtil.parseLll(connectivityEventData), SconeUtil.parseLll(existingData));
        } else if (cls == lmf.class) {
            result = Objects.equals(SconeUtil.parseLmf(connectivityEventData), SconeUtil.parseLmf(existingData));
        } else if (cls == lml.class) {
            result = Objects.equals(SconeUtil.parseLml(connectivityEventData), SconeUtil.parseLml(existingData));
        } else if (cls == lky.class) {
            result = Objects.equals(SconeUtil.parseLky(connectivityEventData), SconeUtil.parseLky(existingData));
        } else if (cls == lkz.class) {
            result = Objects.equals(SconeUtil.parseLkz(connectivityEventData), SconeUtil.parseLkz(existingData));
        } else if (cls == lla.class) {
            result = Objects.equals(SconeUtil.parseLla(connectivityEventData), SconeUtil.parseLla(existingData));
        } else if (cls == lkb.class) {
            result = Objects.equals(SconeUtil.parseLkb(connectivityEventData), SconeUtil.parseLkb(existingData));
        } else if (cls == llg.class) {
            result = Objects.equals(SconeUtil.parseLlg(connectivityEventData), SconeUtil.parseLlg(existingData));
        } else if (cls == llb.class) {
            result = Objects.equals(SconeUtil.parseLlb(connectivityEventData), SconeUtil.parseLlb(existingData));
        } else if (cls == llc.class) {
            result = Objects.equals(SconeUtil.parseLlc(connectivityEventData), SconeUtil.parseLlc(existingData));
        } else if (cls == lkm.class) {
            result = Objects.equals(SconeUtil.parseLkm(connectivityEventData), SconeUtil.parseLkm(existingData));
        } else if (cls == lkq.class) {
            result = Objects.equals(SconeUtil.parseLkq(connectivityEventData), SconeUtil.parseLkq(existingData));
        } else if (cls == lmk.class) {
            result = Objects.equals(SconeUtil.parseLmk(connectivityEventData), SconeUtil.parseLmk(existingData));
        } else if (cls == lmi.class) {
            result = Objects.equals(SconeUtil.parseLmi(connectivityEventData), SconeUtil.parseLmi(existingData));
        } else if (cls == lmj.class) {
            result = Objects.equals(SconeUtil.parseLmj(connectivityEventData), SconeUtil.parseLmj(existingData));
        } else if (cls == lmh.class) {
            result = Objects.equals(SconeUtil.parseLmh(connectivityEventData), SconeUtil.parseLmh(existingData));
        } else if (cls == ljj.class) {
            result = Objects.equals(SconeUtil.parseLjj(connectivityEventData), SconeUtil.parseLjj(existingData));
        } else if (cls == llv.class) {
            result = Objects.equals(SconeUtil.parseLlv(connectivityEventData), SconeUtil.parseLlv(existingData));
        } else if (cls == lkv.class) {
            result = Objects.equals(SconeUtil.parseLkv(connectivityEventData), SconeUtil.parseLkv(existingData));
        } else if (cls == lkf.class) {
            result = Objects.equals(SconeUtil.parseLkf(connectivityEventData), SconeUtil.parseLkf(existingData));
        } else if (cls == ljy.class) {
            result = Objects.equals(SconeUtil.parseLjy(connectivityEventData), SconeUtil.parseLjy(existingData));
        } else if (cls == ljx.class) {
            result = Objects.equals(SconeUtil.parseLjx(connectivityEventData), SconeUtil.parseLjx(existingData));
        } else if (cls == lke.class) {
            result = Objects.equals(SconeUtil.parseLke(connectivityEventData), SconeUtil.parseLke(existingData));
        } else if (cls == lju.class) {
            result = Objects.equals(SconeUtil.parseLju(connectivityEventData), SconeUtil.parseLju(existingData));
        } else if (cls == ljc.class) {
            result = Objects.equals(SconeUtil.parseLjc(connectivityEventData), SconeUtil.parseLjc(existingData));
        } else if (cls == ljs.class) {
            result = Objects.equals(SconeUtil.parseLjs(connectivityEventData), SconeUtil.parseLjs(existingData));
        }
        // A duplicate leaves the cache holding the older event, so later events are always
        // compared with the last event that passed, not the last one seen.
        if (result) {
            return true;
        }
        eventTypeMap.put(eventType, event);
        return false;
    }

    public EventDeduplicator() {
        // The bypass list is read once, when the filter is constructed.
        this.allowedTypes = ImmutableSet.copyOf(DebugFlags.a.ck().p().b);
    }
}
