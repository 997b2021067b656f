/*
 * Successful call-test outcome that holds a CallTestSession. Two results are equal when nmc.d
 * accepts their sessions, and toString prints Success(session=...).
 */
package unnamed;

public final class SuccessResult implements CallTestOutcome {

    public final CallTestSession session;

    public SuccessResult(CallTestSession callTestSession) {
        this.session = callTestSession;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessResult)) {
            return false;
        }
        SuccessResult successResult = (SuccessResult) o;
        if (!nmc.d(this.session, successResult.session)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null session, which the constructor accepts, makes this throw NullPointerException.
        return this.session.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(session=" + this.session + ")";
    }
}
