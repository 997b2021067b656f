package unnamed

import android.content.Context
import android.media.AudioManager
import android.os.PowerManager
import android.telephony.SubscriptionManager
import android.util.Log
import android.util.StatsEvent
import android.util.StatsLog
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.ListeningScheduledExecutorService
import java.time.Duration
import `j$`.util.DesugarCollections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import androidx.datastore.core.DataStore
import kotlinx.coroutines.flow.first
import kotlin.coroutines.CoroutineContext

open class ThermalStatsReporter {
    @JvmField val service: Any?

    private val target: Any? get() = service

    constructor(context: Context, chars: CharArray?, bytes: ByteArray?) {
        service = context.getSystemService(AudioManager::class.java)
    }

    fun sendStateChange(internal: Boolean, kToggleValue: Int, batteryLevel: Int) {
        val deviceStatusBuilder: log = DeviceStatus.DEFAULT_INSTANCE.p()
        if (!deviceStatusBuilder.b.G()) {
            deviceStatusBuilder.m()
        }
        val deviceStatus = deviceStatusBuilder.b as DeviceStatus
        deviceStatus.flags = 17
        deviceStatus.sampleCount = deviceStatus.sampleCount or 1

        val sendSettingsChangeBuilder: log = LayoutState.DEFAULT_INSTANCE.p()
        if (!sendSettingsChangeBuilder.b.G()) {
            sendSettingsChangeBuilder.m()
        }
        val sendSettingsChange = sendSettingsChangeBuilder.b as LayoutState
        sendSettingsChange.c = 1
        sendSettingsChange.b = sendSettingsChange.b or 1

        val screenMetricsBuilder: log = ScreenMetrics.DEFAULT_INSTANCE.p()
        if (!screenMetricsBuilder.b.G()) {
            screenMetricsBuilder.m()
        }
        val screenMetrics = screenMetricsBuilder.b as ScreenMetrics
        screenMetrics.b = screenMetrics.b or 1
        screenMetrics.c = internal
        if (!screenMetricsBuilder.b.G()) {
            screenMetricsBuilder.m()
        }
        val screenMetricsWithToggle = screenMetricsBuilder.b as ScreenMetrics
        screenMetricsWithToggle.d = kToggleValue - 1
        screenMetricsWithToggle.b = screenMetricsWithToggle.b or 2

        val densityDpi = when (batteryLevel) {
            -1 -> 7
            0 -> 2
            1 -> 3
            2 -> 4
            3 -> 5
            4 -> 6
            else -> 1
        }

        if (!screenMetricsBuilder.b.G()) {
            screenMetricsBuilder.m()
        }
        val screenMetricsWithDensity = screenMetricsBuilder.b as ScreenMetrics
        screenMetricsWithDensity.e = densityDpi - 1
        screenMetricsWithDensity.b = 4 or screenMetricsWithDensity.b
        val builtScreenMetrics = screenMetricsBuilder.j() as ScreenMetrics

        if (!sendSettingsChangeBuilder.b.G()) {
            sendSettingsChangeBuilder.m()
        }
        val sendSettingsChangeWithDetails = sendSettingsChangeBuilder.b as LayoutState
        sendSettingsChangeWithDetails.d = builtScreenMetrics
        sendSettingsChangeWithDetails.b = sendSettingsChangeWithDetails.b or 2
        val builtSendSettingsChange = sendSettingsChangeBuilder.j() as LayoutState

        if (!deviceStatusBuilder.b.G()) {
            deviceStatusBuilder.m()
        }
        val sender = target
        val deviceStatusWithChange = deviceStatusBuilder.b as DeviceStatus
        deviceStatusWithChange.storageInfo = builtSendSettingsChange
        deviceStatusWithChange.sampleCount = deviceStatusWithChange.sampleCount or 0x40000
        val builtDeviceStatus = deviceStatusBuilder.j() as DeviceStatus
        (sender as LogSink).onLog(builtDeviceStatus)
    }

    fun buildStatsEvent(): StatsEvent {
        return (target as StatsEvent.Builder).build()
    }

    fun setAtomId(atomId: Int) {
        (target as StatsEvent.Builder).setAtomId(atomId)
    }

    fun writeIntField(value: Int) {
        (target as StatsEvent.Builder).writeInt(value)
    }

    fun writeIntArrayField(values: IntArray) {
        (target as StatsEvent.Builder).writeIntArray(values)
    }

    fun clearCache() {
        (target as MutableMap<*, *>).clear()
    }

