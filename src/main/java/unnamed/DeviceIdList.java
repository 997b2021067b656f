package unnamed;

import java.util.List;

/** A converted view of an enum list field under another version's name; see {@link ConvertedIntListView}. */
public class DeviceIdList<T> extends ConvertedIntListView<T> {
    public DeviceIdList(List<Integer> fromList, IntToEnumConverter converter) {
        super(fromList, converter);
    }
}
