package unnamed;

import androidx.sqlite.SQLiteConnection;

/**
 * A Room connection under the shrunk name the Paris and Nimbus DAO blocks of another build cast
 * it to: a prepares a statement (brl). cce, the connection Database2.wrap hands the blocks, is one.
 */
public interface bqf extends SQLiteConnection {
  brl a(String sql);
}