    fun sendEvent(message: DeviceStatus) {
        val context = (target as ContextHolder).context
        val intent = LoggingUtil.buildLogIntent(message)
        LoggingUtil.sendLog(context as Context, intent)
    }

    fun sendEnabledChange(status: Boolean) {
        sendStateChange(status, 2, 0)
    }

    fun getThermalSetting(): Int {
        return AwarenessInfoStore.getInfo(target as Context, "scone_info_thermal", 0)
    }

    fun reportFailure(
        selectedPaths: Int,
        startTime: Duration,
        numItems: Int,
    ) {
        val failureCode = when (numItems) {
            3 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INTERNAL_ERROR
            4 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_REQUEST_PROTO
            5 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_ARGUMENT
            6 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_TIME_RANGE_IN_REQUEST
            7 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_INVALID_SUB_ID_IN_REQUEST
            8 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_DATABASE_INSERT_ERROR
            9 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_DATA_NOT_AVAILABLE
            10 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_NOT_IMPLEMENTED
            11 -> ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_PARSING_FAILURE
            else -> null
        }
        val logger = target
        val source = toConnectivitySource(selectedPaths)
        val insightTypes = kjg.a
        val resultStatus = ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_FAILURE
        val reportedFailureCode = failureCode ?: ErrorCode2.CONNECTIVITY_HEALTH_FAILURE_CODE_UNKNOWN
        (logger as ConnectivityHealthLogger).logInsightApiCall(source, insightTypes, startTime, resultStatus, reportedFailureCode)
    }

    fun reportFailures(
        selectedPaths: Int,
        types: ImmutableList<InsightType>,
        numItems: InsightCategory,
        counts: ImmutableList<Int>,
        startTime: Duration
    ) {
        for (i in 0 until types.size) {
            val logger = target
            val source = toConnectivitySource(selectedPaths)
            val insightType = types[i]
            val insightCount = counts[i]
            val resultStatus = ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_FAILURE
            (logger as ConnectivityHealthLogger).logInsightGeneration(source, insightType, insightCount, numItems, startTime, resultStatus)
        }
    }

    fun reportSuccess(
        selectedPaths: Int,
        types: InsightType,
        numItems: InsightCategory,
        counts: Int,
        startTime: Duration
    ) {
        val source = toConnectivitySource(selectedPaths)
        val resultStatus = ResultStatus.CONNECTIVITY_HEALTH_RESULT_STATUS_SUCCESS
        (target as ConnectivityHealthLogger).logInsightGeneration(source, types, counts, numItems, startTime, resultStatus)
    }

    fun sendDeviceEvent(stream: Int, type: Int, opt: Boolean) {
        val updatePrefBuilder: log = SensorState.DEFAULT_INSTANCE.p()
        if (!updatePrefBuilder.b.G()) {
            updatePrefBuilder.m()
        }
        val updatePref = updatePrefBuilder.b as SensorState
        updatePref.level = stream - 1
        updatePref.id = updatePref.id or 1
        if (!updatePrefBuilder.b.G()) {
            updatePrefBuilder.m()
        }
        val updatePrefWithType = updatePrefBuilder.b as SensorState
        updatePrefWithType.id = updatePrefWithType.id or 4
        updatePrefWithType.count = type
        if (!updatePrefBuilder.b.G()) {
            updatePrefBuilder.m()
        }
        val updatePrefWithOpt = updatePrefBuilder.b as SensorState
        updatePrefWithOpt.id = updatePrefWithOpt.id or 2
        updatePrefWithOpt.enabled = opt
        val UpdatePrefMessage = updatePrefBuilder.j() as SensorState

        val payloadBuilder: log = EventPayload2.DEFAULT_INSTANCE.p()
        if (!payloadBuilder.b.G()) {
            payloadBuilder.m()
        }
        val payload = payloadBuilder.b as EventPayload2
        payload.payload = UpdatePrefMessage
        payload.payloadCase = 1
        val Payload = payloadBuilder.j() as EventPayload2

        val payloadMessageBuilder: log = ProcessEvent.DEFAULT_INSTANCE.p()
        if (!payloadMessageBuilder.b.G()) {
            payloadMessageBuilder.m()
        }
        val payloadMessage = payloadMessageBuilder.b as ProcessEvent
        payloadMessage.payload = Payload
        payloadMessage.count = 8
        if (!payloadMessageBuilder.b.G()) {
            payloadMessageBuilder.m()
        }
        val payloadMessageWithType = payloadMessageBuilder.b as ProcessEvent
        payloadMessageWithType.payloadCase = 1
        payloadMessageWithType.kind = payloadMessageWithType.kind or 1
        val PayloadMessage = payloadMessageBuilder.j() as ProcessEvent

        val deviceStatusBuilder: log = DeviceStatus.DEFAULT_INSTANCE.p()
        if (!deviceStatusBuilder.b.G()) {
            deviceStatusBuilder.m()
        }
        val deviceStatusEvent = deviceStatusBuilder.b as DeviceStatus
        deviceStatusEvent.flags = 12
        deviceStatusEvent.sampleCount = deviceStatusEvent.sampleCount or 1
        if (!deviceStatusBuilder.b.G()) {
            deviceStatusBuilder.m()
        }
        val deviceStatusWithPayload = deviceStatusBuilder.b as DeviceStatus
        deviceStatusWithPayload.networkInfo = PayloadMessage
        deviceStatusWithPayload.sampleCount = deviceStatusWithPayload.sampleCount or 0x2000
        val deviceStatus = deviceStatusBuilder.j() as DeviceStatus

        val context = target
        val intent = LoggingUtil.buildLogIntent(deviceStatus)
        LoggingUtil.sendLog(context as Context, intent)
    }

