package unnamed;

import kotlin.ResultKt;

/** The result checks of compiled suspend functions: kotlin's ResultKt. */
public class ResultHelper {

  /** Throws the failure that a resumed continuation carries; a success passes. */
  public static void throwOnFailure(Object result) {
    ResultKt.throwOnFailure(result);
  }

  /** The failed result that resumes a continuation with the exception. */
  public static Object failure(Throwable exception) {
    return ResultKt.createFailure(exception);
  }
}
