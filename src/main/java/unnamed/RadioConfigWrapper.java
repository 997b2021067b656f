/*
 * Converts a RadioConfig into an immutable form, metadata plus a list of boxed bytes, and back, so
 * configs can be compared and hashed by value. from uses RadioConfigMetadataBuilder in two roles,
 * first building the metadata and then building the wrapper. toRadioConfig copies the values back
 * into a new RadioConfig.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.primitives.Bytes;

public final class RadioConfigWrapper {
    public final RadioConfigMetadata metadata;
    public final ImmutableList data;

    public RadioConfigWrapper() {
        throw null;
    }

    public static RadioConfigWrapper from(RadioConfig radioConfig) {
        RadioConfigMetadataBuilder metadataBuilder = new RadioConfigMetadataBuilder();
        metadataBuilder.setModel(radioConfig.model);
        metadataBuilder.setKey(radioConfig.key);
        metadataBuilder.setSlot(radioConfig.slot);
        metadataBuilder.setSize(radioConfig.size);
        metadataBuilder.setOffset(radioConfig.offset);
        // setModel and setKey throw NullPointerException on a null model or key before build runs.
        // The three int setters always set their bits, so build cannot fail on them here.
        RadioConfigMetadata metadata = metadataBuilder.build();
        RadioConfigMetadataBuilder wrapperBuilder = new RadioConfigMetadataBuilder();
        wrapperBuilder.setRadioConfigMetadata(metadata);
        // Bytes.asList is a view over the array, and ImmutableList.copyOf copies it. Later changes
        // to radioConfig.data therefore do not show in the wrapper.
        wrapperBuilder.setData(ImmutableList.copyOf(Bytes.asList(radioConfig.data)));
        return wrapperBuilder.buildRadioConfig();
    }

    public final RadioConfig toRadioConfig() {
        RadioConfig radioConfig = new RadioConfig();
        RadioConfigMetadata metadata = this.metadata;
        radioConfig.model = metadata.model;
        radioConfig.key = metadata.key;
        // Bytes.toArray unboxes the list into a fresh array, so the returned config does not share
        // storage with this wrapper.
        radioConfig.data = Bytes.toArray(data);
        radioConfig.offset = metadata.offset;
        radioConfig.size = metadata.size;
        radioConfig.slot = metadata.slot;
        return radioConfig;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof RadioConfigWrapper) {
            RadioConfigWrapper other = (RadioConfigWrapper) o;
            // Iterables.elementsEqual compares the byte lists element by element, in order.
            if (metadata.equals(other.metadata) && Iterables.elementsEqual(data, other.data)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = metadata.hashCode() ^ 0xf4243;
        return data.hashCode() ^ i * 1000003;
    }

    @Override
    public final String toString() {
        return "RadioConfigWrapper{radioConfigMetadata=" + metadata + ", data=" + data + "}";
    }

    public RadioConfigWrapper(RadioConfigMetadata metadata, ImmutableList data) {
        this.metadata = metadata;
        this.data = data;
    }
}
