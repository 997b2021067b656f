package unnamed;

import kotlin.jvm.functions.Function0;

/** A block WorkUtils.executeAsync runs on its executor; its value completes the future. */
public interface TaskBlock extends Function0 {
}
