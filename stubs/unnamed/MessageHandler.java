/*
 * Stand-in for a handler class of a library copied into the app's merged runnable
 * (RunnableByTask kind 1, which nothing in the app runs): the library keeps its live handlers in a
 * static list (HANDLERS) and posts each one a HandlerTask of code 8. Which library it is, and what
 * the posted task does, nothing in the app shows.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
    public static final HandlerList HANDLERS = new HandlerList();

    public MessageHandler(Looper looper) {
        super(looper);
    }
}
