package unnamed;

import java.util.List;

/** A converted view of an enum list field under another version's name; see {@link ConvertedIntListView}. */
public class EnumSetView<T> extends ConvertedIntListView<T> {
    public EnumSetView(List<Integer> fromList, IntToEnumConverter converter) {
        super(fromList, converter);
    }
}
