/*
 * Builds per-device modem settings messages, converts platform and UI values into small internal
 * codes, and reacts to flag changes by starting or queueing a modem check. buildDeviceConfig first
 * calls getDeviceModelIndex, which hashes Build.DEVICE behind a fixed prefix and maps the hash to
 * an index from 1 to 16. That index, minus one, selects either a hard-coded settings tree or an
 * IllegalStateException. onFlagsChanged and registerDevSettingsObserver share the static
 * developmentSettingsObserver field; once it is set, no further registration happens. Two Compose
 * functions draw a surface inside restart groups, and the remaining helpers are stateless
 * conversions or futures that are already complete.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.hash.HashFunction;
import com.google.common.hash.Hasher;
import com.google.common.hash.Hashing;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.util.Log;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.android.apps.scone.euicc.EuiccModemService;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Has only static members and no instance state. The one mutable static field is written only in
 * registerDevSettingsObserver. Writes are serialized by the class lock only when that method is
 * reached through the synchronized onFlagsChanged.
 */
public final class ModemConfigUtil {
    /**
     * Set once, by registerDevSettingsObserver, to the observer it creates. While non-null it
     * blocks any new registration. The shown code never resets it to null, not even after the
     * observer unregisters itself, so registration happens at most once per process.
     */
    public static EuiccModemSettingsObserver developmentSettingsObserver;

