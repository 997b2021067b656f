package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

/** One pointer event as the handlers receive it, for one pass: the pointers' changes in [items]. */
class PointerEventFrame(@JvmField val items: List<PointerInputChange>)
