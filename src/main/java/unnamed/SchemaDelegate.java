package unnamed;

import androidx.room.RoomOpenDelegate;

/**
 * A database's open delegate as the connection manager (CaretLayout) holds it: the schema version
 * the helper opens with, the identity hash it writes to room_master_table on create, and the
 * callbacks for create, upgrade, downgrade, open, migration and the schema check, each taking the
 * connection under its app name.
 */
public abstract class SchemaDelegate {
    public final int version;
    public final String identityHash;
    public final String legacyIdentityHash;

    public SchemaDelegate(int version, String identityHash, String legacyIdentityHash) {
        this.version = version;
        this.identityHash = identityHash;
        this.legacyIdentityHash = legacyIdentityHash;
    }

    public abstract void onCreate(Database2 database);

    public abstract void onUpgrade(Database2 database);

    public abstract void onDowngrade(Database2 database);

    public abstract void onOpen(Database2 database);

    public abstract void onPreMigrate();

    public abstract void onPostMigrate();

    /** Room's check of the opened schema against the one the delegate expects. */
    public abstract RoomOpenDelegate.ValidationResult onValidateSchema(Database2 database);
}