    // Builds the configuration for the device selected by its hashed device index.
    public static final ModemStatusSettings buildDeviceConfig() {
        // Subtracting one turns the 1-based index into the case label, so index 4 lands in case 3.
        // Indices 1, 2, 3, 8, 14 and 15, and the unknown-device value 16, match no case and reach
        // default, which throws.
        switch (getDeviceModelIndex() - 1) {
            // Index 4 uses two SatelliteSettings entries. The first has count 3, entry 255 and its
            // own three-float notifier config. The second has count 2 and entry 256. Both are
            // appended to one ModemStatusSettings.
            case 3: {
                // Outer builder for the returned message. Every finished SatelliteSettings builder
                // is appended to it through addConfig, in the order built.
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                // A builder may hold an instance that cannot be written. This guard calls
                // copyOnWrite before any field is set, and the instance is read only after the
                // guard has run.
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                // Presence bit 1 marks count as set. Bits 2 and 4, set further down, mark mode and
                // ntnConfig, so an explicit value of zero is still recorded as present.
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 3;
                // In every two-entry case the first SatelliteSettings gets 255 and the second gets
                // 256. The single-entry cases 6 and 12 add both values to one message.
                first.addEntry(255);
                // The nested notifier config carries three floats. startOffset, endOffset and
                // interval are marked present by flag bits 1, 2 and 4 of its own flags field.
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.12940952F;
                // The guard and the cast are repeated before each write, so each field lands on
                // whatever instance the builder holds after a possible copyOnWrite.
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.8660254F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.4829629F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                // buildPartial produces the nested message without any required-field check. The
                // nested builder is not touched afterwards, so later writes to the outer message
                // cannot change it.
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                // getClass throws NullPointerException when buildPartial returns null, so a null
                // config is never stored and its presence bit is never set.
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                // The first entry takes its mode from SupportUtils.getEnumNumber(3) and marks it
                // with bit 2. The second entry uses setDefaultMode instead.
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                // addConfig appends, so the entry tagged 255 always comes before the one tagged
                // 256 in the result.
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 2;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.76975113F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.57357645F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                // The second entry writes through static setters on the message classes. Any flag
                // bits those setters set are handled inside them, which is why no flags are or-ed
                // here.
                SatelliteNotifierConfig.setInterval((SatelliteNotifierConfig) secondVector.instance, 0.2801665F);
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                // The freshly built notifier config is passed straight into setNtnConfig. This
                // step needs the mutability guard just above it, since it writes to second's
                // instance.
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                // Mode for the second entry comes from setDefaultMode rather than the explicit
                // enum number used for the first entry.
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                // Every case returns here directly, so no case falls through into the next.
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 5 has the same shape and the same first entry as case 3. Only the three floats
            // of the second notifier config differ.
            case 4: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 3;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.12940952F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.8660254F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.4829629F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 2;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.70441604F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.70710677F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig.setInterval((SatelliteNotifierConfig) secondVector.instance, 0.061628416F);
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 6 keeps the two-entry shape with counts 3 and 2, but both notifier configs use
            // their own floats. The second interval is negative, and nothing here checks the sign
            // or range of these floats.
            case 5: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 3;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.1116189F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.76604444F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.63302225F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 2;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.61237246F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.70710677F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                // The value is passed as given. The same negative interval would be stored for any
                // caller that reaches case 5.
                SatelliteNotifierConfig.setInterval((SatelliteNotifierConfig) secondVector.instance, -0.35355338F);
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 7 builds a single SatelliteSettings with count 2, holding both 255 and 256 in
            // one message. The result therefore has one config instead of two.
            case 6: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 2;
                first.addEntry(255);
                first.addEntry(256);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = 0.8660254F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.5F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                // Zero is written explicitly and bit 4 is still set, so interval counts as present
                // even though it equals the field's default.
                firstVectorMessage.interval = 0.0F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 9 uses two entries, both with count 4. Its second notifier config has the same
            // floats as the second config of case 10.
            case 8: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 4;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.088521324F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.9659258F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.24321035F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 4;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.81379765F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.34202015F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig.setInterval((SatelliteNotifierConfig) secondVector.instance, 0.4698463F);
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 10 uses two entries with count 4. The second notifier config sets interval
            // directly and or-s bit 4 itself, rather than calling setInterval as cases 3 to 8 do.
            case 9: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 4;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = 0.29883623F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.9063078F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.29883623F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 4;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = 0.24184476F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.9396926F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                // Direct write after the guard. The outcome matches the setter path only if
                // setInterval also sets bit 4, which cannot be seen from here.
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 4;
                secondVectorMessage.interval = 0.24184476F;
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 11 also has two count-4 entries. Its first config has its own floats, and its
            // second config repeats the values used in case 8's second entry.
            case 10: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 4;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = 0.21130913F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.9063078F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.36599815F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 4;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.81379765F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.34202015F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 4;
                secondVectorMessage.interval = 0.4698463F;
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 12 has two count-4 entries. The first notifier config carries a negative
            // interval, which is stored as given.
            case 11: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 4;
                first.addEntry(255);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.32139382F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.76604444F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = -0.5566704F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                MessageBuilder second = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings secondMessage = (SatelliteSettings) second.instance;
                secondMessage.presenceFlags |= 1;
                secondMessage.count = 4;
                second.addEntry(256);
                MessageBuilder secondVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                SatelliteNotifierConfig secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 1;
                secondVectorMessage.startOffset = -0.49673176F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 2;
                secondVectorMessage.endOffset = 0.5F;
                if (!secondVector.instance.isMutable()) {
                    secondVector.copyOnWrite();
                }
                secondVectorMessage = (SatelliteNotifierConfig) secondVector.instance;
                secondVectorMessage.flags |= 4;
                secondVectorMessage.interval = 0.7094065F;
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setNtnConfig((SatelliteSettings) second.instance, (SatelliteNotifierConfig) secondVector.buildPartial());
                if (!second.instance.isMutable()) {
                    second.copyOnWrite();
                }
                SatelliteSettings.setDefaultMode((SatelliteSettings) second.instance);
                settingsBuilder.addConfig(second);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            // Index 13 is single-entry like case 6, but count is 0 with bit 1 set, so it reads as
            // explicitly zero rather than absent. Its notifier floats equal those of case 3's
            // first entry.
            case 12: {
                MessageBuilder settingsBuilder = ModemStatusSettings.DEFAULT_INSTANCE.createBuilder();
                MessageBuilder first = SatelliteSettings.DEFAULT_INSTANCE.createBuilder();
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                SatelliteSettings firstMessage = (SatelliteSettings) first.instance;
                firstMessage.presenceFlags |= 1;
                firstMessage.count = 0;
                first.addEntry(255);
                first.addEntry(256);
                MessageBuilder firstVector = SatelliteNotifierConfig.DEFAULT_INSTANCE.createBuilder();
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                SatelliteNotifierConfig firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 1;
                firstVectorMessage.startOffset = -0.12940952F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 2;
                firstVectorMessage.endOffset = 0.8660254F;
                if (!firstVector.instance.isMutable()) {
                    firstVector.copyOnWrite();
                }
                firstVectorMessage = (SatelliteNotifierConfig) firstVector.instance;
                firstVectorMessage.flags |= 4;
                firstVectorMessage.interval = 0.4829629F;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                SatelliteNotifierConfig builtVector = (SatelliteNotifierConfig) firstVector.buildPartial();
                builtVector.getClass();
                firstMessage.ntnConfig = builtVector;
                firstMessage.presenceFlags |= 4;
                if (!first.instance.isMutable()) {
                    first.copyOnWrite();
                }
                firstMessage = (SatelliteSettings) first.instance;
                firstMessage.mode = SupportUtils.getEnumNumber(3);
                firstMessage.presenceFlags |= 2;
                settingsBuilder.addConfig(first);
                return (ModemStatusSettings) settingsBuilder.buildPartial();
            }
            default:
                // The message reports Build.DEVICE rather than the computed index, so a failure
                // shows the raw device name that had no configuration.
                throw new IllegalStateException("Configuration not found for device: " + Build.DEVICE);
        }
    }

    /**
     * Turns a zero-based ordinal into the matching id. Valid ordinals are 0 to 3, giving ids 1 to
     * 4. It scans the fixed id table rather than adding one, so any input outside the table falls
     * through to the exception.
     */
    public static int toGripId(int i) {
        int[] ids = {1, 2, 3, 4};
        for (int index = 0; index < 4; index++) {
            int id = ids[index];
            int ordinal = id - 1;
            if (id == 0) {
                throw null;
            }
            // For example, i = 2 matches at id 3, since 3 - 1 = 2, and returns 3. An input of -1
            // or 4 matches nothing.
            if (ordinal == i) {
                return id;
            }
        }
        // The exception message includes the rejected ordinal itself, not an id.
        throw new IllegalArgumentException(String.format("%d is not an id of Grip.", Integer.valueOf(i)));
    }

    /**
     * Compose preview that draws the body content inside a surface, using the default modifier and
     * theme. i is the changed-flags mask passed in by the caller's composition.
     */
    public static final void GripPreview(Composer composer, int i) {
        // The numeric key identifies this restart group. The group is always closed by the
        // endRestartGroup call below on every path, including the skip path.
        Composer restartComposer = composer.startRestartGroup(-1883016167);
        // A zero mask means no input changed, and only then may the composer skip the group. A
        // non-zero mask always redraws.
        if (i == 0) {
            if (restartComposer.getSkipping()) {
                // Skipping jumps past the surface's groups and keeps what was composed last time,
                // so nothing below is emitted on this pass.
                restartComposer.skipToGroupEnd();
                i = 0;
            } else {
                i = 0;
                Layouts.surface(
                        Modifiers.NONE,
                        Themes.DEFAULT,
                        BodyContent.BODY_CONTENT,
                        restartComposer
                );
            }
        } else {
            // Non-zero mask: the same surface is drawn without asking the composer whether
            // skipping is allowed.
            Layouts.surface(
                    Modifiers.NONE,
                    Themes.DEFAULT,
                    BodyContent.BODY_CONTENT,
                    restartComposer
            );
        }

        // endRestartGroup returns null when nothing inside the group can trigger recomposition. In
        // that case no restart block is registered.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the current mask, so a later recomposition re-enters with
            // the same value of i. The second argument differs between this function and
            // GripContent.
            DialerCodeErrorContentWrapper block = new DialerCodeErrorContentWrapper(i, 0);
            scope.updateScope(block);
        }
    }

