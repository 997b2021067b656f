@file:JvmName("ViewHelper")

package unnamed

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

open class PositionObserver() {
    constructor(bytes: ByteArray?) : this()

    open fun stub() {
        throw NullPointerException()
    }

    open fun onPosition(position: Int) {
    }

    open fun notifyPosition(position: Int, payload: Any?) {
        onPosition(position)
    }
}

/**
 * Copies the title of the nearest Titled ancestor into an empty hint. An existing hint is never
 * overwritten, and nothing happens when connection is null.
 */
fun applyParentHint(connection: InputConnection?, info: EditorInfo, view: View) {
        if (connection != null && info.hintText == null) {
            var parent = view.getParent()
            // The walk ends at the first Titled ancestor, or at the first parent that is not a
            // View, so it always stops at the top of the hierarchy.
            while (true) {
                if (parent is View) {
                    if (parent is Titled) {
                        info.hintText = parent.getTitle()
                        break
                    } else {
                        parent = parent.getParent()
                    }
                } else {
                    break
                }
            }
        }
    }
/**
 * Sorts the configuration into 2 to 5. Example: 411x731dp gives 3, 340dp wide gives 2, 520dp wide
 * gives 4, 700dp wide gives 5.
 */
fun getScreenSizeClass(context: Context): Int {
            val configuration = context.resources.configuration
            val screenWidthDp = configuration.screenWidthDp
            val screenHeightDp = configuration.screenHeightDp
            // Either the smallest width or the current width above 600dp puts the configuration in
            // the top bucket.
            return if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600) {
                // Widths of 481 to 499dp reach 4 only when the height exceeds 640dp.
                if (screenWidthDp >= 500 || (screenWidthDp > 480 && screenHeightDp > 640)) {
                    4
                } else {
                    if (screenWidthDp >= 360) {
                        3
                    } else {
                        2
                    }
                }
            } else {
                5
            }
        }
fun checkBooleanResource(context: Context) {
    context.resources.getBoolean(2131034112)
}
fun loadDrawable(context: Context, resId: Int): Drawable? {
    val drawableCache = androidx.appcompat.widget.ResourceManagerInternal.get()
    return drawableCache.getDrawable(context, resId)
}
suspend fun runWithStateSubscription(owner: ViewModelOwner, key: StateKey) {
        val block = ScopedBlock(coroutineContext, key, null)
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val holder = owner as StateHolder
            val handler = HandlerCoroutine(holder, cancellableContinuation)
            // The handler is added to the list and the block is started under the same lock, so
            // holders of that lock never see the handler without its running block.
            synchronized(holder.lock) {
                holder.handlers.add(handler)
                // The handler is both the receiver and the completion of the block's coroutine.
                block.createCoroutine(handler, handler).resume(Unit)
            }
            cancellableContinuation.invokeOnCancellation(HandlerCallback(handler, 15))
        }
    }
suspend fun checkAndSelect(scope: HandlerCoroutine) = dispatchToEnabledAt(scope, 3)
/**
 * Waits on the given pass while any item is still pressed. It returns at once if nothing is
 * pressed at the start.
 */
suspend fun dispatchToEnabledAt(scope: HandlerCoroutine, pass: Int) {
        var state = scope.getRootNode()
        while (state.items.any { item ->
            item.pressed
        }) {
            state = scope.awaitResult(pass)
        }
    }
/**
 * True when no item has the id, or when the item with that id is not pressed.
 */
fun isIdDisabled(state: ListState, id: Long): Boolean {
        val item = state.items.firstOrNull<ListItem> { candidate -> LongValues.areEqual(candidate.id, id) }
        return item == null || !item.pressed
    }
/**
 * Returns null if the start id is absent or not pressed, or if the tracked id later vanishes. A
 * move or a release with no other pressed item ends the search, and a consumed item is returned as
 * null.
 */
suspend fun findNextEnabled(scope: HandlerCoroutine, startId: Long): ListItem? {
        if (isIdDisabled(scope.getRootNode(), startId)) {
            return null
        }
        var id = startId
        while (true) {
            val root = scope.awaitResult(2)
            val item: ListItem =
                root.items
                    .find { candidate ->
                        LongValues.areEqual(candidate.id, id)
                    } ?: return null
            if (ItemPredicates.isReleased(item)) {
                // Follow another pressed item once the tracked one is released.
                val next = root.items.firstOrNull { candidate -> candidate.pressed }
                    ?: return item.takeIf { candidate -> !candidate.isConsumed() }
                id = next.id
            } else if (ItemPredicates.hasMoved(item)) {
                return item.takeIf { candidate -> !candidate.isConsumed() }
            }
        }
    }
/**
 * After a timeout, this returns the last recorded item, or the first one. After a normal finish,
 * it returns an item only when the clean flag was set, otherwise null.
 */
suspend fun findLastEnabled(scope: HandlerCoroutine, id: Long): ListItem? {
        if (isIdDisabled(scope.getRootNode(), id)) {
            return null
        }
        val first: ListItem = scope.getRootNode().items.find { candidate -> LongValues.areEqual(candidate.id, id) }
            ?: return null
        val result = ItemRef()
        val focused = ItemRef()
        focused.value = first

        val timeout = scope.density.timeoutMillis()

        try {
            val clean = BoolRef()
            scope.runWithTimeout(timeout, LoopBody(clean, focused, result, null))
            if (clean.value) {
                return (result.value as ListItem?) ?: first
            }
            return null
        } catch (e: ExceptionType) {
            val lastFocusable = result.value as ListItem?
            return lastFocusable ?: first
        }
    }
