package unnamed

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import android.util.Log
import androidx.window.extensions.WindowExtensions
import androidx.window.extensions.WindowExtensionsProvider
import androidx.window.extensions.embedding.ActivityEmbeddingComponent
import java.time.Instant
import `j$`.util.DesugarArrays
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.NavigableMap
import java.util.TreeMap
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.max

class ServiceHub(@JvmField val delegate: Any) {

    constructor(delegate: Any, marker: ByteArray?) : this(delegate)

    private constructor(context: Context, marker: ByteArray?) : this(readFrequencyTable(context))

    constructor(marker1: ByteArray?, marker2: ByteArray?, marker3: ByteArray?) : this(LinkedHashMap<Any, Any>())

    constructor(marker: CharArray?) : this(Handler.createAsync(Looper.getMainLooper()))

    constructor(capacity: Int) : this(UIntArray(capacity))

    constructor(marker: ByteArray?) : this(HashMap<Any, Any>())

    constructor() : this(ArrayList<Any>(5))

    constructor(target: androidx.sqlite.db.SupportSQLiteOpenHelper) : this(target as Any)

    constructor(marker1: ByteArray?, marker2: ByteArray?) : this(LinkedHashMap<Any, Any>())

    public fun findFrequency(signalLevel: Int): Int {
        val range = (delegate as NavigableMap<Int, FrequencyRange>).floorKey(signalLevel)?.let { bestKey ->
            delegate[bestKey]
        }     ?: return -1

        return range.toFrequency(signalLevel)
    }
    public fun persistTelecommEventEntry(event: TelecomEventProto) {
        val entry = TelephonyMetrics.DEFAULT_INSTANCE.newBuilder<TelephonyMetrics.Builder>().apply {
            durationMillis = Instant.now().toEpochMilli()
            eventCount = 1
            errorCode = ServiceStateChangeType.TELECOMM_EVENT
            setExtension(TelecomEventProto.EXTENSION, event)
        }.build()

        val values = ContentValues()
        try {
            values.put("", entry.toByteArray())
            (delegate as Context).contentResolver.insert(
                ConnectivityEventsContract.CONTENT_URI,
                values
            )
        } catch (e: RuntimeException) {
            Log.e("TelecommEventWriter", "Failed to persist Telecomm event:${e.message}")
        }
    }
    public fun updateCongestionState(isCellular: Boolean) {
        if (isCellular) {
            val apn = (delegate as HashMap<CongestionType, CongestionState>)[CongestionType.APN_CONGESTION]
            val ps = delegate[CongestionType.PS_CONGESTION]
            return
        }
        val cs = (delegate as HashMap<CongestionType, CongestionState>)[CongestionType.CS_CONGESTION]
    }
    public fun cancelCallback(runnable: Runnable) {
        (delegate as Handler).removeCallbacks(runnable)
    }
    public fun postDelayed2(delayMillis: Long, runnable: Runnable) {
        (delegate as Handler).postDelayed(runnable, delayMillis)
    }
    public fun isEmbedded(activity: Activity): Boolean {
        return (delegate as ActivityEmbeddingBackend).isEmbedded(activity)
    }
    @Throws(ClassNotFoundException::class)
    public fun getWindowExtensionsClass(): Class<*> {
        return (delegate as ClassLoader).loadClass("androidx.window.extensions.WindowExtensions")
    }
    public fun addMigration(migration: SchemaMigration) {
        val targetMap: TreeMap<Int, SchemaMigration> = (delegate as MutableMap<Int, TreeMap<Int, SchemaMigration>>).getOrPut(migration.startVersion) {
            TreeMap()

        }

        val existing = targetMap.put(migration.endVersion, migration)
        if (existing != null) {
            Log.w(
                "ROOM",
                "Overriding migration $existing with $migration"
            )
        }
    }
    public suspend fun runSuspending(block: kotlinx.coroutines.flow.FlowCollector<Any?>): Nothing {
        (delegate as kotlinx.coroutines.flow.SharedFlow<Any?>).collect(block)
    }

    public fun getLinkPropertiesEntry(interfaceName: String): androidx.lifecycle.ViewModel? {
        return (delegate as Map<String, androidx.lifecycle.ViewModel>)[interfaceName]
    }

    public fun getLinkPropertiesKeys(): Set<String> {
        return (delegate as Map<String, androidx.lifecycle.ViewModel>).keys.toHashSet()
    }

