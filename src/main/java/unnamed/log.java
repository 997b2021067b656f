/*
 * Builds a protocol message by copy-on-write over one message object, b, which starts as a fresh
 * instance made from an immutable default. Before each change, every writer asks b.G() whether b
 * can be changed; if it can't, ensureMutable swaps in a new instance into which the old contents
 * are merged through the schema handler. k() runs B() on a still-mutable b and returns it, j()
 * adds the n() check, and clone() makes the copy share the same b. Most writers cast b to one
 * concrete message type, so a builder serves only the writers for its default instance's type; the
 * others throw ClassCastException.
 */
package unnamed;

import java.io.IOException;
import java.util.Map;

public class log extends lmv implements lpm {

    /**
     * Prototype for the message type: r() makes fresh instances from it, mergeFromInstance
     * compares against it, and l() returns it.
     */
    public final lol defaultInstance;
    /**
     * Message being built. It can be shared: after k() or clone(), the same object is also held
     * elsewhere, so every writer runs the G() check and copies b first when that check reports
     * false.
     */
    public lol b;

    /**
     * b starts as defaultInstance.r(), the same source that ensureMutable later copies into, so
     * the first write on a new builder normally needs no copy.
     */
    public log(lol defaultInstance) {
        this.defaultInstance = defaultInstance;
        // G() is the mutability test used throughout this class; the default must report false, or
        // construction stops with IllegalArgumentException before b is set.
        if (defaultInstance.G()) {
            throw new IllegalArgumentException("Default instance must be immutable.");
        }
        b = newBuilderInstance();
    }

    // Not usable; builders are always created from a default instance.
    public log() {
        // throw null raises NullPointerException, so no builder can be made without a default
        // instance.
        throw null;
    }

    /**
     * The handler comes from SchemaFinder.a.b(dest), not from src, so the merge follows dest's type. src's
     * fields are written into dest, and src itself is not changed.
     */
    private static void mergeInto(Object dest, Object src) {
        SchemaFinder.a.b(dest).h(dest, src);
    }

    @Override
    public final boolean n() {
        // Delegates to the static lol.F with b and false; unlike j(), it doesn't run k() and never
        // throws lqj.
        return lol.F(b, false);
    }

    /**
     * Each call returns a new object from the default's r(); ensureMutable uses it as the copy
     * target, and the constructor uses it as the starting message.
     */
    public final lol newBuilderInstance() {
        return defaultInstance.r();
    }

    // Replaces the current message with a mutable copy of it.
    public void ensureMutable() {
        // The copy is unconditional: calling this while b is already writable still allocates and
        // merges, which is why each caller tests b.G() first.
        lol newInstance = newBuilderInstance();
        // Merging into an empty fresh instance rebuilds b's contents in a new object, so holders
        // of the old b, such as a clone or a caller of k(), keep the object they had.
        mergeInto(newInstance, b);
        // b is swapped only after the merge returns; if the merge throws, b still points at the
        // old message.
        b = newInstance;
    }

    /** Copy-on-write step: callers run it when b.G() is false, before they write into b. */
    public final void m() {
        ensureMutable();
    }

    @Override
    public log clone() {
        // The new builder comes from the default instance's a(5, null) and is cast to log; its own
        // b is overwritten on the next line.
        log copy = (log) defaultInstance.a(5, null);
        // k() runs first, so both builders end up holding one message object, the one returned
        // after B(); each builder's G() check then decides whether that shared object is copied
        // before a change.
        copy.b = k();
        return copy;
    }

    @Override
    public lol k() {
        // When G() is already false, the message is returned as is, with no second B() call.
        if (!b.G()) {
            return b;
        }
        // B() runs on the still-writable message, and the same object is returned, not a copy; b
        // keeps pointing at it, so later writes depend on the G() check to avoid changing what the
        // caller received.
        b.B();
        return b;
    }

    @Override
    public final lol j() {
        lol partial = k();
        // n() is checked on the result of k(), so B() has already run by the time the check fails;
        // the builder keeps that message, and lqj is thrown with no text.
        if (!partial.n()) {
            throw new lqj();
        }
        return partial;
    }

    /**
     * Appends an int to LargeRecord.codes. Unlike the other int-list writers here, it calls
     * clearPendingLinks() instead of testing the list with c() before g(value).
     */
    public final void addFlag(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        LargeRecord builder = (LargeRecord) b;
        IntToEnumConverter codeAdder = LargeRecord.converter;
        builder.clearPendingLinks();
        builder.codes.g(value);
    }

    /**
     * Appends to TbmConfig.floatValues. When c() reports that the list can't take writes,
     * lol.t(list) supplies a replacement, which is stored in the field before g(value), so the
     * append goes to that replacement.
     */
    public final void addFloatValue(float value) {
        if (!b.G()) {
            ensureMutable();
        }
        TbmConfig builder = (TbmConfig) b;
        TbmConfig defaultVal = TbmConfig.DEFAULT_INSTANCE;
        ProtoFloatList list = builder.floatValues;
        if (!list.c()) {
            builder.floatValues = lol.t(list);
        }
        builder.floatValues.g(value);
    }

    @Override
    protected final lmv b(lmw other) {
        // The cast to lol throws ClassCastException for an lmw that isn't one; the builder is
        // returned so the base class can chain.
        mergeFromInstance((lol) other);
        return this;
    }

    public final void mergeFromInstance(lol other) {
        // Merging the default instance would add nothing, so equality with it skips the copy as
        // well; for example, o(defaultInstance) leaves b untouched, even when b is a frozen,
        // shared object.
        if (!defaultInstance.equals(other)) {
            if (!b.G()) {
                ensureMutable();
            }
            mergeInto(b, other);
        }
    }

