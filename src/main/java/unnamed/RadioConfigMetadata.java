/*
 * Immutable value that describes a radio config by model, key, slot, offset and size, compared
 * field by field. RadioConfigMetadataBuilder.build creates it only after checking that every field
 * was set.
 */
package unnamed;

public final class RadioConfigMetadata {
    public final String model;
    public final String key;
    public final int slot;
    public final int offset;
    public final int size;

    public RadioConfigMetadata() {
        throw null;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RadioConfigMetadata) {
            RadioConfigMetadata other = (RadioConfigMetadata) o;
            if (model.equals(other.model) && key.equals(other.key) && slot == other.slot
                    && offset == other.offset && size == other.size) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by XOR and then multiplied by 1000003, in declaration order, and
        // size is XORed in last without a multiply. model and key must be non-null here and in
        // equals.
        int i = ((((model.hashCode() ^ 0xf4243) * 1000003 ^ key.hashCode()) * 1000003 ^ slot) * 1000003
                ^ offset) * 1000003;
        return size ^ i;
    }

    @Override
    public final String toString() {
        return "RadioConfigMetadata{model=" + model + ", key=" + key + ", slot=" + slot + ", offset=" + offset
                + ", size=" + size + "}";
    }

    public RadioConfigMetadata(String model, String key, int slot, int offset, int size) {
        this.model = model;
        this.key = key;
        this.slot = slot;
        this.offset = offset;
        this.size = size;
    }
}
