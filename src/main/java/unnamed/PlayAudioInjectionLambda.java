/*
 * Plays the audio in an AssetFileDescriptor's byte range through AudioInjector with looping on,
 * and returns whether that succeeded. It opens a MediaExtractor on the descriptor and calls
 * playAudioInjectionInternal. If that call suspends, the extractor is kept in L$0 and state
 * becomes 1, so a later resume picks it up again. Once created, the extractor is released on every
 * way out except a suspension. Exceptions other than cancellation are logged and give false, while
 * cancellation and other Throwables propagate.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.media.MediaExtractor;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PlayAudioInjectionLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    final AssetFileDescriptor assetFileDescriptor;
    final AudioInjector injector;
    /**
     * 0 before the first run; 1 once playback has started and this body may be resumed.
     */
    int state;
    Object L$0;

    public PlayAudioInjectionLambda(AssetFileDescriptor descriptor, AudioInjector injector, Continuation continuation) {
        super(2, continuation);
        this.assetFileDescriptor = descriptor;
        this.injector = injector;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Continuation continuation = create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        return ((PlayAudioInjectionLambda) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int i = this.state;
            boolean z = false;
            Object extractorRef;
            Exception e;
            failed: {
                // On resume the extractor comes back from L$0, and a failed Result is thrown here
                // into the same handling as a direct failure.
                if (i != 0) {
                    extractorRef = this.L$0;
                    try {
                        ResultKt.throwOnFailure(o);
                    } catch (Exception e3) {
                        e = e3;
                        break failed;
                    } catch (Throwable th) {
                        ((MediaExtractor) extractorRef).release();
                        throw th;
                    }
                } else {
                    ResultKt.throwOnFailure(o);
                    kkm logApi = (kkm) AudioInjector.logger.f()
                            .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl$playAudioInjection$2",
                            "invokeSuspend", 51, "AudioInjectorImpl.kt");
                    AssetFileDescriptor descriptor = this.assetFileDescriptor;
                    logApi.H("playAudioInjection(assetFileDescriptor=%s, loop=%s) called", descriptor, true);
                    MediaExtractor extractor = new MediaExtractor();
                    try {
                        // Only the descriptor's own range is read, from getStartOffset for
                        // getLength bytes, so an asset stored inside a larger file plays from the
                        // right place.
                        extractor.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                        AudioInjector injector = this.injector;
                        // L$0 and state are saved before the call because it may return
                        // COROUTINE_SUSPENDED, and the resume must find the extractor to release
                        // it.
                        this.L$0 = extractor;
                        this.state = 1;
                        o = injector.playAudioInjectionInternal(extractor, true, this);
                        if (o == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e3) {
                        e = e3;
                        extractorRef = extractor;
                        break failed;
                    } catch (Throwable th) {
                        extractor.release();
                        throw th;
                    }
                    extractorRef = extractor;
                }
                boolean playbackResult;
                try {
                    // A non-Boolean result throws ClassCastException, which is handled like any
                    // other Exception and yields false.
                    playbackResult = (Boolean) o;
                } catch (Exception e3) {
                    e = e3;
                    break failed;
                } catch (Throwable th) {
                    ((MediaExtractor) extractorRef).release();
                    throw th;
                }
                ((MediaExtractor) extractorRef).release();
                if (playbackResult) {
                    z = true;
                }
                return z;
            }
            // An Exception from setDataSource or from playback is logged and turned into a false
            // result. Cancellation and other Throwables are rethrown after the release.
            if (e instanceof java.util.concurrent.CancellationException) {
                ((MediaExtractor) extractorRef).release();
                throw e;
            }
            try {
                ((kkm) ((kkm) AudioInjector.logger.g()).i(e)
                        .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/AudioInjectorImpl$playAudioInjection$2",
                        "invokeSuspend", 65, "AudioInjectorImpl.kt")).s("Error playing audio from AssetFileDescriptor");
            } catch (Throwable th) {
                ((MediaExtractor) extractorRef).release();
                throw th;
            }
            ((MediaExtractor) extractorRef).release();
            // z is still false here because only the success path sets it.
            return z;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Throws any Throwable, checked or not, without a throws clause on invokeSuspend. The cast to
     * T is unchecked at runtime, so the original exception reaches the caller unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    @Override
    public final Continuation create(Object p1, Continuation continuation) {
        return new PlayAudioInjectionLambda(this.assetFileDescriptor, this.injector, continuation);
    }

}
