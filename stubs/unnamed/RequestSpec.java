/*
 * Stand-in for a Geller update request's spec (Google's internal sync library), which no registry
 * serves: the update step (AsyncStepFunction kind 3) reads which spec it carries (specCase; 2 is a
 * GellerSpec) and the spec.
 */
package unnamed;

public final class RequestSpec {
    public final int specCase;
    public final Object spec;

    public RequestSpec(int specCase, Object spec) {
        this.specCase = specCase;
        this.spec = spec;
    }
}
