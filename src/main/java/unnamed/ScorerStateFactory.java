/*
 * Factory whose a() returns a new BuildInfo built with 0 on each call; the provider must be an
 * mch, or the cast throws.
 */
package unnamed;

public final class ScorerStateFactory implements mcg {
    private final mcl provider;

    public ScorerStateFactory(mcl provider) {
        this.provider = provider;
    }

    @Override
    public final BuildInfo a() {
        com.google.common.base.Optional config = (com.google.common.base.Optional) ((mch) this.provider).a;
        return new BuildInfo(0);
    }
}
