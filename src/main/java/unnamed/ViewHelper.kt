/*
 * Collects small helpers for views, editor hints, screen size buckets, drawables, key events,
 * Compose backgrounds and pointer gesture tracking. The pointer helpers work together:
 * runWithStateSubscription adds a TimeoutCoroutine handler to a PointerInputNode and starts a
 * block on it. The block can then call the find and forEach helpers, which read the handler's
 * current event and await later ones while following one pointer id from frame to frame. The other
 * helpers stand alone and keep no state.
 */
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
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.pointer.PointerInputChange as ListItem
import androidx.compose.ui.input.pointer.changedToUpIgnoreConsumed
import androidx.compose.ui.input.pointer.positionChangedIgnoreConsumed
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.createCoroutine
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

open class PositionObserver() {
    /**
     * The byte array is not read; this only delegates to the no-argument constructor.
     */
    constructor(bytes: ByteArray?) : this()

    open fun stub() {
        throw NullPointerException()
    }

    open fun onPosition(position: Int) {
    }

    /**
     * The payload is dropped and only the position reaches onPosition, which does nothing unless a
     * subclass overrides it.
     */
    open fun notifyPosition(position: Int, payload: Any?) {
        onPosition(position)
    }
}

/**
 * Acts only when a connection exists and no hint is set yet. It climbs the parents until the first
 * Titled view, whose title becomes the hint, and stops without a hint at the first parent that is
 * not a View.
 */
fun applyParentHint(connection: InputConnection?, info: EditorInfo, view: View) {
        if (connection != null && info.hintText == null) {
            var parent = view.getParent()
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
 * Worked cases: width 411, height 891, smallest width 411 is not 500 or more and not over 480, so
 * 3. Width 540 gives 4, width 320 gives 2, and a smallest width or width over 600 gives 5.
 */
fun getScreenSizeClass(context: Context): Int {
            val configuration = context.resources.configuration
            val screenWidthDp = configuration.screenWidthDp
            val screenHeightDp = configuration.screenHeightDp
            return if (configuration.smallestScreenWidthDp <= 600 && screenWidthDp <= 600) {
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
/**
 * Loads through AppCompat's shared ResourceManagerInternal instance instead of calling
 * Context.getDrawable.
 */
fun loadDrawable(context: Context, resId: Int): Drawable? {
    val drawableCache = androidx.appcompat.widget.ResourceManagerInternal.get()
    return drawableCache.getDrawable(context, resId)
}
suspend fun runWithStateSubscription(owner: Any, key: suspend TimeoutCoroutine<*>.() -> Unit) {
        val block = key
        suspendCancellableCoroutine<Unit> { cancellableContinuation ->
            val holder = owner as PointerInputNode
            val handler = TimeoutCoroutine(holder, cancellableContinuation)
            // Adding the handler and starting its block both happen under holder.lock, so code
            // that takes the same lock sees both steps or neither.
            synchronized(holder.lock) {
                holder.handlers.add(handler)
                // The handler is both the receiver and the completion of the block's coroutine.
                block.createCoroutine(handler, handler).resume(Unit)
            }
            // On cancellation, HandlerCallback receives this handler.
            cancellableContinuation.invokeOnCancellation(HandlerCallback(handler, 15))
        }
    }
suspend fun checkAndSelect(scope: TimeoutCoroutine<*>) = dispatchToEnabledAt(scope, 3)
/**
 * Returns at once if nothing is pressed. Otherwise it awaits each new event at the given pass
 * until no item in it is pressed; checkAndSelect passes 3.
 */
suspend fun dispatchToEnabledAt(scope: TimeoutCoroutine<*>, pass: Int) {
        var state = scope.currentEvent()
        while (state.items.any { item ->
            item.pressed
        }) {
            state = scope.awaitEvent(pass)
        }
    }
/**
 * True when no item has this id or its item is not pressed.
 */
fun isIdDisabled(state: PointerEventFrame, id: Long): Boolean {
        val item = state.items.firstOrNull<ListItem> { candidate -> candidate.id.value == id }
        return item == null || !item.pressed
    }
/**
 * Returns null if the pointer is not down. It then awaits frames at pass 2 and returns null if the
 * id disappears. Frames that neither move nor lift the pointer are skipped.
 */
suspend fun findNextEnabled(scope: TimeoutCoroutine<*>, startId: Long): ListItem? {
        if (isIdDisabled(scope.currentEvent(), startId)) {
            return null
        }
        var id = startId
        while (true) {
            val root = scope.awaitEvent(2)
            val item: ListItem =
                root.items
                    .find { candidate ->
                        candidate.id.value == id
                    } ?: return null
            if (item.changedToUpIgnoreConsumed()) {
                // Follow another pressed item once the tracked one is released.
                val next = root.items.firstOrNull { candidate -> candidate.pressed }
                    ?: return item.takeIf { candidate -> !candidate.isConsumed }
                id = next.id.value
            } else if (item.positionChangedIgnoreConsumed()) {
                // A consumed move gives null rather than waiting longer.
                return item.takeIf { candidate -> !candidate.isConsumed }
            }
        }
    }
suspend fun findLastEnabled(scope: TimeoutCoroutine<*>, id: Long): ListItem? {
        if (isIdDisabled(scope.currentEvent(), id)) {
            return null
        }
        val first: ListItem = scope.currentEvent().items.find { candidate -> candidate.id.value == id }
            ?: return null
        val result = Ref.ObjectRef<ListItem?>()
        val focused = Ref.ObjectRef<ListItem>()
        focused.element = first

        // Both outcomes of the long-press wait fall back to the first item when LoopBody left no
        // result.
        val timeout = scope.touchConfig().longPressTimeoutMillis()

        try {
            val clean = Ref.BooleanRef()
            scope.runWithTimeout(timeout, LoopBody(clean, focused, result, null))
            // A wait that ends in time but without clean set gives null.
            if (clean.element) {
                return (result.element as ListItem?) ?: first
            }
            return null
        } catch (e: EventTimeoutException) {
            val lastFocusable = result.element as ListItem?
            return lastFocusable ?: first
        }
    }
/**
 * Runs action on each movement, following switches between pointers. It returns true once the
 * pointer is lifted and false when tracking yields null, for example on a consumed move.
 */
suspend fun forEachEnabled(
    scope: TimeoutCoroutine<*>,
    id: Long,
    action: (ListItem) -> Unit,
): Boolean {
    var next = findNextEnabled(scope, id)
    while (true) {
        val item = next
        if (item == null) {
            return false
        }
        if (item.changedToUpIgnoreConsumed()) {
            return true
        }
        action.invoke(item)
        next = findNextEnabled(scope, item.id.value)
    }
}
fun isDirectionKey(event: KeyEvent): Boolean {
    // The platform event is wrapped in a Compose KeyEvent so it can be compared with Key values;
    // only the four arrow keys count.
    val key = androidx.compose.ui.input.key.KeyEvent(event).key
    return key == Key.DirectionUp ||
        key == Key.DirectionDown ||
        key == Key.DirectionLeft ||
        key == Key.DirectionRight
}
@Composable
fun DrawBehind(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    ComposeHelper.emptyLayout(modifier.drawBehind(onDraw))
}

/**
 * The Long is converted through toULong into a Compose Color; backgroundColor passes
 * RectangleShape as the shape.
 */
fun backgroundWithBrush(modifier: Modifier, color: Long, style: Shape): Modifier =
    modifier.background(Color(color.toULong()), style)

fun backgroundColor(modifier: Modifier, color: Long) =
    backgroundWithBrush(modifier, color, RectangleShape)
