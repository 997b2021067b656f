package unnamed;

/** FileStore under the name MigratingFileStore gives its primary store. */
public interface PrimaryFileStore extends FileStore {
}