    @Synchronized fun registerThermalListener(listener: PowerManager.OnThermalStatusChangedListener) {
        (target as PowerManager).addThermalStatusListener(listener)
    }

    @Synchronized fun unregisterThermalListener(listener: PowerManager.OnThermalStatusChangedListener) {
        try {
            (target as PowerManager).removeThermalStatusListener(listener)
        } catch (e: RuntimeException) {
            Log.i("PowerManagerWrapper", "Failed to remove thermal status listener", e)
        }
    }

    fun getStreamDevices(): Int {
        return try {
            val method = Class.forName("android.media.AudioManager").getMethod("getDevicesForStream", Integer.TYPE)
            method.invoke(target, AudioManager.STREAM_VOICE_CALL) as Int
        } catch (e: Exception) {
            Log.w("AudioManagerReflection", "Error invoking getDevicesForStream", e)
            0
        } catch (e: NoClassDefFoundError) {
            Log.w("AudioManagerReflection", "Error invoking getDevicesForStream", e)
            0
        }
    }

    fun createScheduledTask(task: Runnable, delay: Long, unit: TimeUnit): RestartableDelayedTask {
        val providers = (target as ThermalStatsReporter).target as ExecutorProviders
        val primaryExecutor = (providers.primaryExecutorProvider as mcl<*>).a() as ListeningScheduledExecutorService
        val secondaryExecutor = (providers.secondaryExecutorProvider as mcl<*>).a() as ListeningScheduledExecutorService
        return RestartableDelayedTask(task, delay, unit, primaryExecutor, secondaryExecutor)
    }

    fun build(): WrapperProto {
        val message = (target as log).j()
        return message as WrapperProto
    }

    fun buildListResult(): List<*> {
        return DesugarCollections.unmodifiableList(((target as log).b as WrapperProto).items)
    }

    fun addAllItems(list: List<*>, values: Iterable<*>) {
        val builder = target as log
        if (!builder.b.G()) {
            builder.m()
        }
        val settings = builder.b as WrapperProto
        val items = settings.items
        // Copy the list before adding when it is no longer modifiable.
        if (!items.c()) {
            settings.items = lol.w(items)
        }
        lmv.d(values, settings.items)
    }

    fun createSubscriptionHandler(subId: Int): PrivateNetworkTelephonyManager {
        val factory = target as SubscriptionHandlerFactory
        val context = (factory.contextProvider as mbw).b()
        val executor = (factory.executorProvider as mcl<*>).a() as Executor
        val coroutineContext = (factory.coroutineContextProvider as mcl<*>).a() as CoroutineContext
        val manager = (factory.subscriptionManagerProvider as mcl<*>).a() as SubscriptionManager
        (factory.dependencyProvider as javax.inject.Provider<*>).get()

        return PrivateNetworkTelephonyManager(subId, context, executor, coroutineContext, manager)
    }

    suspend fun fetchFirstValue() = ((target as DataStore<*>).data.first() as NetworkPolicyProto).flag

    suspend fun fetchInfo(): WrapperProto {
        val settings = (target as DataStore<*>).data.first() as NetworkPolicyProto
        return settings.config ?: WrapperProto.DEFAULT_INSTANCE
    }

    suspend fun fetchSecondValue() = ((target as DataStore<*>).data.first() as NetworkPolicyProto).enabled

    suspend fun setEnabledState(enabled: Boolean) {
        (target as DataStore<Any?>).updateData { current ->
            val builder = (current as NetworkPolicyProto).p<log>()
            if (!builder.b.G()) {
                builder.m()
            }
            (builder.b as NetworkPolicyProto).flag = enabled
            builder.j()
        }
    }