    /** Sets the extension field in the message being built. */
    public final log setExtension(ExtensionInfo extension, Object value) {
        // The builder is returned for chaining, so several extensions can be set in one
        // expression.
        if (!b.G()) {
            ensureMutable();
        }
        // loadExtension(extension) runs on b before the extension set is examined or replaced.
        b.loadExtension(extension);
        // The extension set carries its own mutable flag, apart from G(): b can be writable while
        // fields is not, so copy() installs a writable set before setField.
        if (!b.fields.mutable) {
            b.fields = b.fields.copy();
        }
        b.fields.setField(extension.descriptor, value);
        return this;
    }

    /** setExtension under the name the event mappers and log writers call it by. */
    public final log aM(ExtensionInfo extension, Object value) {
        return setExtension(extension, value);
    }

    /** Merges other into this builder's message and returns the builder. */
    public final log o(lol other) {
        mergeFromInstance(other);
        return this;
    }

    /**
     * Appends to SatelliteConfig.items, an IntListField; lol.u does for int lists what lol.w does
     * for object lists. addIntValue, further down, repeats these steps on the same field.
     */
    public final void addSlotEndByte(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        SatelliteConfig builder = (SatelliteConfig) b;
        IntListField items = builder.items;
        if (!items.c()) {
            builder.items = lol.u(items);
        }
        builder.items.g(value);
    }

    @Override
    public final lpl l() {
        // Returns the prototype, not b, so callers get the type's default rather than the message
        // being built.
        return defaultInstance;
    }

    @Override
    public final void e(lnr input, loa extensionRegistry) {
        try {
            // The copy step runs inside the outer try, so a failure while copying also passes
            // through rethrowUnchecked.
            if (!b.G()) {
                ensureMutable();
            }
            try {
                // The input is passed through SchemaFieldReader.p before parsing. Fields read from it are merged
                // into message.
                SchemaFinder.a.b(b).l(b, SchemaFieldReader.p(input), extensionRegistry);
                // On success the method returns here; the catch below exists only to unwrap
                // failures from the handler.
                return;
            } catch (RuntimeException e) {
                // A RuntimeException that wraps an IOException is unwrapped, so callers see the
                // IOException itself; any other RuntimeException is rethrown unchanged.
                if (e.getCause() instanceof IOException) {
                    throw (IOException) e.getCause();
                }
                throw e;
            }
        } catch (Throwable t) {
            // Every Throwable, including the unwrapped IOException, goes out unchanged through
            // rethrowUnchecked; e declares no checked exception, so this is the only way an
            // IOException can leave it.
            throw rethrowUnchecked(t);
        }
    }

