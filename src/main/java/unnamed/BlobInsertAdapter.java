package unnamed;

final class BlobInsertAdapter extends bok {
    public BlobInsertAdapter() {
    }

    @Override
    public final String a() {
        // On a constraint conflict the existing row is replaced instead of the insert failing.
        return "INSERT OR REPLACE INTO `ParisBlob` (`subscriptionId`,`blobName`,`blobValue`) VALUES (?,?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        ParisBlob blobRecord = (ParisBlob) obj;
        statement.g(1, blobRecord.subscriptionId);
        statement.i(2, blobRecord.blobName);
        // A null byte array binds SQL NULL; blobName needs no check because ParisBlob rejects
        // null.
        byte[] byteArray = blobRecord.blobValue.w();
        if (byteArray == null) {
            statement.h(3);
        } else {
            statement.e(3, byteArray);
        }
    }
}
