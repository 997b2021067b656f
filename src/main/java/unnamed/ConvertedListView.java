package unnamed;

import java.util.List;

/** A converted view of an enum list field under another version's name; see {@link ConvertedIntListView}. */
public class ConvertedListView<T> extends ConvertedIntListView<T> {
    public ConvertedListView(List<Integer> fromList, IntToEnumConverter converter) {
        super(fromList, converter);
    }
}
