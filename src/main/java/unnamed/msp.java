package unnamed;

import kotlin.ResultKt;

/** The result checks under their short names: w for throwOnFailure, v for createFailure. */
public final class msp {

  private msp() {}

  public static void w(Object result) {
    ResultKt.throwOnFailure(result);
  }

  public static Object v(Throwable exception) {
    return ResultKt.createFailure(exception);
  }
}
