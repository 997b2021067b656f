package unnamed;

/**
 * One backing store of the shared files' metadata, under the name MigratingBlobStore and the
 * store factories give it; see SharedFileDao.
 */
public interface FileDownloadStore extends SharedFileDao {
}
