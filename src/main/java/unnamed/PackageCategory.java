/*
 * Immutable value pairing a package name with an integer category. Equality and hashing cover both
 * fields, and a null name is allowed through Objects.equals and Objects.hashCode.
 */
package unnamed;

import java.util.Objects;

public final class PackageCategory extends ValueBase {
    public final String packageName;
    public final int category;

    public PackageCategory(String packageName, int category){
        super(null);
        this.packageName = packageName;
        this.category = category;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof PackageCategory && this.category == ((PackageCategory) obj).category &&
                Objects.equals(this.packageName, ((PackageCategory) obj).packageName);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * category + hash of the name, and a null name hashes to 0; for example,
        // category 2 with a null name gives 62.
        return 0x1f * this.category + Objects.hashCode(this.packageName);
    }

    @Override
    public final String toString() {
        // Prints with no prefix, for example "packageName=null, category=3]".
        Object[] values = new Object[]{this.packageName, this.category};
        String[] names = "packageName;category".split(";");
        StringBuilder sb = new StringBuilder("");

        for (int i = 0; i < names.length; i++) {
            sb.append(names[i]).append("=").append(values[i]);

            if (i != names.length - 1) {
                sb.append(", ");
            }
        }

        sb.append("]");
        return sb.toString();
    }
}
