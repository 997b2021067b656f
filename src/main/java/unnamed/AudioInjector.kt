/*
 * Decodes the first audio track of a MediaExtractor and plays the PCM into a registered
 * AudioPolicy loopback mix, in the injector role, whose rule matches the voice-communication
 * capture preset. playAudioInjectionInternal selects the track, builds the format, attributes,
 * rule, mix and policy, registers the policy and starts a decoder. It then runs the
 * decode-and-write loop through invokeWithRetry, which reruns the loop with a fresh AudioTrack
 * when a write fails with ERROR_DEAD_OBJECT. The extractor and codec are shared across reruns, so
 * a rerun continues from the extractor's current position. releaseResources and safeCleanup tear
 * everything down in the finally block.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioTrack
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaRecorder
import android.media.audiopolicy.AudioMix
import android.media.audiopolicy.AudioMixingRule
import android.media.audiopolicy.AudioPolicy
import android.os.Process
import com.google.common.flogger.GoogleLogger
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

class AudioInjector(
  private val context: Context,
  val coroutineContext: CoroutineContext,
  val audioManager: AudioManager
) {

  /**
   * Runs block until it returns, repeating it whenever it throws AudioTrackWriteException with
   * ERROR_DEAD_OBJECT. Any other code, and every other exception, is rethrown. It returns 0 if the
   * coroutine is no longer active, whether at the start or after a dead-object failure.
   */
  suspend fun invokeWithRetry(block: suspend () -> Long): Long {
    var attempt = 0
    while (currentCoroutineContext().isActive) {
      try {
        return block()
      } catch (e: AudioTrackWriteException) {
        if (e.errorCode == AudioTrack.ERROR_DEAD_OBJECT) {
          attempt++
          continue
        } else {
          throw e
        }
      }
    }
    return 0L
  }

  // High-level orchestration: setup -> loop -> release
  suspend fun playAudioInjectionInternal(extractor: MediaExtractor, isLooping: Boolean): Boolean {
    // Boost thread priority for audio performance
    val originalPriority = Process.getThreadPriority(Process.myTid())
    // The previous priority is read first so that the finally block can put it back on every exit
    // path.
    Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO)

    var audioTrack: AudioTrack? = null
    var audioPolicy: AudioPolicy? = null
    var codec: MediaCodec? = null

    try {
      // 1. Select audio track and get format
      val (trackIndex, format, mime) =
        (0 until extractor.trackCount).firstNotNullOfOrNull { index ->
          val trackFormat = extractor.getTrackFormat(index)
          val trackMime = trackFormat.getString(MediaFormat.KEY_MIME)
          // The first track whose MIME begins with audio/ wins, and tracks with no MIME key are
          // skipped. For example, a file holding a video track then an audio track picks index 1.
          if (trackMime != null && trackMime.startsWith("audio/")) {
            Triple(index, trackFormat, trackMime)
          } else {
            null
          }
        } ?: run {
          logger.atSevere().log("No audio tracks found")
          // Returning here still runs the finally block, which restores the priority; codec, track
          // and policy are all still null.
          return false
        }

      extractor.selectTrack(trackIndex)
      logger.atFine().log(
        "Audio format detected: SampleRate: %d, Channels: %d",
        format.getInteger(MediaFormat.KEY_SAMPLE_RATE),
        format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
      )

      // 2. Create components
      val sampleRate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
      val channelCount = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
      // Counts without a listed mask, for example 3 or 5, are given a stereo mask. A count of 1
      // gives CHANNEL_OUT_MONO.
      val channelMask =
        when (channelCount) {
          1 -> AudioFormat.CHANNEL_OUT_MONO
          2 -> AudioFormat.CHANNEL_OUT_STEREO
          4 -> AudioFormat.CHANNEL_OUT_QUAD
          6 -> AudioFormat.CHANNEL_OUT_5POINT1
          8 -> AudioFormat.CHANNEL_OUT_7POINT1_SURROUND
          else -> {
            logger.atWarning().log("Unsupported channel count: %d. Falling back to STEREO.", channelCount)
            AudioFormat.CHANNEL_OUT_STEREO
          }
        }
      val audioFormat =
        AudioFormat.Builder()
          .setSampleRate(sampleRate)
          .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
          .setChannelMask(channelMask)
          .build()
      // The mixing rule below matches on this capture preset.
      val attributes =
        AudioAttributes.Builder()
          .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
          .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
          .setCapturePreset(MediaRecorder.AudioSource.VOICE_COMMUNICATION)
          .build()
      val rule =
        AudioMixingRule.Builder()
          .setTargetMixRole(AudioMixingRule.MIX_ROLE_INJECTOR)
          .addMixRule(AudioMixingRule.RULE_MATCH_ATTRIBUTE_CAPTURE_PRESET, attributes)
          .build()
      val mix =
        AudioMix.Builder(rule)
          .setRouteFlags(AudioMix.ROUTE_FLAG_LOOP_BACK)
          .setFormat(audioFormat)
          .build()
      val policy = AudioPolicy.Builder(context).addMix(mix).build()
      audioManager.registerAudioPolicy(policy)
      // Assigned only after registerAudioPolicy returns, so the finally block unregisters only a
      // policy that was registered.
      audioPolicy = policy

      // The decoder is configured from the track's own format with no surface. It is started once
      // and kept across retries; only the AudioTrack is rebuilt.
      codec = MediaCodec.createDecoderByType(mime).apply {
        configure(format, null, null, 0)
      }
      codec.start()

      // 3. Execute main playback loop with retry logic
      val totalBytes = invokeWithRetry {
        withContext(this@AudioInjector.coroutineContext) {
          // Decoded audio is written to a track that the policy's mix injects into the call
          audioTrack?.let { old ->
            safeCleanup({ old.stop() }, "Error stopping AudioTrack")
            safeCleanup({ old.release() }, "Error releasing AudioTrack")
          }
          // On a retry, the track left by the failed attempt is stopped and released first.
          // Clearing the field before creating the next track keeps the finally block from
          // releasing the old one again if creation throws.
          audioTrack = null
          val track = checkNotNull(audioPolicy).createAudioTrackSource(mix)
          audioTrack = track
          track.play()
          val activeCodec = checkNotNull(codec)
          val bufferInfo = MediaCodec.BufferInfo()
          // Counts bytes for this attempt only, so after a dead-object retry totalBytes reflects
          // just the attempt that finished.
          var bytesWritten = 0L
          var inputDone = false
          var outputDone = false
          while (isActive && !outputDone) {
            if (!inputDone) {
              val inputIndex = activeCodec.dequeueInputBuffer(0L)
              // feedCodec returns false when no sample could be queued, either because the input
              // buffer was null or because the extractor has no more data.
              if (inputIndex >= 0 && !feedCodec(activeCodec, extractor, inputIndex)) {
                if (isLooping) {
                  extractor.seekTo(0L, MediaExtractor.SEEK_TO_CLOSEST_SYNC)
                  // When looping, the extractor rewinds to the start and an empty buffer without
                  // flags is queued. The codec then never sees end of stream, so the loop ends
                  // only by cancellation or error.
                  activeCodec.queueInputBuffer(inputIndex, 0, 0, 0L, 0)
                } else {
                  activeCodec.queueInputBuffer(
                    inputIndex, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM
                  )
                  inputDone = true
                }
              }
            }
            // Both dequeue calls use a zero timeout, so the loop polls without waiting. Negative
            // indexes, such as try-again or format-changed, are ignored.
            val outputIndex = activeCodec.dequeueOutputBuffer(bufferInfo, 0L)
            if (outputIndex >= 0) {
              val outputBuffer = activeCodec.getOutputBuffer(outputIndex)
              val written =
                if (outputBuffer != null && bufferInfo.size > 0) {
                  // WRITE_BLOCKING waits until all bufferInfo.size bytes are accepted; a negative
                  // result is an AudioTrack error code.
                  track.write(outputBuffer, bufferInfo.size, AudioTrack.WRITE_BLOCKING)
                } else {
                  0
                }
              // The buffer is returned to the codec before any throw, so it is not lost.
              activeCodec.releaseOutputBuffer(outputIndex, false)
              if (written < 0) {
                throw AudioTrackWriteException(written)
              }
              bytesWritten += written
              // Infix and binds tighter than !=, so this tests the end-of-stream bit. An
              // end-of-stream buffer that carries data is still written before the loop stops.
              outputDone = bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
            }
          }
          bytesWritten
        }
      }

      logger.atFine().log("Playback finished. Total bytes written: %d", totalBytes)
      return true
    } catch (e: CancellationException) {
      // Rethrown so that cancellation propagates instead of being logged and reported as false by
      // the handler below.
      throw e
    } catch (e: Exception) {
      logger.atSevere().withCause(e).log("Error playing audio into call")
      return false
    } finally {
      // Gets whatever components were created, including the track from the latest attempt.
      releaseResources(codec, audioTrack, audioPolicy)
      Process.setThreadPriority(originalPriority)
    }
  }

  /**
   * Each step is wrapped separately, so a failure in stopping the codec does not skip releasing it
   * or freeing the track and policy.
   */
  private fun releaseResources(codec: MediaCodec?, audioTrack: AudioTrack?, audioPolicy: AudioPolicy?) {
    logger.atFine().log("Cleaning up audio injection resources")
    if (codec != null) {
      safeCleanup({ codec.stop() }, "Error stopping MediaCodec")
      safeCleanup({ codec.release() }, "Error releasing MediaCodec")
    }
    if (audioTrack != null) {
      safeCleanup({ audioTrack.flush() }, "Error flushing AudioTrack")
      safeCleanup({ audioTrack.stop() }, "Error stopping AudioTrack")
      safeCleanup({ audioTrack.release() }, "Error releasing AudioTrack")
    }
    if (audioPolicy != null) {
      safeCleanup({ audioManager.unregisterAudioPolicy(audioPolicy) }, "Error unregistering AudioPolicy")
    }
    logger.atFine().log("Playback cleanup complete.")
  }

  companion object {
    /** The app's logger, which its Java callers also take as a kkf. */
    @JvmField
    val logger = kko.m("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl")

    fun feedCodec(codec: MediaCodec, extractor: MediaExtractor, index: Int): Boolean {
        // A null input buffer yields false, which the caller treats the same as end of input.
        val inputBuffer = codec.getInputBuffer(index) ?: return false
        val bytesRead = extractor.readSampleData(inputBuffer, 0)
        if (bytesRead >= 0) {
            // Queues the bytes read with the sample's timestamp, then advances so the next call
            // reads the following sample.
            codec.queueInputBuffer(index, 0, bytesRead, extractor.sampleTime, 0)
            extractor.advance()
            return true
        }
        return false
    }

    /**
     * Logs and swallows any Exception from block so that teardown can keep going.
     */
    private fun safeCleanup(block: () -> Unit, message: String) {
        try {
            block()
        } catch (e: Exception) {
            logger.atWarning().withCause(e).log("%s", message)
        }
    }
  }
}
