/*
 * Holds what the contact-creation job needs: a ContentResolver for the contacts provider, private
 * preferences named call_contact_manager_prefs, and a coroutine context. deleteContact removes one
 * raw contact by its ID.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.ContactsContract;
import kotlin.coroutines.CoroutineContext;

public final class CallContactManager {
    public static final kko LOGGER = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl");
    public final SharedPreferences preferences;
    public final CoroutineContext scope;
    public final ContentResolver contentResolver;

    public CallContactManager(Context context, CoroutineContext coroutineContext) {
        // getClass acts as a null check, so a null argument fails here with NullPointerException.
        coroutineContext.getClass();
        this.scope = coroutineContext;
        ContentResolver contentResolver = context.getContentResolver();
        contentResolver.getClass();
        this.contentResolver = contentResolver;
        this.preferences = context.getSharedPreferences("call_contact_manager_prefs", 0);
    }

    public final boolean deleteContact(long id) {
        Uri withAppendedId = ContentUris.withAppendedId(ContactsContract.RawContacts.CONTENT_URI, id);
        withAppendedId.getClass();
        // Returns true only when the provider reports at least one deleted row, so an unknown ID
        // gives false.
        return contentResolver.delete(withAppendedId, null, null) > 0;
    }
}
