package unnamed

import com.google.common.util.concurrent.ListenableFuture
import java.util.Optional
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.guava.await
import kotlinx.coroutines.guava.future

/**
 * Future, string and number helpers that the compiled code calls from Java and Kotlin:
 * kotlinx-coroutines-guava's await and future, and kotlin's text and range functions.
 */
object CoroutineAwaiter {

  /** Suspends until the future completes, and returns its value or throws its failure. */
  @JvmStatic suspend fun <T> await(future: ListenableFuture<T>): T = future.await()

  /** Runs the block in the scope, as a future that cancels the coroutine when it is cancelled. */
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun asFuture(scope: CoroutineScope, block: Function2<CoroutineScope, kotlin.coroutines.Continuation<Any?>, Any?>): ListenableFuture<Any?> =
    scope.future(block = block as suspend CoroutineScope.() -> Any?)

  @JvmStatic fun toInteger(text: String): Int? = text.toIntOrNull()

  @JvmStatic fun max(value: Long, minimum: Long): Long = value.coerceAtLeast(minimum)

  @JvmStatic fun min(value: Int, maximum: Int): Int = value.coerceAtMost(maximum)

  @JvmStatic fun clamp(value: Int, minimum: Int, maximum: Int): Int = value.coerceIn(minimum, maximum)

  @JvmStatic fun <T : Any> getOrNull(optional: Optional<T>): T? = optional.orElse(null)

  @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()

  @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)

  @JvmStatic fun truncate(text: String, length: Int): String = text.take(length)
}