    suspend fun clearEnabledState(enabled: Boolean) {
        (target as DataStore<Any?>).updateData { current ->
            val builder = (current as NetworkPolicyProto).p<log>()
            if (!builder.b.G()) {
                builder.m()
            }
            (builder.b as NetworkPolicyProto).enabled = enabled
            builder.j()
        }
    }

    constructor(target: Any?, bytes: ByteArray?) {
        this.service = target
    }

    constructor() {
        service = StatsEvent.newBuilder()
    }

    constructor(target: ThermalStatsReporter, bytes: ByteArray?) {
        this.service = target
    }

    constructor(target: LogSink) {
        this.service = target
    }

    constructor(bytes: ByteArray?) {
        service = ConcurrentHashMap<Any, Any>()
    }

    constructor(target: DataStore<*>) {
        this.service = target
    }

    constructor(target: Any?) {
        this.service = target
    }

    constructor(context: Context, first: ByteArray?, second: ByteArray?, third: ByteArray?) {
        service = context.getSystemService(PowerManager::class.java)
    }

    companion object {
        private const val AtomId = 210761

        @JvmStatic
        fun reportStatusCode(code: Int) {
            val AudioInfo_AudioDeviceDescription = when (code) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                5 -> 6
                6 -> 7
                7 -> 8
                8 -> 9
                9 -> 10
                10 -> 11
                11 -> 12
                else -> 0
            }
            writeStatsEvent(
                StatusCodesInt = 5,
                StatusCodesBool = null,
                Stringss = null,
                setActiveDeviceResponseCode = AudioInfo_AudioDeviceDescription,
                setInputDeviceResponseCode = 0,
                whichDevice = 0xbd
            )
        }

        // Each bit of whichDevice replaces the matching argument with its default value.
        @JvmStatic
        fun writeStatsEvent(
            StatusCodesInt: Int,
            StatusCodesBool: Boolean?,
            Stringss: String?,
            setActiveDeviceResponseCode: Int,
            setInputDeviceResponseCode: Int,
            whichDevice: Int) {

            val applyingBarControllerVisibilityChange = when (whichDevice and (1 shl 2)) {
                0 -> StatusCodesBool
                else -> null
            }

            val whichDeviceCode = when (applyingBarControllerVisibilityChange) {
                true -> 2
                false -> 1
                null -> 0
            }

            val inputDeviceResponseCode = when (whichDevice and 0x80) {
                0 -> setInputDeviceResponseCode
                else -> 0
            }

            val barControllerVisibilityValue = when (whichDevice and 0x40) {
                0 -> setActiveDeviceResponseCode
                else -> 0
            }

            val applyingWindowShading = when (whichDevice and (1 shl 3)) {
                0 -> Stringss
                else -> ""
            }

            val applyingBarControllerVisibilityChangeAutoShade: String? = when (1 == (whichDevice and 0x01)) {
                true -> ""
                else -> null
            }

            val statsEventBuilder =
                android.util.StatsEvent.newBuilder()

            statsEventBuilder.setAtomId(AtomId)
            statsEventBuilder.writeString(applyingBarControllerVisibilityChangeAutoShade!!)
            statsEventBuilder.writeInt(StatusCodesInt)
            statsEventBuilder.writeInt(whichDeviceCode)
            statsEventBuilder.writeString(applyingWindowShading!!)
            statsEventBuilder.writeInt(0)
            statsEventBuilder.writeInt(0)
            statsEventBuilder.writeInt(barControllerVisibilityValue)
            statsEventBuilder.writeInt(inputDeviceResponseCode)
            statsEventBuilder.usePooledBuffer()
            android.util.StatsLog.write(statsEventBuilder.build())
        }

        @JvmStatic
        fun buildTypeOneMessage(code: Int): DeviceStatus {
            val builder: log = SosNotificationLog.DEFAULT_INSTANCE.p()
            val Thermal_ThermalStatus: log = TypeOneStatus.DEFAULT_INSTANCE.p()
            if (!Thermal_ThermalStatus.b.G()) {
                Thermal_ThermalStatus.m()
            }
            val status = Thermal_ThermalStatus.b as TypeOneStatus
            status.c = code - 1
            status.b = status.b or 1

            if (!builder.b.G()) {
                builder.m()
            }
            val message = builder.b as SosNotificationLog
            val Thermal_ThermalStatusResult =
                Thermal_ThermalStatus.j() as TypeOneStatus
            message.c = Thermal_ThermalStatusResult
            message.b = 1

            val SettingsResult = builder.j() as SosNotificationLog
            return wrapInEnvelope(SettingsResult)
        }

