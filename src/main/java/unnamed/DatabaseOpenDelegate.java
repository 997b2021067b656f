package unnamed;

import androidx.room.RoomOpenDelegateMarker;

/** What a generated database's createOpenDelegate returns: one of the app's Room open delegates. */
public interface DatabaseOpenDelegate extends RoomOpenDelegateMarker {
}
