/*
 * Builds the satellite configuration list for the running Android device from
 * WifiScorerUtil.getDeviceType(). getConfigList switches on that type minus one. Each supported
 * case fills either one SatelliteConfig holding slot end bytes 255 and 256, or two, the first
 * holding 255 and the second 256. Each entry gets a version, a SignalMetrics with strength,
 * quality and noise values, and the default mode, and is added in order to a list builder whose
 * j() result is returned. Cases 8 to 10 pick their metrics by whether Build.SKU is in the constant
 * supportedSkus set, the only state shared across calls. Unlisted cases throw
 * IllegalStateException.
 */
package unnamed;

import android.os.Build;
import com.google.common.collect.ImmutableSet;

/**
 * Holds no instance state, only the constant SKU set. Every call to getConfigList repeats the
 * whole build, reading the device type and Build.SKU again each time.
 */
public final class DeviceConfigProvider implements ConfigSource {

    // SKUs that use their own metrics on device types 8 to 10
    private static final ImmutableSet supportedSkus =
            ImmutableSet.of("GLBW0", "G4QUR", "GUL82");

    /**
     * Returns the configuration list for the current device, or throws IllegalStateException when
     * the device type has no case. The list has one entry for cases 6, 15 and 16 and two entries
     * for every other supported case. Entries appear in the order they are added: the 255 entry
     * first, then the 256 entry. Values are written field by field onto objects obtained from the
     * DEFAULT_INSTANCE constants of SatelliteConfigList, SatelliteConfig and SignalMetrics.
     */
    @Override
    public SatelliteConfigList getConfigList() {
        // Shifts the device type down by one, so each case label is one less than the type it
        // serves. A device type of 4 gives i = 3 and the case 3 block, and a type of 9 gives case
        // 8. Types 16 and 17 both reach the shared case 15/16 block. Changing this offset would
        // move every device onto a different block.
        int i = unnamed.WifiScorerUtil.getDeviceType() - 1;

        // Cases 3, 4, 5, 6, 8 to 12 and 15 to 20 return a list. Cases 13, 14 and every other value
        // fall into default and throw, for example i = 7 for device type 8 or i = 0 for type 1. A
        // negative or wrapped i reaches default as well.
        switch (i) {
            // Device type 4. Two entries, version 3 for the first and 2 for the second. The first
            // entry's metrics are the same three values as the first entry of case 4 and the
            // single entry of cases 15 and 16.
            case 3: {
                // listBuilder.j() is called only at the return, after both addSegment calls, so
                // every segment has to be added before that point.
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                // configDefault is read once and used for both entries of this case; each entry
                // comes from its own p() call on it.
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                // Every write through a builder's b in this file is preceded by this check of
                // b.G() and, when it is false, a call to m(). Keep the same guard in front of any
                // new write.
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                // The version is written directly on the cast b, so its bit is set by hand. Bit 1
                // of bitField goes with version here and in every other direct version write in
                // the file.
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 3;
                // In every two-entry case the first entry gets slot end byte 255 and the second
                // gets 256.
                firstConfig.addSlotEndByte(255);
                // metricsDefault, like configDefault, serves both entries of the case; each
                // metrics object comes from a separate p() call on it.
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                // Strength, quality and noise are set in that order through the SignalMetrics
                // static setters. All three are written before the metrics are attached to the
                // config.
                SignalMetrics.setSignalStrength((SignalMetrics) firstMetrics.b, -0.12940952f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.8660254f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.4829629f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                // The metrics are attached only after all three values are set, so any new metric
                // value belongs before this call.
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                // setDefaultMode takes no value argument and is called once on every entry, after
                // its metrics are attached.
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                // addSegment receives the firstConfig builder itself, not a j() result, and only
                // after all of its fields are set.
                listBuilder.addSegment(firstConfig);
                // The second entry repeats the first entry's steps with version 2 and slot end
                // byte 256. Its version goes through SatelliteConfig.setVersion instead of a
                // direct write.
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 2);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.76975113f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.57357645f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, 0.2801665f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                // Both entries have been added, so the returned list holds two entries, the 255
                // one first.
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 5. Same as case 3, including versions 3 and 2 and the first entry's
            // metrics; only the second entry's three metric values differ.
            case 4: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 3;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) firstMetrics.b, -0.12940952f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.8660254f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.4829629f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 2);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                // These three values are the only part of case 4 that differs from case 3. Case 4
                // uses strength -0.70441604, quality 0.70710677 and noise 0.061628416, where case
                // 3 uses -0.76975113, 0.57357645 and 0.2801665.
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.70441604f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.70710677f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, 0.061628416f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 6. Same versions and layout as cases 3 and 4, with different metric
            // values for both entries.
            case 5: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 3;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) firstMetrics.b, -0.1116189f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.76604444f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.63302225f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 2);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                // The second entry here gets -0.61237246, 0.70710677 and -0.35355338, the same
                // three values as the first entry of case 18. Its noise is negative, unlike the
                // second entries of cases 3 and 4.
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.61237246f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.70710677f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.35355338f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 7. A single entry with version 2 carries both slot end bytes, 255 then
            // 256, on one builder instead of one byte per entry.
            case 6: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                log configBuilder = SatelliteConfig.DEFAULT_INSTANCE.p();
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig config = (SatelliteConfig) configBuilder.b;
                config.bitField |= 1;
                config.version = 2;
                configBuilder.addSlotEndByte(255);
                configBuilder.addSlotEndByte(256);
                log metricsBuilder = SignalMetrics.DEFAULT_INSTANCE.p();
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                // This single entry's metrics are strength 0.8660254 and quality 0.5. Noise is
                // written explicitly as 0.0f rather than left unset.
                SignalMetrics.setSignalStrength((SignalMetrics) metricsBuilder.b, 0.8660254f);
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) metricsBuilder.b, 0.5f);
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) metricsBuilder.b, 0.0f);
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) configBuilder.b, (SignalMetrics) metricsBuilder.j());
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) configBuilder.b);
                // Only one addSegment call here, so the list returned for this case has a single
                // entry.
                listBuilder.addSegment(configBuilder);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 9. Both metrics objects are filled first, in one of two branches chosen
            // by Build.SKU, and shared config code then attaches them. The first entry's three
            // values are the same in both branches; only the second entry's values depend on the
            // SKU.
            case 8: {
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                // Both metrics builders come from the same metricsDefault before the branch, so
                // each branch only writes values into them.
                log firstMetrics = metricsDefault.p();
                log secondMetrics = metricsDefault.p();
                // A Build.SKU equal to one of the three supportedSkus entries takes this branch,
                // and any other value takes the else branch. contains compares strings with
                // equals, so the SKU must match exactly, including case.
                if (supportedSkus.contains(Build.SKU)) {
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    // Metric fields are written directly here, each paired by hand with its
                    // bitField bit: 1 for signalStrength, 2 for signalQuality and 4 for
                    // noiseLevel. The same pairing holds wherever this file writes them directly.
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = -0.043577872f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    // metrics is read again from firstMetrics.b after each guard instead of
                    // reusing the earlier reference, as the file does after every such check.
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.8660254f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.49809736f;
                    // The second metrics builder is filled next, with its own guard before each
                    // write.
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.1484525f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.81915206f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    // The second metrics' noise is the one value in this branch set through
                    // setNoiseLevel; the other values are written directly.
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.55403227f);
                } else {
                    // SKUs outside the set. The first metrics get exactly the listed branch's
                    // values. The second get strength -0.056022633, quality 0.76604444 and noise
                    // -0.6403416.
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = -0.043577872f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.8660254f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.49809736f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = -0.056022633f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.76604444f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.6403416f);
                }

                // From here the case no longer depends on the SKU: both entries get version 4 and
                // are built the same way whichever branch ran.
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;

                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                // Version 4 is used for both entries in every case from 8 to 11.
                config.version = 4;
                firstConfig.addSlotEndByte(255);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                // The first entry's metrics go straight into qualityMetrics from firstMetrics.j(),
                // with bit 4 of bitField set by hand to go with them. The second entry uses
                // setQualityMetrics instead.
                config.qualityMetrics = (SignalMetrics) firstMetrics.j();
                config.bitField |= 4;
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                // On the first entry, bit 2 of bitField is set by hand right after setDefaultMode,
                // so bits 1, 2 and 4 have all been set on it. The second entry has only the
                // setDefaultMode call.
                SatelliteConfig.setDefaultMode(config);
                config.bitField |= 2;
                listBuilder.addSegment(firstConfig);

                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                // The second entry takes version 4 through setVersion, then slot end byte 256 and
                // the secondMetrics filled in the SKU branch.
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 4);
                secondConfig.addSlotEndByte(256);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);

                // The returned list holds the 255 entry carrying firstMetrics, then the 256 entry
                // carrying secondMetrics.
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 10. Same layout as case 8, but here both metrics objects depend on the
            // SKU. Only the first entry's quality, 0.9659258, is the same in both branches.
            case 9: {
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                log secondMetrics = metricsDefault.p();
                // A listed SKU gives first metrics 0.18301271, 0.9659258 and -0.18301271, and
                // second metrics 0.10938165, 0.9063078 and -0.4082179.
                if (supportedSkus.contains(Build.SKU)) {
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.18301271f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.9659258f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.18301271f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.10938165f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.9063078f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.4082179f);
                } else {
                    // Any other SKU gives first metrics 0.16636567, 0.9659258 and -0.1982669, and
                    // second metrics 0.12940952, 0.8660254 and -0.4829629.
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.16636567f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.9659258f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.1982669f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.12940952f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.8660254f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.4829629f);
                }

                // The config building below repeats case 8's steps: version 4 for both entries,
                // and the same hand-set bits on the first entry.
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;

                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 4;
                firstConfig.addSlotEndByte(255);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                // firstMetrics holds the values of whichever SKU branch ran above.
                config.qualityMetrics = (SignalMetrics) firstMetrics.j();
                config.bitField |= 4;
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                SatelliteConfig.setDefaultMode(config);
                config.bitField |= 2;
                listBuilder.addSegment(firstConfig);

                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 4);
                secondConfig.addSlotEndByte(256);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                // Returns two version 4 entries in the same order as case 8.
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 11. Again the case 8 layout, and, as in case 9, all six metric values
            // depend on the SKU.
            case 10: {
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                log secondMetrics = metricsDefault.p();
                // A listed SKU gives first metrics 0.17101008, 0.8660254 and -0.4698463, and
                // second metrics -0.40557978, 0.70710677 and -0.579228.
                if (supportedSkus.contains(Build.SKU)) {
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.17101008f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.8660254f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.4698463f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = -0.40557978f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.70710677f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.579228f);
                } else {
                    // Any other SKU gives first metrics 0.1484525, 0.81915206 and -0.55403227, the
                    // same three values the listed branch of case 8 uses for its second metrics.
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = 0.1484525f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.81915206f;
                    if (!firstMetrics.b.G()) {
                        firstMetrics.m();
                    }
                    metrics = (SignalMetrics) firstMetrics.b;
                    metrics.bitField |= 4;
                    metrics.noiseLevel = -0.55403227f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 1;
                    metrics.signalStrength = -0.32374436f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    metrics = (SignalMetrics) secondMetrics.b;
                    metrics.bitField |= 2;
                    metrics.signalQuality = 0.64278764f;
                    if (!secondMetrics.b.G()) {
                        secondMetrics.m();
                    }
                    SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.69427204f);
                }

                // Config assembly matches cases 8 and 9; only the metrics chosen above differ.
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;

                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 4;
                firstConfig.addSlotEndByte(255);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                config.qualityMetrics = (SignalMetrics) firstMetrics.j();
                config.bitField |= 4;
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                config = (SatelliteConfig) firstConfig.b;
                // As in cases 8 and 9, bit 2 is set by hand only on the first entry.
                SatelliteConfig.setDefaultMode(config);
                config.bitField |= 2;
                listBuilder.addSegment(firstConfig);

                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 4);
                secondConfig.addSlotEndByte(256);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                // Two version 4 entries, 255 then 256.
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 12. No SKU check here. Built like cases 3 to 5, with each entry's
            // metrics made alongside it, but with version 4 on both entries as in cases 8 to 10.
            case 11: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 4;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                // In cases 11, 12 and 17 to 20, the first entry writes signalStrength directly
                // together with bit 1 of bitField. Quality, noise and all second-entry values go
                // through the static setters.
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                metrics.signalStrength = -0.36868784f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.76604444f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, -0.52654076f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                // The second entry's version goes through setVersion with the same value, 4, as
                // the first entry's direct write.
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 4);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.49673176f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.5f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, 0.7094065f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 13. Two entries with version 0, written directly for the first and
            // through setVersion for the second.
            case 12: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = 0;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                metrics.signalStrength = 0.12940952f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.9659258f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, -0.22414386f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, 0);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                // The second entry uses -0.35355338 for both strength and noise, with quality
                // 0.8660254.
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.35355338f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.8660254f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.35355338f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Cases 13 and 14, device types 14 and 15, share the default label with every unlisted
            // value, so they throw instead of returning a list.
            case 13:
            case 14:
            default:
                // No list is returned for these values. The message appends Build.DEVICE, so the
                // exception names the device it ran on.
                throw new IllegalStateException("Configuration not found for device: " + Build.DEVICE);
            // Device types 16 and 17 share this block and get the same single entry: version 0,
            // both slot end bytes, and metrics -0.12940952, 0.8660254 and 0.4829629.
            case 15:
            case 16: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                log configBuilder = SatelliteConfig.DEFAULT_INSTANCE.p();
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig config = (SatelliteConfig) configBuilder.b;
                config.bitField |= 1;
                // Version 0 matches case 12. As in case 6, this one entry carries both slot end
                // bytes, 255 then 256.
                config.version = 0;
                configBuilder.addSlotEndByte(255);
                configBuilder.addSlotEndByte(256);
                log metricsBuilder = SignalMetrics.DEFAULT_INSTANCE.p();
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                SignalMetrics metrics = (SignalMetrics) metricsBuilder.b;
                metrics.bitField |= 1;
                metrics.signalStrength = -0.12940952f;
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) metricsBuilder.b, 0.8660254f);
                if (!metricsBuilder.b.G()) {
                    metricsBuilder.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) metricsBuilder.b, 0.4829629f);
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) configBuilder.b, (SignalMetrics) metricsBuilder.j());
                if (!configBuilder.b.G()) {
                    configBuilder.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) configBuilder.b);
                // A single addSegment call, so both device types get a one-entry list.
                listBuilder.addSegment(configBuilder);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 18. Two entries with version -1, the value used by every case from 17 to
            // 20; nothing in this method rejects a negative version.
            case 17: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = -1;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                metrics.signalStrength = -0.13302222f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.64278764f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.7544065f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                // setVersion receives -1 for the second entry, the same value as the direct write
                // on the first.
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, -1);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.10938165f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.9063078f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.4082179f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 19. Same layout and version -1 as case 17; only the six metric values
            // differ.
            case 18: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = -1;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                // The first entry's values, -0.61237246, 0.70710677 and -0.35355338, are the same
                // as the second entry of case 5.
                metrics.signalStrength = -0.61237246f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.70710677f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, -0.35355338f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, -1);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, 0.3461886f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.9063078f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.24240388f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 20. Same layout and version -1 as cases 17 and 18, with its own six
            // metric values.
            case 19: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = -1;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                metrics.signalStrength = 0.061628416f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, 0.70710677f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.70441604f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, -1);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, -0.02980902f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, 0.9396926f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, -0.34071866f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                return (SatelliteConfigList) listBuilder.j();
            }
            // Device type 21, the highest type that returns a list; any larger type falls to
            // default. Version -1 for both entries.
            case 20: {
                log listBuilder = SatelliteConfigList.DEFAULT_INSTANCE.p();
                lol configDefault = SatelliteConfig.DEFAULT_INSTANCE;
                log firstConfig = configDefault.p();
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig config = (SatelliteConfig) firstConfig.b;
                config.bitField |= 1;
                config.version = -1;
                firstConfig.addSlotEndByte(255);
                lol metricsDefault = SignalMetrics.DEFAULT_INSTANCE;
                log firstMetrics = metricsDefault.p();
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics metrics = (SignalMetrics) firstMetrics.b;
                metrics.bitField |= 1;
                metrics.signalStrength = 0.8660254f;
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                // Quality is negative here, -0.12940952. No step in this method limits the sign or
                // range of any metric value.
                SignalMetrics.setSignalQuality((SignalMetrics) firstMetrics.b, -0.12940952f);
                if (!firstMetrics.b.G()) {
                    firstMetrics.m();
                }
                SignalMetrics.setNoiseLevel((SignalMetrics) firstMetrics.b, 0.4829629f);
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) firstConfig.b, (SignalMetrics) firstMetrics.j());
                if (!firstConfig.b.G()) {
                    firstConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) firstConfig.b);
                listBuilder.addSegment(firstConfig);
                log secondConfig = configDefault.p();
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setVersion((SatelliteConfig) secondConfig.b, -1);
                secondConfig.addSlotEndByte(256);
                log secondMetrics = metricsDefault.p();
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalStrength((SignalMetrics) secondMetrics.b, 0.8660254f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                SignalMetrics.setSignalQuality((SignalMetrics) secondMetrics.b, -0.5f);
                if (!secondMetrics.b.G()) {
                    secondMetrics.m();
                }
                // The second entry sets noise explicitly to 0.0f, with strength 0.8660254 and
                // quality -0.5; case 6 uses the same strength and noise with quality 0.5.
                SignalMetrics.setNoiseLevel((SignalMetrics) secondMetrics.b, 0.0f);
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setQualityMetrics((SatelliteConfig) secondConfig.b, (SignalMetrics) secondMetrics.j());
                if (!secondConfig.b.G()) {
                    secondConfig.m();
                }
                SatelliteConfig.setDefaultMode((SatelliteConfig) secondConfig.b);
                listBuilder.addSegment(secondConfig);
                // Every path through the switch either returns a list in one of the cases or
                // throws from default.
                return (SatelliteConfigList) listBuilder.j();
            }
        }
    }
}
