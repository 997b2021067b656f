package unnamed;

import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Maps each entry of an EntryStream to one value: the stream's key and value functions read the
 * entry, and mapper turns the pair into the result (EntryStream.mapToKeys, kind 2).
 */
public final class EntryMapper implements Function {
    private final EntryStream owner;
    private final BiFunction mapper;
    private final int kind;

    public EntryMapper(EntryStream owner, BiFunction mapper, int kind) {
        this.owner = owner;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                return mapper.apply(owner.keyFunction.apply(entry), owner.valueFunction.apply(entry));
            }
            default:
                // No caller shows another kind.
                throw null;
        }
    }
}
