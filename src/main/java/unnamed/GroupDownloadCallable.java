/*
 * Continues a future chain by asking the component's sharedFileGroups to verify pending groups
 * with the forced flag and component.h. The input is cast to Void and not used, and both values of
 * kind lead to the same call.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class GroupDownloadCallable implements AsyncFunction {
    private final int kind;
    public final MobileDataManager component;
    public final boolean forced;

    public GroupDownloadCallable(MobileDataManager component, boolean forced, int kind) {
        this.kind = kind;
        this.component = component;
        this.forced = forced;
    }

    @Override
    public final ListenableFuture apply(Object value) {
        if (kind != 0) {
            Void input = (Void) value;
            MobileDataManager component = this.component;
            return component.sharedFileGroups.verifyPendingGroups(forced, component.h);
        }
        Void input = (Void) value;
        MobileDataManager component = this.component;
        return component.sharedFileGroups.verifyPendingGroups(forced, component.h);
    }
}
