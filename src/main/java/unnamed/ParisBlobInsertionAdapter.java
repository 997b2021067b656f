/*
 * Supplies the upsert statement for ParisBlob rows and binds one ParisBlob's subscription id, name
 * and value into its three placeholders.
 */
package unnamed;

final class ParisBlobInsertionAdapter extends bym {
  @Override
  public final String a() {
    // Because of OR REPLACE, a second insert with the same subscriptionId and blobName replaces
    // the earlier row.
    return "INSERT OR REPLACE INTO `ParisBlob` (`subscriptionId`,`blobName`,`blobValue`) VALUES"
        + " (?,?,?)";
  }

  @Override
  public final void b(cbk statement, Object o) {
    ParisBlob entity = (ParisBlob) o;
    statement.h(1, entity.subscriptionId);
    statement.j(2, entity.blobName);
    statement.f(3, entity.blobValue.x());
  }

  public ParisBlobInsertionAdapter() {}
}