    /**
     * The cast to T is erased, so the original Throwable object is thrown even when it is checked,
     * and no throws clause is needed at the call site. The RuntimeException return type only lets
     * callers write throw before the call; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * lpc from the handler passes through; an IndexOutOfBoundsException becomes lpc with the
     * truncated-input text, and an IOException, which an in-memory array gives no reason for, is
     * wrapped in RuntimeException.
     */
    public final void mergeFromBytes(byte[] data, int length, loa extensionRegistry) throws lpc {
        if (!b.G()) {
            ensureMutable();
        }
        try {
            // The offset is fixed at 0, so with a 100-byte array and a length of 40, only bytes 0
            // to 39 are handed to the parser.
            SchemaFinder.a.b(b).i(b, data, 0, length, new ByteArrayParseContext(extensionRegistry));
            return;
        } catch (lpc e) {
            throw e;
        } catch (IndexOutOfBoundsException e) {
            throw new lpc("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        } catch (IOException e) {
            throw new RuntimeException("Reading from byte array should not throw IOException.", e);
        }
    }

    /**
     * The outer builder is copied before the nested builder's j() runs, so if j() throws lqj, the
     * copy has already happened and nothing is added to events.
     */
    public final void addEvent(log builder) {
        if (!b.G()) {
            ensureMutable();
        }
        EventHolder builderMessage = (EventHolder) b;
        EventEntry built = (EventEntry) builder.j();
        EventHolder defaultVal = EventHolder.DEFAULT_INSTANCE;
        // getClass() throws NullPointerException on a null result before the events list is
        // replaced or written.
        built.getClass();
        low events = builderMessage.events;
        // c() false means this list can't take writes; lol.w(list) supplies a writable list, which
        // is stored back into the field before the add. The object-list writers below all use this
        // pattern.
        if (!events.c()) {
            builderMessage.events = lol.w(events);
        }
        builderMessage.events.add(built);
    }

    /**
     * Same steps as addEvent, but for SubsegmentHolder; the nested builder must build an
     * AnnotationHolder, and a builder of another type fails the cast after this builder has
     * already been copied.
     */
    public final void addSubsegment(log builder) {
        if (!b.G()) {
            ensureMutable();
        }
        SubsegmentHolder builderMessage = (SubsegmentHolder) b;
        AnnotationHolder built = (AnnotationHolder) builder.j();
        SubsegmentHolder defaultVal = SubsegmentHolder.DEFAULT_INSTANCE;
        built.getClass();
        low subsegments = builderMessage.subsegments;
        if (!subsegments.c()) {
            builderMessage.subsegments = lol.w(subsegments);
        }
        builderMessage.subsegments.add(built);
    }

    /**
     * Appends to Telemetry.lists; value.getClass() forces a NullPointerException on null after the
     * copy step but before the list is touched.
     */
    public final void addFilter(lxa value) {
        if (!b.G()) {
            ensureMutable();
        }
        Telemetry builder = (Telemetry) b;
        Telemetry defaultVal = Telemetry.DEFAULT_INSTANCE;
        value.getClass();
        low lists = builder.lists;
        if (!lists.c()) {
            builder.lists = lol.w(lists);
        }
        builder.lists.add(value);
    }

    /**
     * Uses the same null and writability steps as addFilter, but on Telemetry.matchers, a separate
     * list whose c() flag is tested on its own.
     */
    public final void addMatcher(EventRecord value) {
        if (!b.G()) {
            ensureMutable();
        }
        Telemetry builder = (Telemetry) b;
        Telemetry defaultVal = Telemetry.DEFAULT_INSTANCE;
        value.getClass();
        low matchers = builder.matchers;
        if (!matchers.c()) {
            builder.matchers = lol.w(matchers);
        }
        builder.matchers.add(value);
    }

    /**
     * For lpi map fields, the b flag plays the role c() plays for lists: when it is false, a()
     * supplies a writable map before putAll copies in every entry of values.
     */
    public final void putAllOptions(Map values) {
        if (!b.G()) {
            ensureMutable();
        }
        Quality builder = (Quality) b;
        Quality defaultVal = Quality.DEFAULT_INSTANCE;
        lpi options = builder.options;
        if (!options.b) {
            builder.options = options.a();
        }
        builder.options.putAll(values);
    }

    /**
     * Same steps as putAllOptions, applied to Heading.properties.
     */
    public final void putAllProperties(Map values) {
        if (!b.G()) {
            ensureMutable();
        }
        Heading builder = (Heading) b;
        Heading defaultVal = Heading.DEFAULT_INSTANCE;
        lpi properties = builder.properties;
        if (!properties.b) {
            builder.properties = properties.a();
        }
        builder.properties.putAll(values);
    }

    public final void addSetting(CallInsightSubcategory value) {
        if (!b.G()) {
            ensureMutable();
        }
        // The enum goes in as the int from value.a(), after the null check on value, and is
        // appended to InsightEventSet.events.
        InsightEventSet builder = (InsightEventSet) b;
        IntToEnumConverter valueAdder = InsightEventSet.CONVERTER;
        value.getClass();
        IntListField events = builder.events;
        if (!events.c()) {
            builder.events = lol.u(events);
        }
        builder.events.g(value.a());
    }

    public final void putIndexedValue(int key, ConfigItem value) {
        if (!b.G()) {
            ensureMutable();
        }
        ConfigMap builder = (ConfigMap) b;
        ConfigMap defaultVal = ConfigMap.DEFAULT_INSTANCE;
        // ConfigMap's map is reached through mutableMap() rather than through an lpi flag test,
        // and the put goes to whatever map that call returns.
        builder.mutableMap().put(key, value);
    }

    /**
     * Merges values into Header.entries; the result of a() is cast to ByteString2 so the
     * replacement fits the entries field.
     */
    public final void t(Map values) {
        if (!b.G()) {
            ensureMutable();
        }
        Header builder = (Header) b;
        Header defaultVal = Header.DEFAULT_INSTANCE;
        lpi metadata = builder.entries;
        if (!metadata.b) {
            builder.entries = (ByteString2) metadata.a();
        }
        builder.entries.putAll(values);
    }

    /**
     * Bulk form: the whole iterable goes to lmv.d with the writable list. An empty iterable still
     * triggers the copy of b and, when c() is false, the replacement of the list.
     */
    public final void addAllTargets(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ProtoStringHolder builder = (ProtoStringHolder) b;
        ProtoStringHolder defaultVal = ProtoStringHolder.DEFAULT_INSTANCE;
        low targets = builder.values_;
        if (!targets.c()) {
            builder.values_ = lol.w(targets);
        }
        lmv.d(values, builder.values_);
    }

    /**
     * The PdnSample is null-checked and appended to PerfStats.extraBytes.
     */
    public final void addDimension(PdnSample value) {
        if (!b.G()) {
            ensureMutable();
        }
        PerfStats builder = (PerfStats) b;
        IntToEnumConverter valueAdder = PerfStats.ENUM_CONVERTER;
        value.getClass();
        low dims = builder.extraBytes;
        if (!dims.c()) {
            builder.extraBytes = lol.w(dims);
        }
        builder.extraBytes.add(value);
    }

    /**
     * ensureEventList() prepares PerfStats.eventList, then e(key, value) writes the pair; both
     * arguments are primitives, so no null check applies.
     */
    public final void putTimedValue(int key, long value) {
        if (!b.G()) {
            ensureMutable();
        }
        PerfStats builder = (PerfStats) b;
        IntToEnumConverter keyAdder = PerfStats.ENUM_CONVERTER;
        builder.ensureEventList();
        builder.eventList.e(key, value);
    }

    /**
     * element must be a builder whose j() yields a Quality; the built message is appended to
     * Telemetry.qualities.
     */
    public final void addChild(log element) {
        if (!b.G()) {
            ensureMutable();
        }
        Telemetry builder = (Telemetry) b;
        // j() on the element runs after this builder's copy, so an lqj from an incomplete element
        // leaves this builder copied but unchanged.
        Quality built = (Quality) element.j();
        Telemetry defaultVal = Telemetry.DEFAULT_INSTANCE;
        built.getClass();
        low children = builder.qualities;
        if (!children.c()) {
            builder.qualities = lol.w(children);
        }
        builder.qualities.add(built);
    }

    /**
     * Builds a Heading from entry and appends it to Telemetry.headings, separately from the
     * qualities list that addChild fills.
     */
    public final void addSibling(log entry) {
        if (!b.G()) {
            ensureMutable();
        }
        Telemetry builder = (Telemetry) b;
        Heading built = (Heading) entry.j();
        Telemetry defaultVal = Telemetry.DEFAULT_INSTANCE;
        built.getClass();
        low entries = builder.headings;
        if (!entries.c()) {
            builder.headings = lol.w(entries);
        }
        builder.headings.add(built);
    }

    /**
     * Builds an InsightAlert from info and appends it to InsightPage.headers.
     */
    public final void addParent(log info) {
        if (!b.G()) {
            ensureMutable();
        }
        InsightPage builder = (InsightPage) b;
        InsightAlert built = (InsightAlert) info.j();
        InsightPage defaultVal = InsightPage.DEFAULT_INSTANCE;
        built.getClass();
        low infos = builder.headers;
        if (!infos.c()) {
            builder.headers = lol.w(infos);
        }
        builder.headers.add(built);
    }

    /**
     * Builds a SatelliteConfig from config and appends it to SatelliteConfigList.configs.
     */
    public final void addSegment(log config) {
        if (!b.G()) {
            ensureMutable();
        }
        SatelliteConfigList builder = (SatelliteConfigList) b;
        SatelliteConfig built = (SatelliteConfig) config.j();
        SatelliteConfigList defaultVal = SatelliteConfigList.DEFAULT_INSTANCE;
        built.getClass();
        low configs = builder.configs;
        if (!configs.c()) {
            builder.configs = lol.w(configs);
        }
        builder.configs.add(built);
    }

    /**
     * Appends a built HeaderEntry to HeaderHolder.headers; ensureHeaders() prepares the list in
     * place of the inline c() test.
     */
    public final void addHeader(log builder) {
        if (!b.G()) {
            ensureMutable();
        }
        HeaderHolder builderMessage = (HeaderHolder) b;
        HeaderEntry built = (HeaderEntry) builder.j();
        HeaderHolder defaultVal = HeaderHolder.DEFAULT_INSTANCE;
        built.getClass();
        builderMessage.ensureHeaders();
        builderMessage.headers.add(built);
    }

    /**
     * First of the CollectionMetrics bulk writers. Each fills exactly the list field named in its
     * body; for example, addAllNames fills cellInfoD and addAllLevels fills bandA.
     */
    public final void addAllFields(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low fields = builder.fields;
        if (!fields.c()) {
            builder.fields = lol.w(fields);
        }
        lmv.d(values, builder.fields);
    }

    public final void addAllTypes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low types = builder.types;
        if (!types.c()) {
            builder.types = lol.w(types);
        }
        lmv.d(values, builder.types);
    }

