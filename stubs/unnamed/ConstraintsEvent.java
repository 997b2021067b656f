/*
 * Stand-in for the base that the shrinker merged from WorkManager's sealed result types (the
 * worker's outcome: finished with a Result, reset with a reschedule flag or a stop reason;
 * constraints met or not met). Its subclasses (BooleanData, IntData, WrappedDataInput,
 * DefaultInputData) keep their own values; nothing reads the int a subclass hands the base, so it
 * is not kept.
 */
package unnamed;

public abstract class ConstraintsEvent {
    public ConstraintsEvent() {
    }

    public ConstraintsEvent(int unused) {
    }
}
