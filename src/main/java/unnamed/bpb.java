package unnamed;

/**
 * The base of the app's Room databases under the shrunk name the Paris subscription and
 * cross-reference DAOs take their database by; bzb is a bpb.
 */
public abstract class bpb extends androidx.room.RoomDatabase {
}
