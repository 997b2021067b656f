package unnamed;

/** Converts the int stored in a list field into the enum constant it stands for. */
public interface DataCallStatsProtoDefaultInstance extends IntToEnumConverter {
    Object getSubcategory(int number);

    @Override
    default Object convert(int value) {
        return getSubcategory(value);
    }
}
