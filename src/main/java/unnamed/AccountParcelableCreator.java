/*
 * The creator of Play services' account parcelables (com.google.android.gms.auth.aang)
 * under the name they call it by (new AccountParcelableCreator(kind)). The
 * kind picks the class, and each case reads the fields under the ids that class's writeToParcel
 * writes them; a field that never comes keeps 0, false or null, and an unknown id is skipped.
 * GetAccountsResponse's two typed lists are read as GoogleAccount and
 * AccountWithAppRestrictionState.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AccountWithAppRestrictionState;
import com.google.android.gms.auth.aang.AppRestriction;
import com.google.android.gms.auth.aang.AppRestrictionInfo;
import com.google.android.gms.auth.aang.AppRestrictionState;
import com.google.android.gms.auth.aang.ErrorDetails;
import com.google.android.gms.auth.aang.GetAccountsRequest;
import com.google.android.gms.auth.aang.GetAccountsResponse;
import com.google.android.gms.auth.aang.GetTokenResponse;
import com.google.android.gms.auth.aang.GoogleAccount;
import com.google.android.gms.auth.aang.Oauth2TokenMetadata;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Each instance serves one parcelable class, fixed at construction. Both Parcelable.Creator
 * methods switch on the same kind, so createFromParcel and newArray agree on the class for any one
 * instance.
 */
