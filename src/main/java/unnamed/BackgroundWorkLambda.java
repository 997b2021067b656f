/*
 * Runs one of three background jobs as a coroutine body, chosen by mode. Mode 0 creates a contact
 * through the ContentResolver with one name row and one phone row. If any step fails it deletes
 * the contact again; otherwise it records the new ID in the manager's preferences, and it returns
 * the ID or null. Mode 1 unbinds a service connection, and every other mode launches
 * DialerCodeStartCoroutine2 in the activity's background scope. The three Object fields hold
 * different types per mode, so create rebuilds an instance through the matching constructor and
 * invokeSuspend casts the fields back in the same way.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.provider.ContactsContract;

import com.google.android.apps.scone.satellite.configservice.DialerCodeProgressActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundWorkLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the CallContactManager in mode 0 and a Context in the other modes, because each
     * constructor fills the three fields in its own order.
     */
    final Object context;
    final Object intent;
    final Object connection;
    /**
     * 0 selects contact creation, 1 selects unbinding, and every other value is handled as the
     * dialer-code launch.
     */
    private final int mode;

    /**
     * Despite the parameter names, the second argument is the contact name and the third is the
     * phone number; they end up in the name row and the phone row.
     */
    public BackgroundWorkLambda(CallContactManager callContactManager, String context, String intent, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = callContactManager;
        this.intent = context;
        this.connection = intent;
    }

    /**
     * The activity goes into intent and the Context into context, so in this mode the fields hold
     * the reverse of what their names suggest.
     */
    public BackgroundWorkLambda(DialerCodeProgressActivity activity, Context context, String intent, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.intent = activity;
        this.context = context;
        this.connection = intent;
    }

    public BackgroundWorkLambda(Context context, Intent intent, ServiceConnection connection, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = context;
        this.intent = intent;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All three branches do the same thing: create binds a fresh instance to the caller's
        // continuation and that copy runs with Unit, so this instance is never changed.
        if (mode == 0) {
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            Continuation continuation = (Continuation) p2;
            Continuation continuation2 = create(coroutineScope, continuation);
            Unit unit = Unit.INSTANCE;
            return ((BackgroundWorkLambda) continuation2).invokeSuspend(unit);
        }
        if (mode != 1) {
            CoroutineScope coroutineScope = (CoroutineScope) p1;
            Continuation continuation3 = (Continuation) p2;
            Continuation continuation4 = create(coroutineScope, continuation3);
            Unit unit = Unit.INSTANCE;
            return ((BackgroundWorkLambda) continuation4).invokeSuspend(unit);
        }
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation5 = (Continuation) p2;
        Continuation continuation6 = create(coroutineScope, continuation5);
        Unit unit = Unit.INSTANCE;
        return ((BackgroundWorkLambda) continuation6).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (mode == 0) {
            // Rethrows if the resume value is a failed Result; when the job is started through
            // invoke the value is Unit.
            ResultKt.throwOnFailure(obj);
            String str = (String) this.intent;
            String str2 = (String) this.connection;
            // contactId is set as soon as the raw contact exists, so the catch block knows whether
            // there is something to delete; createdId is set only after both data rows are
            // inserted.
            Long createdId = null;
            Long contactId = null;
            try {
                ContentValues contentValues = new ContentValues();
                // A null account type and a null account name make the raw contact local to the
                // device instead of tied to a sync account.
                contentValues.putNull("account_type");
                contentValues.putNull("account_name");
                ContentResolver contentResolver = ((CallContactManager) this.context).contentResolver;
                Uri i = contentResolver.insert(ContactsContract.RawContacts.CONTENT_URI, contentValues);
                // A null URI means the provider created nothing, and the job then returns null
                // without any cleanup.
                if (i != null) {
                    // parseId reads the numeric ID from the last path segment; for example, a URI
                    // ending in raw_contacts/42 gives 42.
                    contactId = ContentUris.parseId(i);
                    ContentValues contentValues2 = new ContentValues();
                    contentValues2.put("raw_contact_id", contactId);
                    contentValues2.put("mimetype", "vnd.android.cursor.item/name");
                    contentValues2.put("data1", str);
                    // If the name row cannot be written, the raw contact is deleted so no nameless
                    // entry remains, and the result stays null.
                    if (contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues2) == null) {
                        ((kkm) CallContactManager.LOGGER.h()
                                .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl",
                                "createRawContact", 126, "CallContactManagerImpl.kt"))
                                .u("Failed to insert name for call contact ID %d", contactId.longValue());
                        ((CallContactManager) this.context).deleteContact(contactId.longValue());
                    } else {
                        ContentValues contentValues3 = new ContentValues();
                        contentValues3.put("raw_contact_id", contactId);
                        contentValues3.put("mimetype", "vnd.android.cursor.item/phone_v2");
                        contentValues3.put("data1", str2);
                        // data2 holds the phone type, and 2 is the mobile type in
                        // ContactsContract.
                        contentValues3.put("data2", 2);
                        // A failed number insert deletes the whole raw contact, including the name
                        // row that was already written.
                        if (contentResolver.insert(ContactsContract.Data.CONTENT_URI, contentValues3) == null) {
                            ((kkm) CallContactManager.LOGGER.h()
                                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl",
                                    "createRawContact", 140, "CallContactManagerImpl.kt"))
                                    .u("Failed to insert number for call contact ID %d", contactId.longValue());
                            ((CallContactManager) this.context).deleteContact(contactId.longValue());
                        } else {
                            ((kkm) CallContactManager.LOGGER.f()
                                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl",
                                    "createRawContact", 145, "CallContactManagerImpl.kt"))
                                    .u("Successfully created call contact with ID %d", contactId.longValue());
                            createdId = contactId;
                        }
                    }
                }
            } catch (Exception e4) {
                ((kkm) ((kkm) CallContactManager.LOGGER.g()).i(e4)
                        .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallContactManagerImpl",
                        "createRawContact", 148, "CallContactManagerImpl.kt")).s("Failed to create call contact");
                // An exception after the raw contact was inserted removes that contact; an
                // exception before that leaves nothing to delete. The result is null in both
                // cases.
                if (contactId != null) {
                    ((CallContactManager) this.context).deleteContact(contactId.longValue());
                }
            }
            // The ID is stored with its own decimal string as the key; for example, ID 42 becomes
            // key "42" with value 42.
            if (createdId != null) {
                ((CallContactManager) this.context).preferences.edit().putLong(String.valueOf(createdId.longValue()), createdId.longValue()).apply();
            }
            return createdId;
        } else if (mode != 1) {
            ResultKt.throwOnFailure(obj);
            DialerCodeProgressActivity dialerCodeProgress = (DialerCodeProgressActivity) this.intent;
            CoroutineScope coroutineScope = dialerCodeProgress.backgroundScope;
            // If backgroundScope is unset, throwUninitializedPropertyAccessException throws, so
            // the null assignment below never takes effect and nothing is launched.
            if (coroutineScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("backgroundScope");
                coroutineScope = null;
            }
            // The launched coroutine receives the activity, the Context and the stored string, and
            // this job returns Unit at once without waiting for it.
            CoroutineLauncher.launch(coroutineScope, null, 0, new DialerCodeStartCoroutine2(dialerCodeProgress, (Context) this.context, (String) this.connection, null), 3);
            return Unit.INSTANCE;
        } else {
            ResultKt.throwOnFailure(obj);
            // Passes the stored Context, Intent and ServiceConnection to ServiceBinding.unbind.
            ServiceBinding.unbind((Context) this.context, (Intent) this.intent, (ServiceConnection) this.connection);
            return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        // Builds a copy bound to the caller's continuation and drops p1. Any mode other than 0 or
        // 1 comes back as mode 2, which runs the same branch.
        if (mode != 0) {
            if (mode == 1) {
                return new BackgroundWorkLambda((Context) this.context, (Intent) this.intent, (ServiceConnection) this.connection, continuation, 1);
            }
            return new BackgroundWorkLambda((DialerCodeProgressActivity) this.intent, (Context) this.context, (String) this.connection, continuation, 2);
        }
        return new BackgroundWorkLambda((CallContactManager) this.context, (String) this.intent, (String) this.connection, continuation, 0);
    }

}
