package unnamed;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/** The reflection checks of SwitchTask2 kinds 16 to 20. */
public final class MethodReflectionChecks {
  private MethodReflectionChecks() {}

  /** Whether method returns type. */
  public static boolean q(Method method, Class type) {
    return method.getReturnType().equals(type);
  }

  /** Whether method is public. */
  public static boolean t(Method method) {
    return Modifier.isPublic(method.getModifiers());
  }
}