        @JvmStatic
        fun toConnectivitySource(source: Int): ClientSource = when (source - 2) {
            1 -> ClientSource.CONNECTIVITY_HEALTH_CLIENT_SOURCE_PIXEL_TROUBLESHOOTING_APP
            2 -> ClientSource.CONNECTIVITY_HEALTH_CLIENT_SOURCE_INTERNAL_TEST_APP
            3 -> ClientSource.CONNECTIVITY_HEALTH_CLIENT_SOURCE_DIAGNOSTIC_NOTIFICATIONS
            else -> ClientSource.CONNECTIVITY_HEALTH_CLIENT_SOURCE_UNKNOWN
        }

        private fun wrapInEnvelope(SettingsResult: SosNotificationLog): DeviceStatus {
            val deviceStatusBuilder: log = DeviceStatus.DEFAULT_INSTANCE.p()
            if (!deviceStatusBuilder.b.G()) {
                deviceStatusBuilder.m()
            }
            val deviceStatus = deviceStatusBuilder.b as DeviceStatus
            deviceStatus.flags = 15
            deviceStatus.sampleCount = deviceStatus.sampleCount or 1
            if (!deviceStatusBuilder.b.G()) {
                deviceStatusBuilder.m()
            }
            val deviceStatusWithSettings = deviceStatusBuilder.b as DeviceStatus
            deviceStatusWithSettings.sosNotification = SettingsResult
            deviceStatusWithSettings.sampleCount = deviceStatusWithSettings.sampleCount or 0x10000
            return deviceStatusBuilder.j() as DeviceStatus
        }

        @JvmStatic
        fun buildTypeThreeMessage(code: Int): DeviceStatus {
            val builder: log = SosNotificationLog.DEFAULT_INSTANCE.p()
            val Thermal_ThermalStatus: log = TypeThreeStatus.DEFAULT_INSTANCE.p()
            if (!Thermal_ThermalStatus.b.G()) {
                Thermal_ThermalStatus.m()
            }
            val status = Thermal_ThermalStatus.b as TypeThreeStatus
            status.c = code - 1
            status.b = status.b or 1

            if (!builder.b.G()) {
                builder.m()
            }
            val message = builder.b as SosNotificationLog
            val Thermal_ThermalStatusResult =
                Thermal_ThermalStatus.j() as TypeThreeStatus
            message.c = Thermal_ThermalStatusResult
            message.b = 3

            val SettingsResult = builder.j() as SosNotificationLog
            return wrapInEnvelope(SettingsResult)
        }

        @JvmStatic
        fun buildTypeFourMessage(code: Int): DeviceStatus {
            val builder: log = SosNotificationLog.DEFAULT_INSTANCE.p()
            val Thermal_ThermalStatus: log = TypeFourStatus.DEFAULT_INSTANCE.p()
            if (!Thermal_ThermalStatus.b.G()) {
                Thermal_ThermalStatus.m()
            }
            val status = Thermal_ThermalStatus.b as TypeFourStatus
            status.c = code - 1
            status.b = status.b or 1

            if (!builder.b.G()) {
                builder.m()
            }
            val message = builder.b as SosNotificationLog
            val Thermal_ThermalStatusResult =
                Thermal_ThermalStatus.j() as TypeFourStatus
            message.c = Thermal_ThermalStatusResult
            message.b = 4

            val SettingsResult = builder.j() as SosNotificationLog
            return wrapInEnvelope(SettingsResult)
        }

        @JvmStatic
        fun buildTypeTwoMessage(code: Int): DeviceStatus {
            val builder: log = SosNotificationLog.DEFAULT_INSTANCE.p()
            val Thermal_ThermalStatus: log = TypeTwoStatus.DEFAULT_INSTANCE.p()
            if (!Thermal_ThermalStatus.b.G()) {
                Thermal_ThermalStatus.m()
            }
            val status = Thermal_ThermalStatus.b as TypeTwoStatus
            status.c = code - 1
            status.b = status.b or 1

            if (!builder.b.G()) {
                builder.m()
            }
            val message = builder.b as SosNotificationLog
            val Thermal_ThermalStatusResult =
                Thermal_ThermalStatus.j() as TypeTwoStatus
            message.c = Thermal_ThermalStatusResult
            message.b = 2

            val SettingsResult = builder.j() as SosNotificationLog
            return wrapInEnvelope(SettingsResult)
        }
    }
}
