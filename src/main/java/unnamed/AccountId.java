/*
 * Wraps a non-empty account name as a value object whose equality and hash code depend on the name
 * alone, while toString always prints a fixed placeholder, so the name never appears in string
 * output.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Arrays;

public final class AccountId {
    private final String accountName;

    static {
        new AccountId("@@ContextManagerNullAccount@@");
    }

    public AccountId(String value) {
        ParcelCodec.checkNotEmpty(value);
        this.accountName = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountId)) {
            return false;
        }
        AccountId accountId = (AccountId) other;
        return TextUtils.equals(this.accountName, accountId.accountName);
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, which gives 31 plus the name's hash and stays consistent
        // with the TextUtils comparison in equals.
        return Arrays.hashCode(new Object[]{this.accountName});
    }

    @Override
    public final String toString() {
        return "#account#";
    }
}
