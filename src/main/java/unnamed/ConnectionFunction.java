package unnamed;

import kotlin.jvm.functions.Function1;

/** A block that Room runs on a database connection (DbUtil.performBlocking's Function1). */
public interface ConnectionFunction extends Function1 {
}