    /**
     * Draws a surface whose content lambda receives the current Android Context. Like GripPreview,
     * it runs inside a restart group keyed by a fixed number.
     */
    public static final void GripContent(Composer composer, int i) {
        Composer restartComposer = composer.startRestartGroup(-1909263181);
        // Composes when any flag is set or when the composer refuses to skip. Only a zero mask
        // combined with permission to skip takes the else branch.
        if (i != 0 || !restartComposer.getSkipping()) {
            // The Context is read from the composition local, so it has to be consumed inside the
            // group, while the composer is active.
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The content lambda is obtained through rememberLambda under its own key, and the
            // Context read above is passed into it.
            Layouts.surface(Modifiers.NONE, Themes.DEFAULT, ComposableLambdas.rememberLambda(13769870, new DialerCodeErrorContentLambda(context), restartComposer), restartComposer);
        } else {
            // Skipping keeps the previously composed surface and its lambda unchanged.
            restartComposer.skipToGroupEnd();
        }

        // Same restart handling as GripPreview, with a different second argument to the restart
        // block.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            DialerCodeErrorContentWrapper block = new DialerCodeErrorContentWrapper(i, 1);
            scope.updateScope(block);
        }
    }

    /**
     * Converts SubscriptionInfo.getProfileClass into a local code. The platform's testing,
     * provisioning and operational classes, 0, 1 and 2, become 2, 3 and 4.
     */
    public static int mapProfileClass(SubscriptionInfo info) {
        int profileClass = info.getProfileClass();

        switch (profileClass) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            // Any other value, including the platform's unset value -1, maps to 1. No input makes
            // this method throw once info is non-null.
            default:
                return 1;
        }
    }

    /**
     * Returns a future that is already complete and holds an empty immutable list. Callers get the
     * list at once and never wait.
     */
    public static ListenableFuture getDefaultFlags() {
        int listCount = ImmutableLists.emptySize;
        return FutureResults.immediate(RegularImmutableList.EMPTY);
    }

    /**
     * Despite the name, the future completes with a null value rather than an empty Optional, so
     * callers must handle a null result.
     */
    public static ListenableFuture getEmptyOptional() {
        return FutureResults.immediate(null);
    }

    /**
     * Returns a boxed true every time. Autoboxing yields Boolean.TRUE, so reference comparisons
     * with it also hold.
     */
    public static Boolean alwaysTrue() {
        return true;
    }

    /**
     * Runs on every flag change. The method is static synchronized and holds the class lock, so
     * two notifications cannot interleave their queue-or-start decision or the observer
     * registration that follows.
     */
    public static synchronized void onFlagsChanged(Context context) {
        Log.i("SconeEuicc", "Phenotype flags changed");
        // While a modem update is in progress the check is not started. Instead a queued marker is
        // set to true, so the work is deferred rather than dropped.
        if (ModemUtils.isModemUpdateInProgress(context)) {
            Log.d("SconeEuicc", "Modem update in progress. Queueing update..");
            ModemUtils.setModemUpdateQueued(context, true);
        } else {
            // With no update in progress, the modem service is asked straight away to run its
            // check action.
            EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP");
        }

        // Runs after either branch, so a flag change can also enable the developer-settings
        // observer even when the check itself was only queued.
        registerDevSettingsObserver(context);
    }

    /**
     * Registers, at most once, an observer on the global development-settings switch. It does so
     * only when that switch is currently off and both flag values match the required state.
     */
    public static void registerDevSettingsObserver(Context context) {
        // The observer is kept in a static field, so it is built from the application context
        // rather than from whatever context the caller passed in.
        Context appCtx = context.getApplicationContext();
        // All four conditions must hold. There must be no observer yet, developer settings must be
        // off, the MEP state must be -1 and the developer-settings flag must be 1. If any one
        // fails, the method returns without side effects.
        if (developmentSettingsObserver == null
                && !isDevSettingsEnabled(appCtx)
                && EuiccFlagsProvider.getMepState() == -1L
                && EuiccFlagsProvider.getMepDeveloperSettingsFlag() == 1L) {
            EuiccModemSettingsObserver observer = new EuiccModemSettingsObserver(appCtx);
            developmentSettingsObserver = observer;
            // Observes the Settings.Global URI for development_settings_enabled, the same key that
            // isDevSettingsEnabled reads.
            observer.registerObserver(
                    Settings.Global.getUriFor("development_settings_enabled")
            );

            Log.d("SconeEuicc", "Observer registered for DEVELOPMENT_SETTINGS_ENABLED.");
            // Checks again right after registering, which covers a switch that turned on between
            // the earlier check and the registration and would otherwise send no change event.
            if (observer.isDeveloperSettingsEnabled()) {
                // In that case the observer is removed at once and the check is started.
                // developmentSettingsObserver still refers to it, which blocks any later
                // registration.
                observer.unregisterObserver();
                Log.d("SconeEuicc", "Developer Settings enabled. Observer unregistered.");
                EuiccModemService.startModemAction(
                        observer.context, "com.google.android.apps.scone.euicc.CHECK_MODEM_MEP"
                );
            }
        }
    }

    /**
     * Reads the global development-settings value, treating a missing entry as 0. Only the exact
     * value 1 counts as enabled, so values such as 2 read as off.
     */
    public static boolean isDevSettingsEnabled(Context context) {
        return Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) == 1;
    }

    // Maps a salted hash of the device name to a device index.
    public static final int getDeviceModelIndex() {
        int seed = HashingSeed.SEED;
        // SHA-256 from Guava. Only the first 32 bits of the digest are used by the switch below.
        HashFunction hashFunction = Hashing.sha256();
        // The fixed prefix and separator are hashed together with the device name, so the table
        // below matches only hashes of this exact string. Adding a device means computing its hash
        // in the same way.
        String input = "ebQi6LXjPvPn9XWr|" + Build.DEVICE;
        int length = input.length();
        // Two bytes per char, matching how putUnencodedChars feeds the string into the hasher.
        int expectedInputSize = length + length;
        // The argument check can fail only if doubling the length overflows to a negative number.
        Checks.checkArgument(expectedInputSize >= 0, "expectedInputSize must be >= 0 but was %s", expectedInputSize);
        Hasher hasher = ((HashFunction) hashFunction).newHasher();
        // Each UTF-16 char is fed as two bytes with no charset encoding, so the hash depends on
        // the raw chars of Build.DEVICE.
        hasher.putUnencodedChars(input);

        // HashCode.asInt takes the first four bytes of the digest as a little-endian int. The case
        // labels below are those ints, not the device names.
        switch (hasher.hash().asInt()) {
            // For example, a device whose hash is 745079511 gets index 4, which buildDeviceConfig
            // then handles as case 3.
            case -1755865143:
                return 10;
            case -1410786197:
                return 12;
            case -695215867:
                return 3;
            case -102700930:
                return 6;
            case -33908212:
                return 1;
            case 65034151:
                return 9;
            case 235440333:
                return 14;
            case 285098582:
                return 11;
            case 523175171:
                return 5;
            case 599103596:
                return 8;
            case 745079511:
                return 4;
            case 920825944:
                return 15;
            case 1172030953:
                return 13;
            case 1619072017:
                return 7;
            case 1711306342:
                return 2;
            // Any hash not in the table gives 16, which buildDeviceConfig does not handle and
            // turns into an IllegalStateException.
            default:
                return 16;
        }
    }

    /**
     * Only 1 gives "WFC_RECOMMENDED". Every other value, including 0 and negatives, gives
     * "WFC_RECOVERY_FAILED", so unknown codes are reported as recovery failures.
     */
    public static String getWfcStatusName(int i) {
        return i == 1 ? "WFC_RECOMMENDED" : "WFC_RECOVERY_FAILED";
    }
}
