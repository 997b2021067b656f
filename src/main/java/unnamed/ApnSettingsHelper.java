/*
 * Wraps one resource object, chosen by the constructor, and two mutable slots that each group of
 * methods uses in its own way. With a Context, the resource is a ContentResolver, and
 * updateApnsName2 fills the slots with APN names read from the telephony carriers provider. With
 * two byte arrays, it is a Path that setRoundRect appends to and reset2 clears. With one byte
 * array, it is an EntryMap queried by contains; with no arguments, it is
 * VariantMode.SINGLE_VARIANT. Each method casts resource to its own type, so it only works on an
 * instance built by the matching constructor.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.Log;

import java.util.Objects;

import java.util.Map;
import java.util.NoSuchElementException;

public final class ApnSettingsHelper {
    /**
     * Set once by each constructor; its runtime type decides which methods can run without a
     * ClassCastException.
     */
    public final Object resource;
    /**
     * After updateApnsName2 this holds the last APN name whose type contains "ia"; setRoundRect
     * keeps its reusable RectF here, and first() returns it cast to Map.Entry.
     */
    public Object apnType;
    /**
     * After updateApnsName2 this holds the preferred default APN name; setRoundRect keeps its
     * reusable eight-float radii array here.
     */
    public Object apn;

    public ApnSettingsHelper(Context context) {
        apnType = null;
        apn = null;
        resource = context.getContentResolver();
    }

    /**
     * Runs two queries: first the preferred APN's name, then every carrier row, because the
     * preferred name must be known before the loop can pick the default APN.
     */
    public final void updateApnsName2() {
        Log.d("CqeApnSettingsHelper", "updateApnsName(): Enter!");
        String preferApn = null;

        // Clearing both slots first means a provider with no matching rows leaves them null rather
        // than holding values from an earlier call.
        apn = null;
        apnType = null;
        Uri preferredApnUri = Uri.parse("content://telephony/carriers/preferapn");
        String[] projection = { "apn" };

        Cursor preferredApnCursor = ((ContentResolver) resource).query(preferredApnUri,
                projection, null, null, null);

        if (preferredApnCursor != null) {
            try {
                int apnColumnIndex = preferredApnCursor.getColumnIndex("apn");
                // A missing column or an empty cursor leaves preferApn null.
                if (apnColumnIndex != -1 && preferredApnCursor.moveToFirst()) {
                    preferApn = preferredApnCursor.getString(apnColumnIndex);
                }
            } finally {
                preferredApnCursor.close();
            }
        } else {
            Log.e("CqeApnSettingsHelper", "Query for preferred APN returned a null cursor.");
        }

        Uri apnUri = Uri.parse("content://telephony/carriers");
        String[] columns = { "_id", "name", "apn", "type" };
        Cursor apnCursor = ((ContentResolver) resource).query(apnUri, columns, null, null, null);

        // Returns with both slots still null when the carriers query yields no cursor or no rows.
        if (apnCursor == null || !apnCursor.moveToFirst()) {
            if (apnCursor != null) {
                apnCursor.close();
            }
            Log.d("CqeApnSettingsHelper", "APN: cursor == null");
            return;
        }

        try {
            while (!apnCursor.isAfterLast()) {
                int idIndex = apnCursor.getColumnIndex("_id");
                int nameIndex = apnCursor.getColumnIndex("name");
                int typeIndex = apnCursor.getColumnIndex("type");
                int apnNameIndex = apnCursor.getColumnIndex("apn");

                // A row is skipped only when one of the four columns is absent; null values in
                // present columns are still read.
                if (idIndex != -1 && nameIndex != -1 && typeIndex != -1 && apnNameIndex != -1) {
                    int apnId = apnCursor.getInt(idIndex);
                    String name = apnCursor.getString(nameIndex);
                    String apnTypeMaybe = apnCursor.getString(typeIndex);
                    String apnName = apnCursor.getString(apnNameIndex);

                    // This is a substring match, and later matching rows overwrite earlier ones,
                    // so the last match in cursor order wins.
                    if (apnTypeMaybe != null && apnTypeMaybe.contains("ia")) {
                        apnType = apnName;
                    }
                    // The type must be exactly "default"; Objects.equals also matches when both
                    // the row's apn and preferApn are null.
                    if ("default".equals(apnTypeMaybe) && Objects.equals(apnName, preferApn)) {
                        apn = apnName;
                    }
                    Log.d("CqeApnSettingsHelper",
                            "ID: " + apnId +
                                    ", Name: " + name +
                                    ", Apn: " + apnName +
                                    ", Type: " + apnTypeMaybe);
                }
                // Advancing sits outside the column check, so a skipped row cannot stall the loop.
                apnCursor.moveToNext();
            }
        } finally {
            apnCursor.close();
        }
    }

    /**
     * Throws NoSuchElementException when the slot is null; otherwise returns it cast to Map.Entry.
     */
    public final Map.Entry first() {
        if (apnType == null) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return ((Map.Entry) apnType);
    }

    public final boolean contains(Object obj) {
        // Calling getClass throws NullPointerException for a null argument before the lookup runs.
        obj.getClass();
        return EntryMap.containsKey
                ((EntryMap) resource, obj);
    }

    public final void reset2() {
        ((Path)resource).reset();
    }

    /**
     * The RectF and radii array are allocated on the first call and overwritten on later ones, so
     * repeated calls add shapes to the same Path without new allocations.
     */
    public final void setRoundRect(RoundRectParams params) {
        if (apnType == null) {
            apnType = new RectF();
        }
        apnType.getClass();
        ((RectF) apnType).set(params.left, params.top, params.right, params.bottom);
        if (apn == null) {
            apn = new float[8];
        }
        apn.getClass();
        // Each long carries two floats as raw bits: the high 32 bits become the x radius and the
        // low 32 bits the y radius. The array is filled in top-left, top-right, bottom-right,
        // bottom-left order, as Path.addRoundRect expects.
        long j = params.topLeftRadius;
        ((float[]) apn)[0] = Float.intBitsToFloat((int) (j >> 32));
        ((float[]) apn)[1] = Float.intBitsToFloat((int) (j & 0xffffffff));
        long j2 = params.topRightRadius;
        ((float[]) apn)[2] = Float.intBitsToFloat((int) (j2 >> 32));
        ((float[]) apn)[3] = Float.intBitsToFloat((int) (j2 & 0xffffffff));
        long j3 = params.bottomRightRadius;
        ((float[]) apn)[4] = Float.intBitsToFloat((int) (j3 >> 32));
        ((float[]) apn)[5] = Float.intBitsToFloat((int) (j3 & 0xffffffff));
        long j4 = params.bottomLeftRadius;
        ((float[]) apn)[6] = Float.intBitsToFloat((int) (j4 >> 32));
        ((float[]) apn)[7] = Float.intBitsToFloat((int) (j4 & 4294967295L));
        Object resource = this.resource;
        apnType.getClass();
        apn.getClass();
        ((Path) resource).addRoundRect((RectF) apnType,
                (float[]) apn, Path.Direction.CCW);
    }

    /**
     * Builds the Path-backed helper for setRoundRect and reset2; the slots stay null until
     * setRoundRect fills them.
     */
    public ApnSettingsHelper(byte[] unused, byte[] unused2) {
        Object path = new Path();
        this.resource = path;
    }

    public ApnSettingsHelper(byte[] unused) {
        Object entryMap = new EntryMap(null);
        this.resource = entryMap;
    }

    public ApnSettingsHelper() {
        this.resource = VariantMode.SINGLE_VARIANT;
    }

}
