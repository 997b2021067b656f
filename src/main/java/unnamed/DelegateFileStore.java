package unnamed;

/** FileStore under the name MigratingFileStore gives its delegate and fallback stores. */
public interface DelegateFileStore extends FileStore {
}
