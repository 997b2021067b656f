/*
 * Stand-in for Play services' remote calls merged under one shrunk name; no registry serves it.
 * It holds the call's argument and which call it is (kind 2 asks the clearcut sampler for its
 * decision on a SamplerConfigParcelable, kind 7 asks for the last fused location on a
 * LastLocationRequest). A GoogleApi here never runs it: no Play services answer.
 */
package unnamed;

public final class hgd {
    public final Object argument;
    public final int kind;

    public hgd(Object argument, int kind) {
        this.argument = argument;
        this.kind = kind;
    }
}
