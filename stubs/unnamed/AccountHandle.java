/*
 * Stand-in for Play services' account accessor interface (IAccountAccessor), under the name its
 * callers use; no registry serves it. The binder interface through which a resolved sign-in
 * account is reached; it is only handed on.
 */
package unnamed;

import android.os.IInterface;

public interface AccountHandle extends IInterface {
}
