/*
 * Each test passes invokeWithRetry a block that counts its runs and throws
 * AudioTrackWriteException with a chosen error code. It then checks both the value returned and
 * the number of runs. Cancellation is driven from inside the block, which cancels the job of the
 * launched coroutine that runs it.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.AudioTrack
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AudioInjector.invokeWithRetry runs a track write again after a dead-object error, lets any other
 * write error through, and gives 0 once its coroutine is cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class AudioInjectorRetryTest {
  private val context = RuntimeEnvironment.getApplication()
  private val injector =
    AudioInjector(
      context,
      EmptyCoroutineContext,
      context.getSystemService(Context.AUDIO_SERVICE) as AudioManager,
    )

  @Test
  fun retriesAfterDeadObjectAndResumesWithTheResult() = runBlocking {
    var calls = 0
    // Runs 1 and 2 throw a dead-object error and run 3 returns 4096, so three runs and a result of
    // 4096 show each such error leads to one more attempt.
    val written = injector.invokeWithRetry {
      calls++
      if (calls < 3) throw AudioTrackWriteException(AudioTrack.ERROR_DEAD_OBJECT)
      4096L
    }
    assertEquals(4096L, written)
    assertEquals(3, calls)
  }

  @Test
  fun otherWriteErrorsAreRethrown() {
    var calls = 0
    // runBlocking sits inside assertThrows, so the error escaping the coroutine is what gets
    // captured; a count of 1 shows no retry for this code.
    val error = assertThrows(AudioTrackWriteException::class.java) {
      runBlocking {
        injector.invokeWithRetry {
          calls++
          throw AudioTrackWriteException(AudioTrack.ERROR_INVALID_OPERATION)
        }
      }
    }
    assertEquals(AudioTrack.ERROR_INVALID_OPERATION, error.errorCode)
    assertEquals(1, calls)
  }

  @Test
  fun stopsRetryingOnceCancelled() = runBlocking {
    var written = -1L
    var calls = 0
    // The block cancels its own job on run 2 and still throws a dead-object error; written starts
    // at -1, so reading 0 shows invokeWithRetry returned rather than retried.
    launch {
      written = injector.invokeWithRetry {
        calls++
        if (calls == 2) currentCoroutineContext().job.cancel()
        throw AudioTrackWriteException(AudioTrack.ERROR_DEAD_OBJECT)
      }
    }.join()
    assertEquals(0L, written)
    assertEquals(2, calls)
  }
}
