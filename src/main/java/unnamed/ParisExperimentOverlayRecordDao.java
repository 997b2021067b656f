package unnamed;

/** Dao object for accessing ParisExperimentOverlayRecord table */
public final class ParisExperimentOverlayRecordDao extends ParisDao {
  public final bzb database;
  /** Inserts one record unless a record with its id is stored (INSERT OR IGNORE). */
  public final bok insertionAdapter;
  /** Inserts records, replacing any stored under the same id (INSERT OR REPLACE). */
  public final bok replacingAdapter;

  public ParisExperimentOverlayRecordDao(bzb database) {
    super(null);
    this.database = database;
    insertionAdapter = new ExperimentOverlayInsertAdapter();
    replacingAdapter = new ExperimentOverlayReplaceAdapter();
  }
}
