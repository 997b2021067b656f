package unnamed;

/** The entries of the device state's map of heading-error counts: bucket number to its count. */
final class DeviceData {
    static final ClientStats DEFAULT_ENTRY =
            new ClientStats(FieldType.INT32, 0, FieldType.MESSAGE, DurationCount.DEFAULT_INSTANCE);

    private DeviceData() {
    }
}