    public final void addAllNames(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low names = builder.cellInfoD;
        if (!names.c()) {
            builder.cellInfoD = lol.w(names);
        }
        lmv.d(values, builder.cellInfoD);
    }

    public final void addAllLevels(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low levels = builder.bandA;
        if (!levels.c()) {
            builder.bandA = lol.w(levels);
        }
        lmv.d(values, builder.bandA);
    }

    /**
     * Fills bandC; the values2 local only avoids clashing with the parameter name.
     */
    public final void addAllValues(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low values2 = builder.bandC;
        if (!values2.c()) {
            builder.bandC = lol.w(values2);
        }
        lmv.d(values, builder.bandC);
    }

    public final void addAllScopes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low scopes = builder.scopes;
        if (!scopes.c()) {
            builder.scopes = lol.w(scopes);
        }
        lmv.d(values, builder.scopes);
    }

    /**
     * Fills cellularSnapshots.
     */
    public final void addAllEdges(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low edges = builder.cellularSnapshots;
        if (!edges.c()) {
            builder.cellularSnapshots = lol.w(edges);
        }
        lmv.d(values, builder.cellularSnapshots);
    }

    public final void addAllStates(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low states = builder.states;
        if (!states.c()) {
            builder.states = lol.w(states);
        }
        lmv.d(values, builder.states);
    }

    /**
     * Fills cellInfoE.
     */
    public final void addAllLabels(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low labels = builder.cellInfoE;
        if (!labels.c()) {
            builder.cellInfoE = lol.w(labels);
        }
        lmv.d(values, builder.cellInfoE);
    }

    public final void addAllCodes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low codes = builder.bandD;
        if (!codes.c()) {
            builder.bandD = lol.w(codes);
        }
        lmv.d(values, builder.bandD);
    }

    /**
     * Fills dataCallSessions.
     */
    public final void addAllPatterns(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low patterns = builder.dataCallSessions;
        if (!patterns.c()) {
            builder.dataCallSessions = lol.w(patterns);
        }
        lmv.d(values, builder.dataCallSessions);
    }

    public final void addAllSpans(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low spans = builder.spans;
        if (!spans.c()) {
            builder.spans = lol.w(spans);
        }
        lmv.d(values, builder.spans);
    }

    public final void addAllAnnotations(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low annotations = builder.annotations;
        if (!annotations.c()) {
            builder.annotations = lol.w(annotations);
        }
        lmv.d(values, builder.annotations);
    }

    public final void addAllTags(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low tags = builder.tags;
        if (!tags.c()) {
            builder.tags = lol.w(tags);
        }
        lmv.d(values, builder.tags);
    }

    /**
     * Fills cellInfoB.
     */
    public final void addAllHashes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low hashes = builder.cellInfoB;
        if (!hashes.c()) {
            builder.cellInfoB = lol.w(hashes);
        }
        lmv.d(values, builder.cellInfoB);
    }

    public final void addAllVersions(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low versions = builder.versions;
        if (!versions.c()) {
            builder.versions = lol.w(versions);
        }
        lmv.d(values, builder.versions);
    }

    public final void addAllRoutes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low routes = builder.routes;
        if (!routes.c()) {
            builder.routes = lol.w(routes);
        }
        lmv.d(values, builder.routes);
    }

    public final void addAllIds(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low ids = builder.ids;
        if (!ids.c()) {
            builder.ids = lol.w(ids);
        }
        lmv.d(values, builder.ids);
    }

    public final void addAllSources(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low sources = builder.sources;
        if (!sources.c()) {
            builder.sources = lol.w(sources);
        }
        lmv.d(values, builder.sources);
    }

    /**
     * Last CollectionMetrics writer; like the others, it checks only its own list's c() flag, so
     * every other list keeps whatever object it already holds.
     */
    public final void addAllCounts(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        CollectionMetrics builder = (CollectionMetrics) b;
        CollectionMetrics defaultVal = CollectionMetrics.DEFAULT_INSTANCE;
        low counts = builder.counts;
        if (!counts.c()) {
            builder.counts = lol.w(counts);
        }
        lmv.d(values, builder.counts);
    }

    /** Appends a data quality sample to the quality report this builder holds. */
    public final void M(DataQualitySample value) {
        // Unlike its neighbours, this writer uses no DEFAULT_INSTANCE local; otherwise it follows
        // the same null check and list replacement.
        if (!b.G()) {
            ensureMutable();
        }
        QualityReport report = (QualityReport) b;
        value.getClass();
        low samples = report.samples;
        if (!samples.c()) {
            report.samples = lol.w(samples);
        }
        report.samples.add(value);
    }

    /**
     * Appends a non-null Option to OptionList.options.
     */
    public final void addOption(Option value) {
        if (!b.G()) {
            ensureMutable();
        }
        OptionList builder = (OptionList) b;
        OptionList defaultVal = OptionList.DEFAULT_INSTANCE;
        value.getClass();
        low options = builder.options;
        if (!options.c()) {
            builder.options = lol.w(options);
        }
        builder.options.add(value);
    }

    /**
     * TelephonyNtnMetrics keeps five separate int-keyed maps, and each put writer tests and
     * replaces only its own map, so writing longValues leaves intValues, intEntries, countEntries
     * and sizeEntries as they were.
     */
    public final void putLongValue(int key, long value) {
        if (!b.G()) {
            ensureMutable();
        }
        TelephonyNtnMetrics builder = (TelephonyNtnMetrics) b;
        TelephonyNtnMetrics defaultVal = TelephonyNtnMetrics.DEFAULT_INSTANCE;
        lpi longValues = builder.longValues;
        if (!longValues.b) {
            builder.longValues = longValues.a();
        }
        builder.longValues.put(key, value);
    }

    public final void putIntValue(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        TelephonyNtnMetrics builder = (TelephonyNtnMetrics) b;
        TelephonyNtnMetrics defaultVal = TelephonyNtnMetrics.DEFAULT_INSTANCE;
        lpi intValues = builder.intValues;
        if (!intValues.b) {
            builder.intValues = intValues.a();
        }
        builder.intValues.put(key, value);
    }

    public final void putIntEntry(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        TelephonyNtnMetrics builder = (TelephonyNtnMetrics) b;
        TelephonyNtnMetrics defaultVal = TelephonyNtnMetrics.DEFAULT_INSTANCE;
        lpi intEntries = builder.intEntries;
        if (!intEntries.b) {
            builder.intEntries = intEntries.a();
        }
        builder.intEntries.put(key, value);
    }

    public final void putCountEntry(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        TelephonyNtnMetrics builder = (TelephonyNtnMetrics) b;
        TelephonyNtnMetrics defaultVal = TelephonyNtnMetrics.DEFAULT_INSTANCE;
        lpi countEntries = builder.countEntries;
        if (!countEntries.b) {
            builder.countEntries = countEntries.a();
        }
        builder.countEntries.put(key, value);
    }

    public final void putSizeEntry(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        TelephonyNtnMetrics builder = (TelephonyNtnMetrics) b;
        TelephonyNtnMetrics defaultVal = TelephonyNtnMetrics.DEFAULT_INSTANCE;
        lpi sizeEntries = builder.sizeEntries;
        if (!sizeEntries.b) {
            builder.sizeEntries = sizeEntries.a();
        }
        builder.sizeEntries.put(key, value);
    }

    /**
     * SpanInfo's spans and tags are separate int lists; each of these two writers replaces only
     * its own list through lol.u.
     */
    public final void addSpanValue(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        SpanInfo builder = (SpanInfo) b;
        SpanInfo defaultVal = SpanInfo.DEFAULT_INSTANCE;
        IntListField spans = builder.spans;
        if (!spans.c()) {
            builder.spans = lol.u(spans);
        }
        builder.spans.g(value);
    }

    public final void addTagValue(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        SpanInfo builder = (SpanInfo) b;
        SpanInfo defaultVal = SpanInfo.DEFAULT_INSTANCE;
        IntListField tags = builder.tags;
        if (!tags.c()) {
            builder.tags = lol.u(tags);
        }
        builder.tags.g(value);
    }

    /**
     * Appends a non-null Range to RangeHolder.ranges.
     */
    public final void addRange(Range value) {
        if (!b.G()) {
            ensureMutable();
        }
        RangeHolder builder = (RangeHolder) b;
        RangeHolder defaultVal = RangeHolder.DEFAULT_INSTANCE;
        value.getClass();
        low ranges = builder.ranges;
        if (!ranges.c()) {
            builder.ranges = lol.w(ranges);
        }
        builder.ranges.add(value);
    }

    /**
     * Bulk-adds to BytesHolder.bytes through lmv.d.
     */
    public final void addAllBytes(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        BytesHolder builder = (BytesHolder) b;
        BytesHolder defaultVal = BytesHolder.DEFAULT_INSTANCE;
        low data = builder.bytes;
        if (!data.c()) {
            builder.bytes = lol.w(data);
        }
        lmv.d(values, builder.bytes);
    }

    public final void addToken(Token value) {
        if (!b.G()) {
            ensureMutable();
        }
        TokenHolder builder = (TokenHolder) b;
        TokenHolder defaultVal = TokenHolder.DEFAULT_INSTANCE;
        value.getClass();
        low tokens = builder.tokens;
        if (!tokens.c()) {
            builder.tokens = lol.w(tokens);
        }
        builder.tokens.add(value);
    }

    /**
     * Takes the same Token type as addToken but appends to the separate prefixes list.
     */
    public final void addPrefix(Token value) {
        if (!b.G()) {
            ensureMutable();
        }
        TokenHolder builder = (TokenHolder) b;
        TokenHolder defaultVal = TokenHolder.DEFAULT_INSTANCE;
        value.getClass();
        low prefixes = builder.prefixes;
        if (!prefixes.c()) {
            builder.prefixes = lol.w(prefixes);
        }
        builder.prefixes.add(value);
    }

    /**
     * Appends a non-null lnn to AnnotationHolder.annotations.
     */
    public final void addAnnotation(lnn value) {
        if (!b.G()) {
            ensureMutable();
        }
        AnnotationHolder builder = (AnnotationHolder) b;
        AnnotationHolder defaultVal = AnnotationHolder.DEFAULT_INSTANCE;
        value.getClass();
        low annotations = builder.annotations;
        if (!annotations.c()) {
            builder.annotations = lol.w(annotations);
        }
        builder.annotations.add(value);
    }

    /**
     * OffsetHolder's offsets and lengths are independent lists, and each bulk writer prepares only
     * its own.
     */
    public final void addAllOffsets(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        OffsetHolder builder = (OffsetHolder) b;
        OffsetHolder defaultVal = OffsetHolder.DEFAULT_INSTANCE;
        low offsets = builder.offsets;
        if (!offsets.c()) {
            builder.offsets = lol.w(offsets);
        }
        lmv.d(values, builder.offsets);
    }

    public final void addAllLengths(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        OffsetHolder builder = (OffsetHolder) b;
        OffsetHolder defaultVal = OffsetHolder.DEFAULT_INSTANCE;
        low lengths = builder.lengths;
        if (!lengths.c()) {
            builder.lengths = lol.w(lengths);
        }
        lmv.d(values, builder.lengths);
    }

    /**
     * For ElementHolder, the records, blocks, items, keys, rules, slots and tokens lists are
     * prepared by ensure* methods on the message, while ranges and segments use the inline c() and
     * lol.w steps.
     */
    public final void addAllRecords(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureRecords();
        lmv.d(values, builder.records);
    }

    public final void addAllBlocks(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureBlocks();
        lmv.d(values, builder.blocks);
    }

    public final void addAllRanges(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        low ranges = builder.ranges;
        if (!ranges.c()) {
            builder.ranges = lol.w(ranges);
        }
        lmv.d(values, builder.ranges);
    }

    public final void addAllSegments(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        low segments = builder.segments;
        if (!segments.c()) {
            builder.segments = lol.w(segments);
        }
        lmv.d(values, builder.segments);
    }

    public final void addAllItems(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureItems();
        lmv.d(values, builder.items);
    }

    public final void addAllKeys(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureKeys();
        lmv.d(values, builder.keys);
    }

    public final void addAllRules(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureRules();
        lmv.d(values, builder.rules);
    }

    public final void addAllSlots(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureSlots();
        lmv.d(values, builder.slots);
    }

    public final void addAllTokens(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        builder.ensureTokens();
        lmv.d(values, builder.tokens);
    }

    /**
     * Bulk-adds to FlagListMessage.flags.
     */
    public final void addAllFlags(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        FlagListMessage builder = (FlagListMessage) b;
        FlagListMessage defaultVal = FlagListMessage.DEFAULT_INSTANCE;
        low flags = builder.flags;
        if (!flags.c()) {
            builder.flags = lol.w(flags);
        }
        lmv.d(values, builder.flags);
    }

    /**
     * The element replaces the one at index rather than being inserted, after the null check and
     * ensureRecords(); the list's size doesn't change.
     */
    public final void setRecordAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureRecords();
        builder.records.set(index, element);
    }

    public final void setBlockAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureBlocks();
        builder.blocks.set(index, element);
    }

    public final void setItemAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureItems();
        builder.items.set(index, element);
    }

    public final void setKeyAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureKeys();
        builder.keys.set(index, element);
    }

    public final void setRuleAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureRules();
        builder.rules.set(index, element);
    }

    public final void setSlotAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureSlots();
        builder.slots.set(index, element);
    }

    public final void setTokenAt(int index, Element element) {
        if (!b.G()) {
            ensureMutable();
        }
        ElementHolder builder = (ElementHolder) b;
        ElementHolder defaultVal = ElementHolder.DEFAULT_INSTANCE;
        element.getClass();
        builder.ensureTokens();
        builder.tokens.set(index, element);
    }

    /**
     * Reads go straight to b, with no G() test and no copy, so reading never detaches a shared
     * message; a b that isn't an ElementHolder fails the cast.
     */
    public final Element getSlot(int index) {
        return (Element) ((ElementHolder) b).slots.get(index);
    }

    public final Element getToken(int index) {
        return (Element) ((ElementHolder) b).tokens.get(index);
    }

    public final Element getRecord(int index) {
        return (Element) ((ElementHolder) b).records.get(index);
    }

    public final Element getBlock(int index) {
        return (Element) ((ElementHolder) b).blocks.get(index);
    }

    public final Element getItem(int index) {
        return (Element) ((ElementHolder) b).items.get(index);
    }

    public final Element getKey(int index) {
        return (Element) ((ElementHolder) b).keys.get(index);
    }

    public final Element getRule(int index) {
        return (Element) ((ElementHolder) b).rules.get(index);
    }

    /**
     * Same field and steps as addSlotEndByte.
     */
    public final void addIntValue(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        SatelliteConfig builder = (SatelliteConfig) b;
        SatelliteConfig defaultVal = SatelliteConfig.DEFAULT_INSTANCE;
        IntListField items = builder.items;
        if (!items.c()) {
            builder.items = lol.u(items);
        }
        builder.items.g(value);
    }

    /**
     * The String is null-checked, then ensureEntriesMutable() prepares entries_ before the add.
     */
    public final void addStringValue(String value) {
        if (!b.G()) {
            ensureMutable();
        }
        SessionMessage builder = (SessionMessage) b;
        SessionMessage defaultVal = SessionMessage.DEFAULT_INSTANCE;
        value.getClass();
        builder.ensureEntriesMutable();
        builder.entries_.add(value);
    }

    /**
     * Merges all of values into DetailMessage.attributes after the lpi flag test.
     */
    public final void putAllValues(Map values) {
        if (!b.G()) {
            ensureMutable();
        }
        DetailMessage builder = (DetailMessage) b;
        DetailMessage defaultVal = DetailMessage.DEFAULT_INSTANCE;
        lpi attributes = builder.attributes;
        if (!attributes.b) {
            builder.attributes = attributes.a();
        }
        builder.attributes.putAll(values);
    }

    /**
     * This overload targets FileGroup.entries, prepared by ensureEntries(); the int overload below
     * writes to another message type.
     */
    public final void addEntry(GroupFileEntry value) {
        if (!b.G()) {
            ensureMutable();
        }
        FileGroup builder = (FileGroup) b;
        FileGroup defaultVal = FileGroup.DEFAULT_INSTANCE;
        value.getClass();
        builder.ensureEntries();
        builder.entries.add(value);
    }

    /**
     * Overload resolution on the argument type picks SatelliteSettings, whose entries is a jdc
     * list replaced through lol.u when c() is false.
     */
    public final void addEntry(int value) {
        if (!b.G()) {
            ensureMutable();
        }
        SatelliteSettings builder = (SatelliteSettings) b;
        jdc entries = builder.entries;
        if (!entries.c()) {
            builder.entries = lol.u(entries);
        }
        builder.entries.g(value);
    }

    /**
     * Bulk-adds to FileGroupHolder.members.
     */
    public final void addAllEntries(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        FileGroupHolder builder = (FileGroupHolder) b;
        FileGroupHolder defaultVal = FileGroupHolder.DEFAULT_INSTANCE;
        low members = builder.members;
        if (!members.c()) {
            builder.members = lol.w(members);
        }
        lmv.d(values, builder.members);
    }

    public final void putMapEntry(String key, FileGroupHolder entry) {
        // key and entry are null-checked before the copy step, so a null argument throws without
        // copying b.
        key.getClass();
        entry.getClass();
        if (!b.G()) {
            ensureMutable();
        }
        FileGroupMap builder = (FileGroupMap) b;
        FileGroupMap defaultVal = FileGroupMap.DEFAULT_INSTANCE;
        builder.mutableMap().put(key, entry);
    }

    /**
     * Removal also copies b when it isn't writable, even if key is absent.
     */
    public final void removeMapEntry(String key) {
        key.getClass();
        if (!b.G()) {
            ensureMutable();
        }
        FileGroupMap builder = (FileGroupMap) b;
        FileGroupMap defaultVal = FileGroupMap.DEFAULT_INSTANCE;
        builder.mutableMap().remove(key);
    }

    /**
     * ExtensionListProto's map is reached through freezeItems(), and the put here and the remove
     * below both go to the map that call returns.
     */
    public final void putTypedMapEntry(String key, DataFileProto dataFile) {
        key.getClass();
        dataFile.getClass();
        if (!b.G()) {
            ensureMutable();
        }
        ExtensionListProto builder = (ExtensionListProto) b;
        ExtensionListProto defaultVal = ExtensionListProto.DEFAULT_INSTANCE;
        builder.freezeItems().put(key, dataFile);
    }

    public final void removeTypedMapEntry(String key) {
        key.getClass();
        if (!b.G()) {
            ensureMutable();
        }
        ExtensionListProto builder = (ExtensionListProto) b;
        ExtensionListProto defaultVal = ExtensionListProto.DEFAULT_INSTANCE;
        builder.freezeItems().remove(key);
    }

    /**
     * The value is appended to StringListProto.names with no getClass() check beforehand.
     */
    public final void addName(String value) {
        if (!b.G()) {
            ensureMutable();
        }
        StringListProto builder = (StringListProto) b;
        StringListProto defaultVal = StringListProto.DEFAULT_INSTANCE;
        low names = builder.names;
        if (!names.c()) {
            builder.names = lol.w(names);
        }
        builder.names.add(value);
    }

    public final void addLabel(String value) {
        if (!b.G()) {
            ensureMutable();
        }
        LabelEntry builder = (LabelEntry) b;
        LabelEntry defaultVal = LabelEntry.DEFAULT_INSTANCE;
        value.getClass();
        low labels = builder.labels;
        if (!labels.c()) {
            builder.labels = lol.w(labels);
        }
        builder.labels.add(value);
    }

    /**
     * Both arguments are checked before the copy, then the LabelMap map goes through the lpi flag
     * test before put.
     */
    public final void putLabelEntry(String key, LabelEntry entry) {
        key.getClass();
        entry.getClass();
        if (!b.G()) {
            ensureMutable();
        }
        LabelMap builder = (LabelMap) b;
        LabelMap defaultVal = LabelMap.DEFAULT_INSTANCE;
        lpi labelMap = builder.labelMap;
        if (!labelMap.b) {
            builder.labelMap = labelMap.a();
        }
        builder.labelMap.put(key, entry);
    }

    /**
     * ReportMessage holds five int-keyed ProtoMapFields, and each writer tests only its own map's
     * b flag; for example, putLatencies after putSuccessfulCounts replaces latencies only if its
     * flag is false.
     */
    public final void putSuccessfulCounts(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        ReportMessage builder = (ReportMessage) b;
        ProtoMapField map = builder.successfulCounts;
        if (!map.b) {
            builder.successfulCounts = map.a();
        }
        builder.successfulCounts.put(key, value);
    }

    public final void putUnsuccessfulCounts(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        ReportMessage builder = (ReportMessage) b;
        ProtoMapField map = builder.unsuccessfulCounts;
        if (!map.b) {
            builder.unsuccessfulCounts = map.a();
        }
        builder.unsuccessfulCounts.put(key, value);
    }

    public final void putTimedOutConnectionCounts(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        ReportMessage builder = (ReportMessage) b;
        ProtoMapField map = builder.timedOutConnectionCounts;
        if (!map.b) {
            builder.timedOutConnectionCounts = map.a();
        }
        builder.timedOutConnectionCounts.put(key, value);
    }

    public final void putTimedOutAckCounts(int key, int value) {
        if (!b.G()) {
            ensureMutable();
        }
        ReportMessage builder = (ReportMessage) b;
        ProtoMapField map = builder.timedOutAckCounts;
        if (!map.b) {
            builder.timedOutAckCounts = map.a();
        }
        builder.timedOutAckCounts.put(key, value);
    }

    /**
     * The value is a long, unlike the int-valued count maps above.
     */
    public final void putLatencies(int key, long value) {
        if (!b.G()) {
            ensureMutable();
        }
        ReportMessage builder = (ReportMessage) b;
        ProtoMapField map = builder.latencies;
        if (!map.b) {
            builder.latencies = map.a();
        }
        builder.latencies.put(key, value);
    }

    /**
     * Merges values into UploadLimiterRecord.entries after the lpi flag test.
     */
    public final void putAllEntries(Map values) {
        if (!b.G()) {
            ensureMutable();
        }
        UploadLimiterRecord builder = (UploadLimiterRecord) b;
        lpi entries = builder.entries;
        if (!entries.b) {
            builder.entries = entries.a();
        }
        builder.entries.putAll(values);
    }

    // The older relay metrics profile's lists (RelayMetricsWriteTask), in the profile's field order.

    public final void addAllNetworkSettings(Iterable values) {
        // The Profile writers fill one field each, in declaration order from alpha to iota:
        // network settings go to alpha, channel infos to beta, and so on, up to SMS settings in
        // iota.
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low alpha = builder.alpha;
        if (!alpha.c()) {
            builder.alpha = lol.w(alpha);
        }
        lmv.d(values, builder.alpha);
    }

    public final void addAllChannelInfos(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low beta = builder.beta;
        if (!beta.c()) {
            builder.beta = lol.w(beta);
        }
        lmv.d(values, builder.beta);
    }

    public final void addAllLinkMessages(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low gamma = builder.gamma;
        if (!gamma.c()) {
            builder.gamma = lol.w(gamma);
        }
        lmv.d(values, builder.gamma);
    }

    public final void addAllCellGroupConfigs(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low delta = builder.delta;
        if (!delta.c()) {
            builder.delta = lol.w(delta);
        }
        lmv.d(values, builder.delta);
    }

    /**
     * Mapped records go to epsilon.
     */
    public final void addAllMappedRecords(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low epsilon = builder.epsilon;
        if (!epsilon.c()) {
            builder.epsilon = lol.w(epsilon);
        }
        lmv.d(values, builder.epsilon);
    }

    public final void addAllCellSettings(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low zeta = builder.zeta;
        if (!zeta.c()) {
            builder.zeta = lol.w(zeta);
        }
        lmv.d(values, builder.zeta);
    }

    public final void addAllTimingInfos(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low eta = builder.eta;
        if (!eta.c()) {
            builder.eta = lol.w(eta);
        }
        lmv.d(values, builder.eta);
    }

    public final void addAllPowerInfos(Iterable values) {
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low theta = builder.theta;
        if (!theta.c()) {
            builder.theta = lol.w(theta);
        }
        lmv.d(values, builder.theta);
    }

    public final void addAllSmsSettings(Iterable values) {
        // iota is the last list; as with the others, an empty iterable still copies b when G()
        // reports it frozen.
        if (!b.G()) {
            ensureMutable();
        }
        Profile builder = (Profile) b;
        low iota = builder.iota;
        if (!iota.c()) {
            builder.iota = lol.w(iota);
        }
        lmv.d(values, builder.iota);
    }
}
