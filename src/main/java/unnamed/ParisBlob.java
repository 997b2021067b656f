/*
 * Immutable row of a subscription id, a blob name and its value, with value equality. The value is
 * held twice: as jby in blobValue and as ByteString in data.
 */
package unnamed;

public final class ParisBlob {

    public final String blobName;

    public final jby blobValue;

    /** The value under the name the update handlers read it by. */
    public final ByteString data;

    public final int subscriptionId;

    /**
     * byteString must also be a ByteString, or the cast for data throws ClassCastException. The
     * name is checked before the value.
     */
    public ParisBlob(int i, String str, jby byteString) {
        this.subscriptionId = i;
        if (str != null) {
            this.blobName = str;
            if (byteString != null) {
                this.blobValue = byteString;
                this.data = (ByteString) byteString;
                return;
            }
            throw new NullPointerException("Null blobValue");
        }
        throw new NullPointerException("Null blobName");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ParisBlob) {
            ParisBlob blobRecord = (ParisBlob) obj;
            // data is left out of equality because it is the same object as blobValue.
            if (this.subscriptionId == blobRecord.subscriptionId && this.blobName.equals(blobRecord.blobName) && this.blobValue.equals(blobRecord.blobValue)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Uses the same 1000003 combination as ConfigItem, over the id, the name hash and the
        // value hash.
        return ((((this.subscriptionId ^ 1000003) * 1000003) ^ this.blobName.hashCode()) * 1000003) ^ this.blobValue.hashCode();
    }

    public final String toString() {
        // For id 1 and name "n", the output starts "{1, n, " and then shows the value's own text.
        String byteString = this.blobValue.toString();
        return "{" + this.subscriptionId + ", " + this.blobName + ", " + byteString + "}";
    }
}
