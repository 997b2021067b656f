/*
 * Binds a menu item click to a public method, found by name on a host object, that takes one
 * MenuItem. The method is resolved once in the constructor, where a failed lookup becomes an
 * InflateException. Each click then invokes it reflectively.
 */
package unnamed;

import android.view.InflateException;
import android.view.MenuItem;

import java.lang.reflect.Method;

final class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {
    private static final Class[] ARGUMENT_TYPES = { MenuItem.class };
    private final Object hostObject;
    private Method handlerMethod;

    public MenuItemClickHandler(Object host, String methodName) {
        this.hostObject = host;
        Class<?> hostClass = host.getClass();
        try {
            // getMethod sees only public methods, inherited ones included, whose single parameter
            // is exactly MenuItem.
            this.handlerMethod = hostClass.getMethod(methodName, ARGUMENT_TYPES);
        } catch (Exception e) {
            InflateException inflateException = new InflateException(
                    "Couldn't resolve menu item onClick handler " + methodName + " in class " +
                    hostClass.getName());
            inflateException.initCause(e);
            throw inflateException;
        }
    }

    @Override 
    public final boolean onMenuItemClick(MenuItem menuItem) {
        try {
            Method method = this.handlerMethod;
            // A handler returning primitive boolean decides whether the click counts as consumed;
            // any other return type is ignored and the click is reported as handled.
            if (method.getReturnType() == Boolean.TYPE) {
                return ((Boolean) method.invoke(this.hostObject, menuItem)).booleanValue();
            }
            method.invoke(this.hostObject, menuItem);
            return true;
        } catch (Exception e) {
            // Reflection failures and exceptions thrown by the handler, which arrive wrapped in
            // InvocationTargetException, are rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
