/*
 * Holds one untyped value, `wrapped`, and the constructor that runs decides what it is: a queue, a
 * Region, a map, a Handler, a SubscriptionManager, an HTTP client and so on. Overloads that differ
 * only in null marker arrays choose what gets stored. Each instance method casts `wrapped` to the
 * one type it expects and delegates to it, so a method called on an instance built for another
 * type throws ClassCastException. The companion object holds static helpers: version parsing, a
 * lazily built shared embedding backend, and accessibility item info. fetchAllWithTimeout calls
 * fetchServerResponse, and getLastPerformedTime builds its key with getLastPerformedKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Region
import android.net.Network
import android.os.Handler
import android.os.Looper
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.util.ArrayMap
import android.util.Log
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.TextView
import androidx.compose.ui.unit.IntRect as bet
import androidx.window.extensions.WindowExtensions
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.time.Duration
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Optional
import java.util.StringTokenizer
import java.util.TreeMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.internal.LockFreeTaskQueue
import okhttp3.OkHttpClient

class WrappedState {
    /**
     * Assigned exactly once per constructor; its runtime type depends on which constructor ran,
     * and every accessor casts it without checking.
     */
    @JvmField
    val wrapped: Any?

    constructor(wrapped: Any?, marker: ByteArray?) {
        // The marker array is never read; it only makes this signature differ from the other
        // single-value constructor.
        this.wrapped = wrapped
    }

    constructor(wrapped: Any?, marker: CharArray?) {
        // As with the ByteArray form, the null CharArray only picks this overload.
        this.wrapped = wrapped
    }

    /**
     * Builds a SimRejectCauseListener from the telephony manager, the optional looper, an empty
     * map and the assembled checkers.
     */
    constructor(context: Context, looper: Looper?) {
        val telephonyManager = context.getSystemService(
            TelephonyManager::class.java
        )
        val subscriptionManager = context.getSystemService(
            SubscriptionManager::class.java
        )
        val entries = androidx.collection.ArrayMap<Any?, Any?>()
        val builder = kge<EventChecker>()
        // EsimTransferChecker goes to the builder only when sim-transfer logging is enabled;
        // CauseMatchChecker goes to it in every case.
        if (CallStatsFacade.isSimTransferLoggingEnabled()) {
            builder.i(
                EsimTransferChecker(
                    subscriptionManager
                )
            )
        }
        builder.i(CauseMatchChecker())
        val listeners = builder.g()
        wrapped = SimRejectCauseListener(
            telephonyManager,
            looper,
            entries,
            listeners
        )
    }

    constructor(context: Context) {
        // The stored SubscriptionManager is what getSubscriptionInfo and getSubscriptionInfoList
        // read.
        wrapped = context.getSystemService(SubscriptionManager::class.java)
    }

    constructor() {
        LinkedHashMap<Any?, Any?>()
        // The handle starts with no saved entries; get_mutator exposes its saved-state provider.
        wrapped = androidx.lifecycle.SavedStateHandle(emptyMap<String, Any?>())
    }

    companion object {
        /**
         * A trigger named RESTART gives the key "RESTART_lastPerformed", which
         * getLastPerformedTime reads from preferences.
         */
        @JvmStatic
        @JvmName("lastPerformedKey") fun getLastPerformedKey(trigger: RecoveryAction): String =
            "${trigger.name}_lastPerformed"

        /**
         * Splits on dots into integers, so "1.20.3" gives [1, 20, 3]; StringTokenizer skips empty
         * tokens, so "1..2" gives [1, 2].
         */
        @JvmStatic
        fun parseVersionParts(version: String): IntArray {
            try {
                require(version.isNotEmpty()) { "Version string is empty" }
                val parts = StringTokenizer(version, ".")
                // The array is sized from the token count before any token is consumed, so the
                // loop reads exactly that many tokens.
                val parsedParts = IntArray(parts.countTokens())
                for (i in parsedParts.indices) {
                    parsedParts[i] = parts.nextToken().toInt()
                }
                return parsedParts
            } catch (e: RuntimeException) {
                throw IllegalArgumentException(
                    "Unable to parse HTTP flags version string: `$version`",
                    e
                )
            }
        }

        /** Lazily creates the shared embedding backend and wraps the value derived from it. */
        @JvmStatic
        fun getEmbeddingInstance(context: Context): WrappedState {
            // The decorator is read before any locking and is applied to the backend on every
            // call, including calls after the first.
            val decorator = EmbeddingBackendFactory.decorator
            // Double-checked creation: the lock is taken only while no instance exists, and the
            // second check inside it keeps a second thread from building another backend.
            if (ExtensionBackend.instance == null) {
                val lock: Lock = ExtensionBackend.instanceLock
                lock.lock()
                try {
                    if (ExtensionBackend.instance == null) {
                        context.applicationContext
                        val extensionVersion = SdkExtensionInfo().version
                        var embeddingExtension: EmbeddingCompatLayer?
                        try {
                            // The extension is attempted only for a positive version and when
                            // embedding is available; otherwise the backend is built with null.
                            embeddingExtension = if (extensionVersion > 0 && EmbeddingSupport.isAvailable()) {
                                // Without a class loader for ActivityEmbeddingBackend the
                                // extension stays null and the backend is built without it.
                                val classLoader = ActivityEmbeddingBackend::class.java.classLoader
                                if (classLoader != null) {
                                    // Falls back to the default component when embedding is
                                    // unavailable, when no class loader is found, or when
                                    // loadComponent returns null.
                                    val component: ActivityEmbeddingComponent = if (EmbeddingSupport.isAvailable()) {
                                        val extensionClassLoader = EmbeddingCompatLayer::class.java.classLoader
                                        if (extensionClassLoader != null) {
                                            val extensionPredicateLoader = ReflectionAdapter(extensionClassLoader)
                                            val windowExtensions: WindowExtensions =
                                                WindowExtensionsProvider.getWindowExtensions()
                                            EmbeddingCompatLayer(extensionClassLoader, extensionPredicateLoader, windowExtensions).loadComponent()
                                                ?: EmbeddingSupport.defaultComponent()
                                        } else {
                                            EmbeddingSupport.defaultComponent()
                                        }
                                    } else {
                                        EmbeddingSupport.defaultComponent()
                                    }
                                    val adapter = EmbeddingTranslator()
                                    val predicateLoader = ReflectionAdapter(classLoader)
                                    // Version gates: the callback bridge is built only from version 8,
                                    // the version requirement checked only from version 6.
                                    if (extensionVersion >= 8) {
                                        EmbeddingCallbackBridge(component, adapter)
                                    }
                                    if (extensionVersion >= 6) {
                                        ReentrantLock()
                                        ArrayMap<Any?, Any?>()
                                        SdkExtensionInfo().requireVersion(6)
                                    }
                                    EmbeddingCompatLayer(component, adapter, predicateLoader)
                                } else {
                                    null
                                }
                            } else {
                                null
                            }
                        } catch (e: Throwable) {
                            Log.d("EmbeddingBackend", "Failed to load embedding extension: $e")
                            embeddingExtension = null
                        }
                        if (embeddingExtension == null) {
                            Log.d("EmbeddingBackend", "No supported embedding extension found")
                        }
                        // The backend is stored even when its extension is null, so this block
                        // runs at most once and later calls take the fast path.
                        ExtensionBackend.instance = ExtensionBackend(embeddingExtension)
                    }
                } finally {
                    // Unlocks in finally, so a throw from the ExtensionBackend constructor still
                    // releases the lock.
                    lock.unlock()
                }
            }
            // Non-null here, because it was either present at the first check or assigned while
            // the lock was held.
            val backend = ExtensionBackend.instance!!
            // The null ByteArray picks the constructor that stores its first argument as is.
            return WrappedState(decorator.invoke(backend), null as ByteArray?)
        }

        @JvmStatic
        fun collectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): WrappedState {
            // The heading flag is always passed as false; only `selected` comes from the caller.
            return WrappedState(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                null as CharArray?
            )
        }
    }

    fun asUnmodifiableMap(): Map<*, *> {
        // Returns a read-only view, not a copy, so later changes to the underlying map show
        // through it.
        return Collections.unmodifiableMap(wrapped as Map<*, *>)
    }

    fun getSize(): Int {
        return (wrapped as LockFreeTaskQueue<*>).size
    }

    fun pollValue(): Any? {
        // Gives null when the queue is empty.
        return (wrapped as LockFreeTaskQueue<*>).removeFirstOrNull()
    }

    /**
     * Closes the queue, after which tryAdd returns false.
     */
    fun awaitDone() {
        (wrapped as LockFreeTaskQueue<*>).close()
    }

    fun tryAdd(element: Any?): Boolean {
        // False once the queue is closed.
        return (wrapped as LockFreeTaskQueue<Any?>).addLast(element)
    }

    fun getNodeAt(i: Int): AtomicReference<Any?> {
        // Throws ArrayIndexOutOfBoundsException when i is outside the array built by the size
        // constructor.
        return (wrapped as Array<AtomicReference<Any?>>)[i]
    }

    fun createCursor(): ChannelIterator<*> {
        return (wrapped as ReceiveChannel<*>).iterator()
    }

    fun addAndGetCount(value: Long): Long {
        // Adds atomically and returns the new total: a counter at 5 given 3 returns 8.
        return (wrapped as AtomicLong).addAndGet(value)
    }

    /**
     * A key that is already present has its provider replaced, and the LinkedHashMap keeps that
     * key in its first insertion position.
     */
    fun putProvider(key: Any?, provider: mcl<*>) {
        (wrapped as LinkedHashMap<Any?, mcl<*>>).put(key, provider)
    }

    fun get_mutator(): androidx.savedstate.SavedStateRegistry.SavedStateProvider =
        (wrapped as androidx.lifecycle.SavedStateHandle).savedStateProvider()

    fun getReferent(): Any? = (wrapped as WeakReference<*>).get()

    /**
     * Groups migrations by their `a` value and orders each group by `b` in a TreeMap; a second
     * migration with the same pair replaces the first after a warning.
     */
    fun addMigration(migration: cal) {
        val mWrapped = this.wrapped as MutableMap<Int, TreeMap<Int, cal>>
        val existing: TreeMap<Int, cal>? = mWrapped[migration.a]
        // The inner TreeMap is created and stored the first time its `a` value appears.
        val tree: TreeMap<Int, cal> = existing ?: TreeMap<Int, cal>().also { mWrapped[migration.a] = it }
        if (tree.containsKey(migration.b)) {
            Log.w(
                "ROOM",
                "Overriding migration " + tree[migration.b] + " with " + migration
            )
        }
        tree[migration.b] = migration
    }

    /**
     * SharedFlow collection never completes normally, so this ends only by cancellation or an
     * exception, hence the Nothing return type.
     */
    suspend fun collectWithState(collector: FlowCollector<Any?>): Nothing {
        (wrapped as SharedFlow<Any?>).collect(collector)
    }

    fun cancelCallback(callback: Runnable) {
        (wrapped as Handler).removeCallbacks(callback)
    }

    /**
     * The delay is in milliseconds, and the callback runs on the Handler's looper.
     */
    fun scheduleDelayed(delay: Long, callback: Runnable) {
        (wrapped as Handler).postDelayed(callback, delay)
    }

    fun isActivityEmbedded(activity: Activity): Boolean = (wrapped as ActivityEmbeddingBackend).isEmbedded(activity)

    /**
     * Throws ClassNotFoundException when the wrapped loader cannot reach the window extensions
     * library.
     */
    @Throws(ClassNotFoundException::class)
    fun loadWindowExtensionsClass(): Class<*> = (wrapped as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")

    fun runAllCallbacks() {
        val callbacks = wrapped as ArrayList<ServiceHub>
        // Walks from the last index down to 0, so the most recently added entry is handled first.
        for (i in callbacks.lastIndex downTo 0) {
            (callbacks[i].delegate as awe).c()
        }
    }

    fun getBounds2(): bet {
        // Region.bounds gives the smallest rectangle containing the whole region, copied here
        // field by field.
        val bounds = (wrapped as Region).bounds
        // bet holds left, top, right, bottom; setBounds and subtractRect use the same order.
        return bet(bounds.left, bounds.top, bounds.right, bounds.bottom)
    }

    /**
     * Replaces the whole region with the single rectangle.
     */
    fun setBounds(rect: bet) {
        (wrapped as Region).set(rect.left, rect.top, rect.right, rect.bottom)
    }

    fun isRegionEmpty(): Boolean {
        return (wrapped as Region).isEmpty
    }

    /**
     * Cuts the rectangle out in place: region (0,0,10,10) minus (5,0,10,10) leaves (0,0,5,10).
     */
    fun subtractRect(rect: bet) {
        (wrapped as Region).op(rect.left, rect.top, rect.right, rect.bottom, Region.Op.DIFFERENCE)
    }

    /**
     * Synchronized on this instance, so concurrent flush calls on the same object run one at a
     * time.
     */
    @Synchronized
    fun flush() {
        (wrapped as om).d()
    }

    fun intersectWith(bounds: WrappedState): Boolean {
        // Intersects this region in place and returns true when the result is non-empty; the other
        // region is not changed.
        return (wrapped as Region).op(bounds.wrapped as Region, Region.Op.INTERSECT)
    }

    fun getSubscriptionInfo(subscriptionId: Int): SubscriptionInfo? {
        // Null when no subscription with that id is active.
        return (wrapped as SubscriptionManager).getActiveSubscriptionInfo(subscriptionId)
    }

    fun getSubscriptionInfoList(): List<SubscriptionInfo>? {
        return (wrapped as SubscriptionManager).activeSubscriptionInfoList
    }

    // The experiment overlay handler reads the same list under this name.
    fun getActiveSubscriptions(): List<SubscriptionInfo>? = getSubscriptionInfoList()

    fun createNdt7Client(client: OkHttpClient, host: String, options: TestOptions): NdtTaskRunner {
        // Expects `wrapped` to be another WrappedState holding an mcl, and casts the result of its
        // `a()` to ClockProvider.
        val clock = ((wrapped as WrappedState).wrapped as mcl<*>).a() as ClockProvider
        return NdtTaskRunner(client, host, options, clock)
    }

    @Throws(IOException::class, ResponseParseException::class, TooManyRequestsException::class)
    suspend fun fetchServerResponse(apiPath: String, network: Network?): Ndt7ServerResponse {
        val requestBuilder = HttpGetRequestBuilder()
        requestBuilder.d(apiPath)
        // The network handle reaches the request builder only when a network is given.
        if (network != null) {
            requestBuilder.c(network.networkHandle)
        }
        val request: HttpGetRequest = requestBuilder.a()
        val resp = (wrapped as FutureHttpClient).a(request).await() as UrlResponse
        val code: Int = resp.a
        // Any status but 200 fails: 429 raises TooManyRequestsException, and 503, for example,
        // raises IOException("HTTP Error: 503").
        if (code != 200) {
            if (code == 429) {
                throw TooManyRequestsException("HTTP Error: $code")
            }
            throw IOException("HTTP Error: $code")
        }
        val body = resp.b as ByteBuffer
        // Decoding reads the buffer from its current position to its limit.
        val content: String = StandardCharsets.UTF_8.decode(body).toString()
        // A 200 response with an empty body still fails before JSON parsing.
        if (content.isEmpty()) {
            throw IOException("Empty response body")
        }
        return JsonParser.parse(content, Ndt7ServerResponse::class.java) as Ndt7ServerResponse
    }

    suspend fun fetchAllWithTimeout(host: String, downloadLocation: Network?, timeout: Duration): Any? {
        // If the fetch overruns the timeout, withTimeout cancels it and throws
        // TimeoutCancellationException; otherwise the single response is wrapped in a one-element
        // list.
        val responses = kotlinx.coroutines.withTimeout(timeout.toMillis()) {
            listOf(this@WrappedState.fetchServerResponse(host, downloadLocation))
        }
        return msr.W(responses as List<*>)
    }

    fun getStoredFileGroupInfo(): Optional<*>? {
        try {
            // Blocks the calling thread on future.get until the transformed data is ready.
            val future = kub.f((wrapped as FileGroupStore2).getData(), WifiConfigFinder(0), kvb.INSTANCE)
            return future.get() as Optional<*>?
        } catch (e: ExecutionException) {
            // Failures of the read and interruption of the wait are both rethrown as
            // IllegalStateException.
            throw IllegalStateException("error to get stored FileGroupInfo of wifi_config", e)
        } catch (e: InterruptedException) {
            throw IllegalStateException("error to get stored FileGroupInfo of wifi_config", e)
        }
    }

    // The download callback reads the applied group info, the one saveFileGroupInfo writes, under
    // this name.
    fun getAppliedFileGroupInfo(): Optional<*>? = getStoredFileGroupInfo()

    fun saveFileGroupInfo(versionNumber: Int, lastModifiedMs: Int) {
        try {
            // Blocks until the update finishes, so the new version and timestamp are written
            // before this returns.
            val future = (wrapped as FileGroupStore2).updateData(
                WifiConfigUpdateFunction(versionNumber, lastModifiedMs, 0),
                kvb.INSTANCE
            )
            future.get()
        } catch (e: ExecutionException) {
            throw IllegalStateException(
                "error to save updated FileGroupInfo of wifi_config",
                e
            )
        } catch (e: InterruptedException) {
            throw IllegalStateException(
                "error to save updated FileGroupInfo of wifi_config",
                e
            )
        }
    }

    /**
     * Caps the stored value at the expiration limit: with a limit of 1000, a stored 1500 gives
     * 1000, a stored 200 gives 200, and a missing entry gives 1000.
     */
    fun getCappedTimestamp(eventType: ConnectivityEventType2): Long {
        val value: Long =
            (wrapped as EventFieldHelper).builder.getOrDefault(
                eventType.name, NimbusFlagsAccessor.getConnectivityEventRecordExpirationTimeMs()
            ) as Long
        return if (value > NimbusFlagsAccessor.getConnectivityEventRecordExpirationTimeMs()) NimbusFlagsAccessor.getConnectivityEventRecordExpirationTimeMs() else value
    }

    fun getLastPerformedTime(trigger: RecoveryAction): Long {
        // Returns -1 when the action has never been recorded.
        return (wrapped as SharedPreferences).getLong(getLastPerformedKey(trigger), -1L)
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?, marker4: ByteArray?) {
        // Four null byte arrays choose this overload, which stores the om that flush uses.
        wrapped = om(null)
    }

    constructor(marker: CharArray?) {
        // Messages posted through this Handler are asynchronous, so they are not held back by
        // synchronization barriers on the main looper.
        wrapped = Handler.createAsync(Looper.getMainLooper())
    }

    constructor(marker: ShortArray?) {
        wrapped = AtomicReference<Any?>(null)
    }

    constructor(size: Int, marker: ByteArray?, marker2: ByteArray?) {
        wrapped = InjectionHelpers.e<Any?, Any?>(size)
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) {
        // Under structural equality, writing a value equal to the current one does not notify
        // readers.
        wrapped = androidx.compose.runtime.mutableStateOf(false, androidx.compose.runtime.structuralEqualityPolicy())
    }

    constructor(context: Context, marker: ShortArray?) {
        // Mode 0 is private mode; getLastPerformedTime reads this preferences file.
        wrapped = context.getSharedPreferences("ConnectivityMonitor_RecoveryActionTable", 0)
    }

    constructor(map: Map<*, *>, marker: ByteArray?, marker2: ByteArray?) {
        // Entries are copied into a new HashMap, so later changes to the argument are not seen.
        wrapped = Collections.unmodifiableMap(HashMap<Any?, Any?>(map))
    }

    constructor(view: TextView) {
        wrapped = androidx.emoji2.viewsintegration.EmojiTextViewHelper(view)
    }

    constructor(map: Map<*, *>) {
        LinkedHashMap<Any?, Any?>()
        wrapped = androidx.lifecycle.SavedStateHandle(map as Map<String, Any?>)
    }

    constructor(marker: CharArray?, marker2: ByteArray?) {
        // Starts as an empty Region for the bounds and set operations.
        wrapped = Region()
    }

    constructor(marker: CharArray?, marker2: ByteArray?, marker3: ByteArray?) {
        // An empty insertion-ordered map of the kind putProvider and addMigration expect.
        wrapped = LinkedHashMap<Any?, Any?>()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?) {
        // An empty list of the kind runAllCallbacks iterates.
        wrapped = ArrayList<Any?>()
    }

    constructor(marker: ByteArray?, marker2: ByteArray?, marker3: CharArray?) {
        // The counter starts at 0.
        wrapped = AtomicLong()
    }

    constructor(referent: Any?) {
        // Holds the referent weakly, so getReferent returns null once it has been collected.
        wrapped = WeakReference(referent)
    }

    constructor(marker: CharArray?, marker2: CharArray?) {
        // Capacity 20 only preallocates space; the list starts empty.
        wrapped = ArrayList<Any?>(20)
    }

    constructor(size: Int) {
        // Every element starts at zero.
        wrapped = UIntArray(size)
    }

    constructor(size: Int, marker: ByteArray?) {
        // Each slot gets its own reference, so no slots share state.
        wrapped = Array(size) { AtomicReference<Any?>(null) }
    }

    constructor(marker: ByteArray?) {
        wrapped = LinkedHashMap<Any?, Any?>()
    }

    constructor(migrations: androidx.sqlite.db.SupportSQLiteOpenHelper) {
        wrapped = migrations
    }

    constructor(marker: ByteArray?, marker2: CharArray?) {
        // Passing false for single-consumer lets several threads take from the queue at once.
        wrapped = LockFreeTaskQueue<Any>(false)
    }

    /**
     * Builds the same queue as the (ByteArray?, CharArray?) constructor.
     */
    constructor(marker: IntArray?) : this(null as ByteArray?, null as CharArray?)

    constructor(context: Context, marker: ByteArray?, marker2: ByteArray?) {
        wrapped = ContextHolder(context)
    }

    constructor(value: mcl<*>) {
        wrapped = value
    }

    /**
     * The client is what fetchServerResponse casts and sends its request through.
     */
    constructor(client: FutureHttpClient) {
        wrapped = client
    }
}
