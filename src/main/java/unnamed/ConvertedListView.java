package unnamed;

import java.util.List;

/** A converted view of an enum list field under another version's name; see {@link lou}. */
public class ConvertedListView<T> extends lou<T> {
    public ConvertedListView(List<Integer> fromList, lot converter) {
        super(fromList, converter);
    }
}