    public fun close() {
        (delegate as MutableMap<String, androidx.lifecycle.ViewModel>).values.forEach {
            androidx.lifecycle.ViewModelStore().apply { put("", it) }.clear()
        }
        delegate.clear()
    }

    companion object {
        private var instance: ServiceHub? = null
        private const val EMBEDDING_BACKEND_TAG = "EmbeddingBackend"

        @JvmStatic
        fun getInstance(context: Context): ServiceHub {
            if (instance == null) {
                instance = ServiceHub(context, null)
            }
            return instance!!
        }
        @JvmStatic
        fun createEmbedding(context: Context): ServiceHub {
            val decorator = EmbeddingBackendFactory.decorator
            if (ExtensionBackend.instance == null) {
                val lock: Lock = ExtensionBackend.instanceLock
                lock.lock()
                try {
                    // Checked again under the lock before the shared backend is created
                    if (ExtensionBackend.instance == null) {
                        val applicationContext: Context = context.applicationContext
                        val extensionVersion = SdkExtensionInfo().version
                        var compat: EmbeddingCompatLayer? = null
                        try {
                            if (extensionVersion > 0 && EmbeddingSupport.isAvailable()) {
                                val classLoader = ActivityEmbeddingBackend::class.java.classLoader
                                if (classLoader != null) {
                                    val component: ActivityEmbeddingComponent = if (EmbeddingSupport.isAvailable()) {
                                        val compatClassLoader = EmbeddingCompatLayer::class.java.classLoader
                                        if (compatClassLoader != null) {
                                            val compatAdapter = ReflectionAdapter(compatClassLoader)
                                            val windowExtensions: WindowExtensions = WindowExtensionsProvider.getWindowExtensions()
                                            EmbeddingCompatLayer(compatClassLoader, compatAdapter, windowExtensions).loadComponent()
                                                ?: EmbeddingSupport.defaultComponent()
                                        } else {
                                            EmbeddingSupport.defaultComponent()
                                        }
                                    } else {
                                        EmbeddingSupport.defaultComponent()
                                    }
                                    val translator = EmbeddingTranslator()
                                    val adapter = ReflectionAdapter(classLoader)
                                    if (extensionVersion >= 8) {
                                        EmbeddingCallbackBridge(component, translator)
                                    }
                                    if (extensionVersion >= 6) {
                                        ReentrantLock()
                                        ArrayMap<Any, Any>()
                                        SdkExtensionInfo().requireVersion(6)
                                    }
                                    compat = EmbeddingCompatLayer(component, translator, adapter)
                                }
                            }
                        } catch (e: Throwable) {
                            Log.d(EMBEDDING_BACKEND_TAG, "Failed to load embedding extension: $e")
                        }
                        if (compat == null) {
                            Log.d(EMBEDDING_BACKEND_TAG, "No supported embedding extension found")
                        }
                        ExtensionBackend.instance = ExtensionBackend(compat)
                    }
                } finally {
                    lock.unlock()
                }
            }
            val backend = ExtensionBackend.instance!!
            return ServiceHub(decorator.invoke(backend))
        }

        private fun readFrequencyTable(context: Context): NavigableMap<Int, FrequencyRange> {
            val map = TreeMap<Int, FrequencyRange>()
            try {
                // Eight values per entry, keyed by the start of the range
                context.resources.getStringArray(2130903045)
                    .forEach { line ->
                        val parts = line.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        val values = DesugarArrays.stream(parts).mapToInt { Integer.parseInt(it) }.toArray()
                        LteBandInfo(
                            values[0], values[1], values[2], values[3], values[4], values[5],
                            values[6], values[7]
                        )
                            .let { map[it.dlEarfcnLow] = it }
                    }

                // Four values per entry, keyed no lower than 100000
                context.resources.getStringArray(2130903046).forEach { line ->
                    val parts = line.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

                    val values = DesugarArrays.stream(parts).mapToInt { Integer.parseInt(it) }.toArray()
                    NrFrequencyRangeInfo(values[0], values[1], values[2], values[3]).let {
                        map[max( 100_000, it.arfcnLow)] = it
                    }
                }

            } catch (e: NumberFormatException) {
                Log.e(
                    "CellularFrequencyUtil",
                    "Invalid frequency table format: Non-integer" + e.toString()
                )
            } catch (e: IndexOutOfBoundsException) {
                Log.e(
                    "CellularFrequencyUtil",
                    "Invalid frequency table format: Missing entries" + e.toString()
                )
            }
            return map
        }
    }
}
