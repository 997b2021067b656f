package unnamed;

import androidx.room.RoomSQLiteQuery;
import java.lang.reflect.Field;

/**
 * The bind arguments of a RoomSQLiteQuery as the copied bind step (TaskDispatcher kind 4) reads
 * them: the argument count, the type code per index (1 null, 2 long, 3 double, 4 text, 5 blob;
 * kept private by the served Room and read reflectively, as {@link LottieViews} does) and the
 * value arrays per type.
 */
public final class BindArgs {
    public final int count;
    public final int[] types;
    public final long[] longs;
    public final double[] doubles;
    public final String[] strings;
    public final byte[][] blobs;

    public BindArgs(RoomSQLiteQuery query) {
        this.count = query.getArgCount();
        this.types = bindingTypes(query);
        this.longs = query.longBindings;
        this.doubles = query.doubleBindings;
        this.strings = query.stringBindings;
        this.blobs = query.blobBindings;
    }

    private static int[] bindingTypes(RoomSQLiteQuery query) {
        try {
            Field field = RoomSQLiteQuery.class.getDeclaredField("bindingTypes");
            field.setAccessible(true);
            return (int[]) field.get(query);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
