/*
 * Collects the fields of an NtnResult and checks them in build. Each boolean setter records itself
 * in setBits with 1, 2 or 4, because a false value cannot otherwise be told apart from an unset
 * one. reasons is checked for null instead, and testCategory starts empty and is optional.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

import java.util.Optional;

public final class ResultBuilder {
    private ImmutableList reasons;
    private boolean carrierRoamingNtnActive;
    private boolean ntnModemWasActive;
    private boolean ntnModemIsActive;
    private byte setBits;
    public Optional testCategory;

    public ResultBuilder() {
        throw null;
    }

    public ResultBuilder(byte[] bs) {
        this.testCategory = Optional.empty();
    }

    /**
     * Requires setBits to equal 7 and reasons to be non-null, and otherwise lists every missing
     * property. For example, after only setCarrierRoamingNtnActive, setBits is 1 and the message
     * reads Missing required properties: reasons ntnModemWasActive ntnModemIsActive.
     */
    public final NtnResult build() {
        if (this.setBits == 7) {
            ImmutableList reasons = this.reasons;
            if (reasons != null) {
                return new NtnResult(reasons, this.testCategory, this.carrierRoamingNtnActive, this.ntnModemWasActive, this.ntnModemIsActive);
            }
        }

        StringBuilder sb = new StringBuilder();
        if (this.reasons == null) sb.append(" reasons");
        if ((this.setBits & 1) == 0) sb.append(" carrierRoamingNtnActive");
        if ((this.setBits & 2) == 0) sb.append(" ntnModemWasActive");
        if ((this.setBits & 4) == 0) sb.append(" ntnModemIsActive");

        throw new IllegalStateException("Missing required properties:" + sb);
    }

    public final void setCarrierRoamingNtnActive(boolean b) {
        this.carrierRoamingNtnActive = b;
        this.setBits |= 1;
    }

    public final void setNtnModemIsActive(boolean b) {
        this.ntnModemIsActive = b;
        this.setBits |= 4;
    }

    public final void setNtnModemWasActive(boolean b) {
        this.ntnModemWasActive = b;
        this.setBits |= 2;
    }

    public final void setReasons(ReasonType... reasonArgs) {
        // ImmutableList.copyOf throws NullPointerException on a null element. A later call
        // replaces the earlier list.
        ImmutableList value = ImmutableList.copyOf(reasonArgs);
        this.reasons = value;
    }
}
