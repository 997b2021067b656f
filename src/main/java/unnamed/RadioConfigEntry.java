package unnamed;

/**
 * One modem configuration item as the config service reads it from a Paris config or an index
 * file: its key, its value ("content|mask", both Base64) and its action code (0 none, 1 reset,
 * 2 notify, 3 erase, 4 erase all, 5 force update). The service fills and changes the fields in
 * place.
 */
public final class RadioConfigEntry {
    public String key;
    public Object value;
    public int actionCode;

    public RadioConfigEntry(int unused) {}
}
