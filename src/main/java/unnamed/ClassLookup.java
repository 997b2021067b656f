package unnamed;

import kotlin.jvm.internal.ClassReference;

/** The class references that the compiled Kotlin makes from Java: kotlin's ClassReference. */
public final class ClassLookup {

  private ClassLookup() {}

  public static ClassReference forClass(Class type) {
    return new ClassReference(type);
  }
}
