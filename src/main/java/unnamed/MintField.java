/*
 * An immutable value holding an argument index, an Optional alias and a boxed primitive. Equality
 * and hashing both use all three fields. writeToParcel flattens them into the index, an
 * alias-presence flag followed by the alias string, and then a type tag followed by the value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Optional;

/**
 * Single field of Mint data.
 */
public final class MintField implements Parcelable {

  public static final Creator CREATOR = new ParcelableCreator(15);

  public final int argumentIndex;
  public final Optional alias;
  public final Object value;

  @Override
  public final int describeContents() {
    return 0;
  }

  public MintField(int argumentId, Optional alias, Object fieldValue) {
    this.argumentIndex = argumentId;
    this.alias = alias;
    this.value = fieldValue;
  }

  /**
   * This constructor always throws NullPointerException, so no instance ever comes from it.
   */
  public MintField() {
    throw null;
  }

  @Override
  public final int hashCode() {
    // Multiplication binds tighter than XOR, so this computes ((argumentIndex ^ 1000003) *
    // 1000003) ^ alias.hashCode(). With argumentIndex 0 the product is 1000003 * 1000003, which
    // silently wraps past the int range. Both alias and value must be non-null here and in equals.
    int hash = (argumentIndex ^ 1000003) * 1000003 ^ alias.hashCode();
    return value.hashCode() ^ hash * 1000003;
  }

  @Override
  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (object instanceof MintField) {
      MintField mintField = (MintField) object;
      return this.argumentIndex == mintField.argumentIndex &&
          this.alias.equals(mintField.alias) &&
          this.value.equals(mintField.value);
    }
    return false;
  }

  @Override
  public final String toString() {
    String aliasString = String.valueOf(alias);
    String valueString = String.valueOf(value);
    return "MintField{argumentIndex=" + argumentIndex + ", alias=" + aliasString + ", value=" + valueString + "}";
  }

  @Override
  public final void writeToParcel(Parcel dest, int parcelableFlags) {
    dest.writeInt(argumentIndex);
    String primitiveType;
    if (alias.isPresent()) {
      dest.writeBoolean(true);
      primitiveType = (String) alias.get();
      dest.writeString(primitiveType);
    } else {
      dest.writeBoolean(false);
    }
    // Tags 0 to 3 mark Integer, Double, Long and Boolean. For example, Long 5L writes the tag 2
    // and then the long 5.
    if (value instanceof Integer) {
      Integer integer = (Integer) value;
      dest.writeInt(0);
      dest.writeInt(integer);
    } else if (value instanceof Double) {
      Double d = (Double) value;
      dest.writeInt(1);
      dest.writeDouble(d);
    } else if (value instanceof Long) {
      Long l = (Long) value;
      dest.writeInt(2);
      dest.writeLong(l);
    } else if (value instanceof Boolean) {
      Boolean bool = (Boolean) value;
      dest.writeInt(3);
      dest.writeBoolean(bool);
    } else {
      throw new IllegalArgumentException("Unsupported type");
    }
  }
}
