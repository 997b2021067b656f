package unnamed;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.core.view.AccessibilityDelegateCompat;

/**
 * Accessibility delegate of the pointing UI's content. The content changes with every pointing
 * update, so a content-change event from its children goes out at most once per the given duration
 * (the pointing UI's accessibility content change duration flag); other events pass unchanged.
 */
public final class OptionsDelegate extends AccessibilityDelegateCompat {
    private final long contentChangeDurationMillis;
    private long lastContentChangeMillis;
    private boolean sentContentChange;

    public OptionsDelegate(long contentChangeDurationMillis) {
        this.contentChangeDurationMillis = contentChangeDurationMillis;
    }

    @Override
    public final boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        if (event.getEventType() == AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED) {
            long now = SystemClock.elapsedRealtime();
            if (sentContentChange && now - lastContentChangeMillis < contentChangeDurationMillis) {
                return false;
            }
            sentContentChange = true;
            lastContentChangeMillis = now;
        }
        return super.onRequestSendAccessibilityEvent(host, child, event);
    }
}
