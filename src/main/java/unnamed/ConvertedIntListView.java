package unnamed;

import java.util.AbstractList;
import java.util.List;

/**
 * A read-only view of an int list field as the values its converter makes of each int (the enum
 * constants of an enum list field). DeviceIdList and ConvertedListView are its other names.
 */
public class ConvertedIntListView<T> extends AbstractList<T> {
    private final List<Integer> fromList;
    private final IntToEnumConverter converter;

    public ConvertedIntListView(List<Integer> fromList, IntToEnumConverter converter) {
        this.fromList = fromList;
        this.converter = converter;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get(int index) {
        return (T) converter.convert(fromList.get(index));
    }

    @Override
    public int size() {
        return fromList.size();
    }
}
