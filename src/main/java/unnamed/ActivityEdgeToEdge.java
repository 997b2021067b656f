package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.EdgeToEdge;
import androidx.activity.compose.ComponentActivityKt;

import kotlin.jvm.functions.Function2;

/**
 * Shows a composable as an activity's whole content, drawn edge to edge behind the system bars
 * (the dialer code error popup, DialerCodeErrorActivity).
 */
public final class ActivityEdgeToEdge {

    private ActivityEdgeToEdge() {}

    public static void apply(ComponentActivity activity, Function2 content) {
        EdgeToEdge.enable(activity);
        ComponentActivityKt.setContent(activity, null, content);
    }
}
