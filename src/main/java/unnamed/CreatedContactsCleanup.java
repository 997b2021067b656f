package unnamed;

import android.content.SharedPreferences;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The call test's last cleanup step: deletes every contact the contact manager created for a test
 * call (their ids are the keys of its preferences) and forgets them. It runs in the manager's
 * context; a contact that is already gone is simply forgotten.
 */
public final class CreatedContactsCleanup implements Function2<Object, Object, Object> {
    private final CallContactManager contacts;

    public CreatedContactsCleanup(CallContactManager contacts) {
        this.contacts = contacts;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        SharedPreferences preferences = contacts.preferences;
        SharedPreferences.Editor editor = preferences.edit();
        for (String key : new ArrayList<>(preferences.getAll().keySet())) {
            try {
                contacts.deleteContact(Long.parseLong(key));
            } catch (NumberFormatException e) {
                // Not an id this manager wrote; it is only forgotten.
            }
            editor.remove(key);
        }
        editor.apply();
        return Unit.INSTANCE;
    }
}
