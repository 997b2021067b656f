package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;

public final class GroupDownloadCallable implements AsyncFunction {
    private final int kind;
    public final DownloadComponents component;
    public final boolean forced;

    public GroupDownloadCallable(DownloadComponents component, boolean forced, int kind) {
        this.kind = kind;
        this.component = component;
        this.forced = forced;
    }

    @Override
    public final ListenableFuture a(Object value) {
        if (kind != 0) {
            Void input = (Void) value;
            DownloadComponents component = this.component;
            return component.d.d(forced, component.h);
        }
        Void input = (Void) value;
        DownloadComponents component = this.component;
        return component.d.d(forced, component.h);
    }
}
