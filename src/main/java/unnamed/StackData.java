package unnamed;

import java.util.List;

/** An activity stack as the embedding callbacks report it: its activities and whether it is empty. */
public final class StackData {
    public final List activities;
    public final boolean isEmpty;
    public final Object token;

    public StackData(List activities, boolean isEmpty, Object token) {
        this.activities = activities;
        this.isEmpty = isEmpty;
        this.token = token;
    }
}
