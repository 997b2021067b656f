package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The progress animation the bundled dialog copy launches over its animated value. How it moves
 * the value is not shown by the copy, so it throws.
 */
class AnimationEffect(
    private val enabled: Boolean,
    private val progress: Animatable<*, *>,
    private val spec: FiniteAnimationSpec<*>,
    completion: Continuation<*>?,
    kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw UnsupportedOperationException("AnimationEffect")
    }
}