public final class AccountParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed. A value outside 0 to 8 is accepted here and
     * fails with IllegalStateException only when a method is called.
     */
    private final int type;

    public AccountParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Every case has the same shape: it reads the object header, loops over field headers up
        // to the object's end, dispatches on the field id, then checks that reading stopped
        // exactly at the end.
        switch (this.type) {
            case 0: {
                // validateObjectHeader reads the object's own header, throws if it is not an
                // object header, and returns the parcel position just past the object; that
                // position bounds the loop below.
                int end = SafeParcelReader.validateObjectHeader(parcel);
                AppRestrictionState state = null;
                AppRestrictionInfo info = null;
                // The loop ends only because each branch moves the parcel position forward by its
                // field's size.
                while (parcel.dataPosition() < end) {
                    // The header int carries the field id in its low 16 bits and the field size in
                    // its high 16 bits, or in the next int when the high half is all ones. For
                    // example, a header of 0x00040002 is field 2 with 4 bytes.
                    int header = parcel.readInt();
                    // If an id comes twice, the later read overwrites the earlier one, so the last
                    // occurrence wins.
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            // The nested object is read by AppRestrictionState's own creator from
                            // inside this object's byte range, and runs its own header and end
                            // checks.
                            state = (AppRestrictionState) SafeParcelReader.createParcelable(parcel, header, AppRestrictionState.CREATOR);
                            break;
                        case 2:
                            info = (AppRestrictionInfo) SafeParcelReader.createParcelable(parcel, header, AppRestrictionInfo.CREATOR);
                            break;
                        default:
                            // Skipping moves the position past the field's declared size, so later
                            // fields are still read from the right place.
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                // ensureAtEnd throws if the loop stopped anywhere but exactly at end, which
                // catches a field that ran past the object's declared size.
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Either argument may be null when its field was absent; the constructor receives
                // the values as read.
                return new AppRestriction(state, info);
            }
            // Follows the kind-0 pattern, with the account at id 1 and its restriction state at id
            // 2, each built by its class's CREATOR.
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                GoogleAccount account = null;
                AppRestrictionState state = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            account = (GoogleAccount) SafeParcelReader.createParcelable(parcel, header, GoogleAccount.CREATOR);
                            break;
                        case 2:
                            state = (AppRestrictionState) SafeParcelReader.createParcelable(parcel, header, AppRestrictionState.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new AccountWithAppRestrictionState(account, state);
            }
            // The ids read here are 1, 3, 4, 5 and 6. A field with id 2 falls to the default
            // branch and is skipped, not read.
            case 2: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                String title = null;
                String description = null;
                String detail = null;
                byte[] data = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            title = SafeParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            description = SafeParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            detail = SafeParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            // The byte array is the only field of this kind that is not a string.
                            data = SafeParcelReader.createByteArray(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow field-id order, so id 1 becomes the first constructor argument
                // and id 6 the last.
                return new AppRestrictionInfo(name, title, description, detail, data);
            }
            // There are two boolean fields; a parcel with neither still gives an ErrorDetails with
            // both set to false.
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean flag = false;
                boolean otherFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            otherFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ErrorDetails(flag, otherFlag);
            }
            // Ids 1 to 5 map in order onto the five constructor arguments: a name, two string
            // lists and two booleans.
            case 4: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String name = null;
                ArrayList firstList = null;
                ArrayList secondList = null;
                boolean flag = false;
                boolean otherFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            name = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            firstList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 3:
                            secondList = SafeParcelReader.createStringList(parcel, header);
                            break;
                        case 4:
                            flag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            otherFlag = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The two lists are passed in id order, id 2 first, so swapping their ids in the
                // parcel swaps their roles here.
                return new GetAccountsRequest(name, firstList, secondList, flag, otherFlag);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                ArrayList accounts = null;
                ArrayList restrictedAccounts = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            accounts = SafeParcelReader.createTypedList(parcel, header, GoogleAccount.CREATOR);
                            break;
                        case 2:
                            restrictedAccounts = SafeParcelReader.createTypedList(parcel, header, AccountWithAppRestrictionState.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetAccountsResponse(accounts, restrictedAccounts);
            }
            // The metadata is a nested object built through Oauth2TokenMetadata.CREATOR inside
            // this object's range; the token is read as a plain string.
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String token = null;
                Oauth2TokenMetadata metadata = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            token = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            metadata = (Oauth2TokenMetadata) SafeParcelReader.createParcelable(parcel, header, Oauth2TokenMetadata.CREATOR);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GetTokenResponse(token, metadata);
            }
            // Three strings at ids 1, 2 and 3 go into the constructor in that order.
            case 7: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String obfuscatedGaiaId = null;
                String value = null;
                String accountName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            obfuscatedGaiaId = SafeParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            value = SafeParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            accountName = SafeParcelReader.createString(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new GoogleAccount(obfuscatedGaiaId, value, accountName);
            }
            case 8: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                // Boxed Long, so a time that never came stays null instead of reading as 0.
                Long time = null;
                ArrayList values = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch (SafeParcelReader.getFieldId(header)) {
                        case 1:
                            time = SafeParcelReader.readLongObject(parcel, header);
                            break;
                        case 2:
                            values = SafeParcelReader.createStringList(parcel, header);
                            break;
                        default:
                            SafeParcelReader.skipUnknownField(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                // The time and the string list are passed as read, with either one possibly null.
                return new Oauth2TokenMetadata(time, values);
            }
            // Any kind other than 0 to 8, including a negative one, reaches this branch; kind 9,
            // for example, throws with the message "No parcelable of kind 9".
            default:
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }

    /**
     * Gives an array whose element type is the class that createFromParcel builds for the same
     * kind; kind 7, for example, gives a GoogleAccount array.
     */
    @Override
    public Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                // size is passed straight to the array creation, so a negative size throws
                // NegativeArraySizeException.
                return new AppRestriction[size];
            case 1:
                return new AccountWithAppRestrictionState[size];
            case 2:
                return new AppRestrictionInfo[size];
            case 3:
                return new ErrorDetails[size];
            case 4:
                return new GetAccountsRequest[size];
            case 5:
                return new GetAccountsResponse[size];
            case 6:
                return new GetTokenResponse[size];
            case 7:
                return new GoogleAccount[size];
            case 8:
                return new Oauth2TokenMetadata[size];
            default:
                // Same guard as in createFromParcel, so an out-of-range kind fails the same way in
                // both methods.
                throw new IllegalStateException("No parcelable of kind " + this.type);
        }
    }
}
