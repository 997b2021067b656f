package unnamed;

import java.util.List;

/** A converted view of an enum list field under another version's name; see {@link lou}. */
public class EnumSetView<T> extends lou<T> {
    public EnumSetView(List<Integer> fromList, lot converter) {
        super(fromList, converter);
    }
}
