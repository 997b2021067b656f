/*
 * Adapts SuspendLambda to subclasses that implement short-named methods. Each runtime entry point
 * (invokeSuspend, both create forms and invoke for one to four arguments) calls its short
 * counterpart. So a subclass overrides b for its body, c to make a fresh continuation, and the a
 * that matches its arity.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The compiled suspend lambdas' base: kotlin's SuspendLambda under the short member names they
 * override, b for invokeSuspend, c for create and a for invoke (one to four arguments).
 */
public abstract class nkn extends SuspendLambda {

  /**
   * arity is the number of the lambda's parameters, and completion is the continuation resumed
   * when the body finishes.
   */
  public nkn(int arity, Continuation completion) {
    super(arity, completion);
  }

  public nkn(int arity) {
    super(arity);
  }

  public abstract Object b(Object result);

  /**
   * Falls back to SuspendLambda's create, which throws unless the subclass overrides c.
   */
  public Continuation c(Object value, Continuation completion) {
    return super.create(value, completion);
  }

  public Continuation c(Continuation completion) {
    return super.create(completion);
  }

  /**
   * An arity the subclass does not override fails with UnsupportedOperationException as soon as
   * the runtime invokes it.
   */
  public Object a(Object p1) {
    throw new UnsupportedOperationException("invoke(Any?) has not been overridden");
  }

  public Object a(Object p1, Object p2) {
    throw new UnsupportedOperationException("invoke(Any?, Any?) has not been overridden");
  }

  public Object a(Object p1, Object p2, Object p3) {
    throw new UnsupportedOperationException("invoke(Any?, Any?, Any?) has not been overridden");
  }

  public Object a(Object p1, Object p2, Object p3, Object p4) {
    throw new UnsupportedOperationException("invoke(Any?, Any?, Any?, Any?) has not been overridden");
  }

  @Override
  protected Object invokeSuspend(Object result) {
    return b(result);
  }

  @Override
  public Continuation create(Object value, Continuation completion) {
    return c(value, completion);
  }

  @Override
  public Continuation create(Continuation completion) {
    return c(completion);
  }

  public Object invoke(Object p1) {
    return a(p1);
  }

  public Object invoke(Object p1, Object p2) {
    return a(p1, p2);
  }

  public Object invoke(Object p1, Object p2, Object p3) {
    return a(p1, p2, p3);
  }

  public Object invoke(Object p1, Object p2, Object p3, Object p4) {
    return a(p1, p2, p3, p4);
  }
}
