/*
 * Streams decoded audio into an AudioTrack and returns the number of bytes written as a Long. It
 * creates the track from the AudioPolicy in trackSource for audioMix, places it in trackHolder and
 * starts it. It then feeds compressed samples from the extractor into the codec in codecHolder and
 * writes the PCM output to the track. This continues until the codec reports end of stream or the
 * coroutine is no longer active. With loop set, the extractor rewinds at the end of the source, so
 * playback repeats until cancellation.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.audiopolicy.AudioMix;
import android.media.audiopolicy.AudioPolicy;

import java.nio.ByteBuffer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.JobKt;

final class StreamAudioLambda extends SuspendLambda implements Function1<Object, Object> {
    final AudioInjector injector;
    final MediaExtractor extractor;
    final AudioMix audioMix;
    /**
     * These refs are shared with the caller: trackSource and codecHolder are read here, and
     * trackHolder receives the created track so the caller can reach it.
     */
    final ObjectRef trackSource;
    final ObjectRef trackHolder;
    final ObjectRef codecHolder;
    final boolean loop;
    int state;

    public StreamAudioLambda(AudioInjector audioInjector, ObjectRef trackSource, AudioMix audioMix, ObjectRef trackHolder, ObjectRef codecHolder, MediaExtractor extractor, boolean loop, Continuation continuation) {
        super(1, continuation);
        injector = audioInjector;
        this.trackSource = trackSource;
        this.audioMix = audioMix;
        this.trackHolder = trackHolder;
        this.codecHolder = codecHolder;
        this.extractor = extractor;
        this.loop = loop;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        ResultKt.throwOnFailure(obj);
        // A non-zero state means this body has already run, so the resume value is passed straight
        // back.
        if (i != 0) {
            return obj;
        }
        AudioTrack track = ((AudioPolicy) this.trackSource.element).createAudioTrackSource(this.audioMix);
        this.trackHolder.element = track;
        track.play();
        kkf logger = AudioInjector.logger;
        ((kkm) logger.f()
                .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl$playAudioInjectionInternal$totalBytesWritten$1",
                "invokeSuspend", 111, "AudioInjectorImpl.kt")).s("Playback started. Streaming audio...");
        MediaCodec mediaCodec = (MediaCodec) this.codecHolder.element;
        MediaExtractor mediaExtractor = this.extractor;
        boolean z = this.loop;
        // state is set before the loop, and the loop never suspends, so the result is returned
        // from this same call.
        this.state = 1;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        long totalBytesWritten = 0L;
        boolean inputDone = false;
        boolean outputDone = false;
        int loopCount = 0;
        // Cancellation is seen only through isActive on each pass, so a cancelled job stops after
        // the current buffers instead of throwing.
        while (JobKt.isActive(getContext()) && !outputDone) {
            if (!inputDone) {
                // The timeout is 10000 microseconds (10 ms). A negative index means no input
                // buffer was free, and this pass only drains output.
                int inputIndex = mediaCodec.dequeueInputBuffer(10000L);
                if (inputIndex >= 0 && !AudioInjector.Companion.feedCodec(mediaCodec, mediaExtractor, inputIndex)) {
                    // End of the source: rewind when looping, otherwise signal end of stream
                    boolean restart = z && JobKt.isActive(getContext());
                    if (restart) {
                        loopCount++;
                        ((kkm) logger.f()
                                .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl",
                                "processPlaybackLoop", 249, "AudioInjectorImpl.kt")).t("Loop %d completed", loopCount);
                        // Seek mode 2 is SEEK_TO_CLOSEST_SYNC, which here means the start of the
                        // source; the same input buffer is then refilled.
                        mediaExtractor.seekTo(0L, 2);
                    }
                    if (!restart || !AudioInjector.Companion.feedCodec(mediaCodec, mediaExtractor, inputIndex)) {
                        // Queuing an empty buffer with flag 4 (BUFFER_FLAG_END_OF_STREAM) ends
                        // input, and no further input is queued after it.
                        mediaCodec.queueInputBuffer(inputIndex, 0, 0, 0L, 4);
                        inputDone = true;
                    }
                }
            }
            int outputIndex = mediaCodec.dequeueOutputBuffer(info, 10000L);
            if (outputIndex >= 0) {
                ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
                if (outputBuffer != null) {
                    int size = info.size;
                    if (size > 0) {
                        // Write mode 0 is WRITE_BLOCKING, so the call waits until the track
                        // accepts the data. A negative value is an error code, and it ends
                        // streaming with AudioTrackWriteException.
                        int written = track.write(outputBuffer, size, 0);
                        if (written < 0) {
                            ((kkm) logger.g()
                                    .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl",
                                    "processPlaybackLoop", 277, "AudioInjectorImpl.kt"))
                                    .t("Error writing to AudioTrack: %d", written);
                            throw new AudioTrackWriteException(written);
                        }
                        // For example, three outputs of 4096 bytes each add up to 12288.
                        totalBytesWritten += (long) written;
                    }
                }
                // Each dequeued output buffer is returned without rendering, even when it was
                // empty or null.
                mediaCodec.releaseOutputBuffer(outputIndex, false);
                // The end flag on an output buffer ends the loop; when not looping, it follows the
                // end-of-stream input queued above.
                if ((info.flags & 4) != 0) {
                    outputDone = true;
                }
            }
        }
        Object result = Long.valueOf(totalBytesWritten);
        if (result == coroutineSingletons) {
            return coroutineSingletons;
        }
        return result;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        return new StreamAudioLambda(this.injector, this.trackSource, this.audioMix, this.trackHolder, this.codecHolder, this.extractor, this.loop, continuation).invokeSuspend(Unit.INSTANCE);
    }
}
