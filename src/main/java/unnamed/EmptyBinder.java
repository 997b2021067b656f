/*
 * A Binder subclass that declares no members of its own.
 */
package unnamed;

import android.os.Binder;

public final class EmptyBinder extends Binder {}