/**
 * Calls action on each yielded item that is not released. Returns true when tracking ends on a
 * release and false when no item is found.
 */
suspend fun forEachEnabled(
    scope: HandlerCoroutine,
    id: Long,
    action: (ListItem) -> Unit,
): Boolean {
    var next = findNextEnabled(scope, id)
    while (true) {
        val item = next
        if (item == null) {
            return false
        }
        if (ItemPredicates.isReleased(item)) {
            return true
        }
        action.invoke(item)
        next = findNextEnabled(scope, item.id)
    }
}
fun isDirectionKey(event: KeyEvent): Boolean {
    val key = ItemPredicates.keyOf(event)
    // True only for the four direction keys.
    return LongValues.areEqual(key, KeyCodes.directionUp) ||
        LongValues.areEqual(key, KeyCodes.directionDown) ||
        LongValues.areEqual(key, KeyCodes.directionLeft) ||
        LongValues.areEqual(key, KeyCodes.directionRight)
}
@Composable
fun DrawBehind(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    ComposeHelper.emptyLayout(modifier.drawBehind(onDraw))
}

fun backgroundWithBrush(modifier: Modifier, color: Long, style: Shape): Modifier =
    modifier.background(Color(color.toULong()), style)

fun backgroundColor(modifier: Modifier, color: Long) =
    backgroundWithBrush(modifier, color, RectangleShape)

/**
 * The pop and enter flags pick one of the fragment's four stored animations. A non-zero stored
 * value always wins over the transition code.
 */
fun loadTransition(context: Context, fragment: Fragment, enter: Boolean, isPop: Boolean): AnimHolder? {
    val info = fragment.animationInfo
    val transit = info?.nextTransition ?: 0
    val nextAnim: Int
    if (isPop) {
        if (!enter) {
            nextAnim = fragment.getPopExitAnim()
        } else {
            nextAnim = fragment.getPopEnterAnim()
        }
    } else if (!enter) {
        nextAnim = fragment.getExitAnim()
    } else {
        nextAnim = fragment.getEnterAnim()
    }
    // The stored animations are cleared right after reading, so each one applies to a single
    // transition, even when null is returned below.
    fragment.setAnimations(0, 0, 0, 0)
    val group = fragment.container
    if (group != null && group.getTag(2131362596) != null) {
        group.setTag(2131362596, null as Any?)
    }
    val container = fragment.container
    // A container that runs its own LayoutTransition gets no fragment animation. The tag and
    // stored values have already been cleared by this point.
    if (container != null && container.layoutTransition != null) {
        return null
    }
    var animRes = 0
    if (nextAnim == 0) {
        // Without an explicit animation, pick one from the transition.
        if (transit != 0) {
            if (transit == 4097) {
                if (enter) {
                    animRes = 2130837513
                } else {
                    animRes = 2130837514
                }
            } else if (transit != 8194) {
                if (transit != 8197) {
                    if (transit == 4099) {
                        if (enter) {
                            animRes = 2130837511
                        } else {
                            animRes = 2130837512
                        }
                    } else if (transit == 4100) {
                        val attr: Int
                        if (enter) {
                            attr = android.R.attr.activityOpenEnterAnimation
                        } else {
                            attr = android.R.attr.activityOpenExitAnimation
                        }
                        animRes = resolveAnimResId(context, attr)
                    } else {
                        animRes = -1
                    }
                } else if (enter) {
                    animRes = resolveAnimResId(context, android.R.attr.activityCloseEnterAnimation)
                } else {
                    animRes = resolveAnimResId(context, android.R.attr.activityCloseExitAnimation)
                }
            } else if (enter) {
                animRes = 2130837509
            } else {
                animRes = 2130837510
            }
        }
    } else {
        animRes = nextAnim
    }
    if (animRes != 0) {
        // Only resources of type "anim" are tried as view animations first. A missing resource
        // propagates, and other runtime errors fall through to the animator path.
        val isAnim = "anim" == context.resources.getResourceTypeName(animRes)
        if (isAnim) {
            try {
                val animation = AnimationUtils.loadAnimation(context, animRes)
                if (animation != null) {
                    return AnimHolder(animation)
                }
                return null
            } catch (e: Resources.NotFoundException) {
                throw e
            } catch (e: RuntimeException) {
                // Fall through and try loading it as an animator.
            }
        }
        try {
            val animator = AnimatorInflater.loadAnimator(context, animRes)
            if (animator != null) {
                return AnimHolder(animator)
            }
        } catch (e: RuntimeException) {
            // If an "anim" resource failed as both kinds, the animator error is rethrown. Other
            // types get one more try as a view animation.
            if (isAnim) {
                throw e
            }
            val animation = AnimationUtils.loadAnimation(context, animRes)
            if (animation != null) {
                return AnimHolder(animation)
            }
        }
    }
    return null
}

private fun resolveAnimResId(context: Context, attr: Int): Int {
    val array =
        context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Yields -1 when the style does not define the attribute. The array is recycled only after
    // reading.
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}
