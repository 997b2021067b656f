package unnamed;

public final class RadioConfigMetadataBuilder {
    private String model;
    private String key;
    private int slot;
    private int offset;
    private int size;
    /**
     * Bit 1 marks slot as set, bit 2 offset and bit 4 size. model and key count as set once they
     * are non-null.
     */
    private byte setFieldsPresent;

    public final RadioConfigMetadata build() {
        // 7 means all three int fields were set, even when set to 0.
        if (setFieldsPresent == 7) {
            String model = this.model;
            if (model != null) {
                String key = this.key;
                if (key != null) {
                    return new RadioConfigMetadata(model, key, slot, offset, size);
                }
            }
        }
        // Lists every missing property. For example, no key and no size gives "Missing required
        // properties: key size".
        StringBuilder builder = new StringBuilder();
        if (this.model == null) {
            builder.append(" model");
        }
        if (this.key == null) {
            builder.append(" key");
        }
        if ((setFieldsPresent & 1) == 0) {
            builder.append(" slot");
        }
        if ((setFieldsPresent & 2) == 0) {
            builder.append(" offset");
        }
        if ((setFieldsPresent & 4) == 0) {
            builder.append(" size");
        }
        throw new IllegalStateException("Missing required properties:".concat(builder.toString()));
    }

    public final void setKey(String key) {
        if (key == null) {
            throw new NullPointerException("Null key");
        }
        this.key = key;
    }

    public final void setModel(String model) {
        if (model == null) {
            throw new NullPointerException("Null model");
        }
        this.model = model;
    }

    public final void setOffset(int offset) {
        this.offset = offset;
        setFieldsPresent |= 2;
    }

    public final void setSize(int size) {
        this.size = size;
        setFieldsPresent |= 4;
    }

    public final void setSlot(int slot) {
        this.slot = slot;
        setFieldsPresent |= 1;
    }
}
