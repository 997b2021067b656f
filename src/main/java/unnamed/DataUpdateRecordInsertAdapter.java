/*
 * Supplies the ParisDataUpdateRecord insert and maps one DataUpdateRecord onto its four columns in
 * order.
 */
package unnamed;

final class DataUpdateRecordInsertAdapter extends bok {
    public DataUpdateRecordInsertAdapter() {
    }

    @Override
    public final String a() {
        return "INSERT OR ABORT INTO `ParisDataUpdateRecord` (`subscriptionId`,`parisVersion`,`parisDelta`,`configActionOrLegacyConfigAction`) VALUES (?,?,?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        DataUpdateRecord dataUpdateRecord = (DataUpdateRecord) obj;
        statement.g(1, dataUpdateRecord.subscriptionId);
        // The version is stored as its toString text, the form deleteRecords matches against.
        statement.i(2, dataUpdateRecord.parisVersion.toString());
        statement.e(3, dataUpdateRecord.parisDelta.j());
        ConfigActionBase configActionBase = dataUpdateRecord.configAction;
        // Legacy and current actions share one column, and legacy values get bit 30 set. For
        // example, legacy 5 is stored as 5 | 0x40000000 = 1073741829, while a current 5 stays 5.
        statement.g(4, (configActionBase.isLegacy() ? Integer.valueOf(configActionBase.getLegacyConfigAction() | 0x40000000) : Integer.valueOf(configActionBase.getConfigAction())).intValue());
    }
}
