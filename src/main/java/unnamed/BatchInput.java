package unnamed;

/**
 * Every message under the name another version's record writers (LogRecordWriter and its
 * senders), entry mergers and extension lookups hold it by; see {@link lol}.
 */
public interface BatchInput {
}
