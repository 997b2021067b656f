/*
 * One class that acts as several builders. The typed fields and bitmask build a
 * RadioConfigMetadata. The untyped slots first and second hold one of three pairs: a metadata and
 * its byte list for buildRadioConfig, a cell list and a WifiFrequencyInfo for buildCellWifiInfos,
 * or an adapted lifecycle observer and its state for dispatchEvent. Each build method casts the
 * slots to the types its own setters store. An instance should therefore serve only one role,
 * because mixing setters from different roles causes a ClassCastException.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.DefaultLifecycleObserverAdapter;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Objects;
import com.google.common.collect.ImmutableList;

public final class RadioConfigMetadataBuilder {
    private String model;
    private String key;
    private int slot;
    private int offset;
    private int size;
    /**
     * Bitmask of the int fields that have been set: 1 for slot, 2 for offset, 4 for size. A value
     * of 7 means all three are set. The string fields need no bit, since null marks them as unset.
     */
    private byte setFieldsPresent;

    /**
     * Untyped slots shared by the metadata/data, cell/wifi and observer/state roles. What they
     * hold depends on which constructor and setters were used.
     */
    public Object first;
    public Object second;

    public RadioConfigMetadataBuilder() {}

    /**
     * Wraps the observer into an event observer and remembers its initial state.
     */
    public RadioConfigMetadataBuilder(LifecycleObserver observer, Lifecycle.State initialState) {
        Objects.requireNonNull(initialState);
        boolean isEventObserver = observer instanceof LifecycleEventObserver;
        boolean isDefaultObserver = observer instanceof DefaultLifecycleObserver;
        LifecycleEventObserver adapted;
        // Test the combined case first. An observer implementing both DefaultLifecycleObserver and
        // LifecycleEventObserver must end up in a single adapter carrying both roles.
        if (isEventObserver && isDefaultObserver) {
            adapted = new DefaultLifecycleObserverAdapter((DefaultLifecycleObserver) observer, (LifecycleEventObserver) observer);
        } else if (isDefaultObserver) {
            adapted = new DefaultLifecycleObserverAdapter((DefaultLifecycleObserver) observer, null);
        } else if (isEventObserver) {
            adapted = (LifecycleEventObserver) observer;
        } else {
            // Reached only for an observer that implements neither interface. A null observer
            // fails here on getClass.
            Class observerClass = observer.getClass();
            // The constructor list from LifecycleAdapterLookup.b is used only when LifecycleAdapterLookup.a reports 2. A single
            // constructor and several constructors are wrapped in GeneratedAdapterObserver with different modes.
            if (LifecycleAdapterLookup.a.a(observerClass) == 2) {
                Object constructors = LifecycleAdapterLookup.b.get(observerClass);
                Objects.requireNonNull(constructors);
                List constructorList = (List) constructors;
                if (constructorList.size() == 1) {
                    GeneratedAdapter adapter = LifecycleAdapterLookup.b((Constructor) constructorList.get(0), observer);
                    adapted = new GeneratedAdapterObserver(adapter, 2);
                } else {
                    int size = constructorList.size();
                    GeneratedAdapter[] adapters = new GeneratedAdapter[size];
                    for (int i = 0; i < size; i++) {
                        adapters[i] = LifecycleAdapterLookup.b((Constructor) constructorList.get(i), observer);
                    }
                    adapted = new GeneratedAdapterObserver(adapters, 1);
                }
            } else {
                adapted = new LifecyclingEventObserver(observer);
            }
        }
        // first becomes the event observer that dispatchEvent casts to LifecycleEventObserver, and
        // second becomes the state that dispatchEvent reads and replaces.
        this.first = adapted;
        this.second = initialState;
    }

    public final RadioConfigMetadata build() {
        // Succeeds only when all three bits are set and both strings are non-null. Otherwise the
        // exception names each missing property. For example, setting model, slot and size gives
        // mask 5 and the message "Missing required properties: key offset".
        if (setFieldsPresent == 7) {
            String model = this.model;
            if (model != null) {
                String key = this.key;
                if (key != null) {
                    return new RadioConfigMetadata(model, key, slot, offset, size);
                }
            }
        }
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

    /**
     * A null key is rejected before it is stored, so a null key field always means the key was
     * never set.
     */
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

    /**
     * OR keeps the bits set earlier, so the setters can run in any order, and a repeated call only
     * overwrites the value.
     */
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

    /**
     * Writes the same second slot that setData, setWifiInfos and the lifecycle constructor use,
     * replacing whatever was there.
     */
    public final void setHeader(Header header) {
        Objects.requireNonNull(header);
        this.second = header;
    }

    /**
     * Needs a RadioConfigMetadata in first and an ImmutableList in second, normally placed by
     * setRadioConfigMetadata and setData. The exception names each slot that is empty.
     */
    public final RadioConfigWrapper buildRadioConfig() {
        Object first = this.first;
        if (first != null) {
            Object second = this.second;
            if (second != null) {
                ImmutableList data = (ImmutableList) second;
                RadioConfigMetadata radioConfigMetadata = (RadioConfigMetadata) first;
                return new RadioConfigWrapper(radioConfigMetadata, data);
            }
        }
        StringBuilder missing = new StringBuilder();
        if (this.first == null) {
            missing.append(" radioConfigMetadata");
        }
        if (this.second == null) {
            missing.append(" data");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    public final void setData(ImmutableList data) {
        if (data == null) {
            throw new NullPointerException("Null data");
        } else {
            this.second = data;
        }
    }

    public final void setRadioConfigMetadata(RadioConfigMetadata radioConfigMetadata) {
        if (radioConfigMetadata == null) {
            throw new NullPointerException("Null radioConfigMetadata");
        } else {
            this.first = radioConfigMetadata;
        }
    }

    /**
     * Pairs with setCellInfos and setWifiInfos. The exception names cellInfos, wifiInfos or both,
     * one for each empty slot.
     */
    public final FrequencyParameter buildCellWifiInfos() {
        Object first = this.first;
        if (first != null) {
            Object second = this.second;
            if (second != null) {
                WifiFrequencyInfo wifiInfos = (WifiFrequencyInfo) second;
                ImmutableList cellInfos = (ImmutableList) first;
                return new FrequencyParameter(cellInfos, wifiInfos);
            }
        }
        StringBuilder missing = new StringBuilder();
        if (this.first == null) {
            missing.append(" cellInfos");
        }
        if (this.second == null) {
            missing.append(" wifiInfos");
        }
        throw new IllegalStateException("Missing required properties:".concat(missing.toString()));
    }

    public final void setCellInfos(ImmutableList cellInfos) {
        if (cellInfos == null) {
            throw new NullPointerException("Null cellInfos");
        } else {
            this.first = cellInfos;
        }
    }

    public final void setWifiInfos(WifiFrequencyInfo wifiInfos) {
        if (wifiInfos == null) {
            throw new NullPointerException("Null wifiInfos");
        } else {
            this.second = wifiInfos;
        }
    }

    /**
     * Lowers the stored state before forwarding the event, then stores the event's target state.
     */
    public final void dispatchEvent(LifecycleOwner owner, Lifecycle.Event event) {
        // first must be the observer stored by the lifecycle constructor and second a
        // Lifecycle.State, or the casts fail.
        Lifecycle.State newState = event.getTargetState();
        second = LifecycleStateUtil.b((Lifecycle.State) second, newState);
        ((LifecycleEventObserver) first).onStateChanged(owner, event);
        // While the observer runs, second holds the value returned by LifecycleStateUtil.b. Only
        // after the callback returns is it set to the event's target state.
        second = newState;
    }
}
