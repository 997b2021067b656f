/*
 * Stand-in for Play services' help remote calls (the calls a GoogleHelp client makes of its
 * service, merged under one name); no registry serves it. It holds the client, the call's
 * argument and which call it is (kind 1 starts the in-product help). A GoogleApi here never runs
 * it: no Play services answer.
 */
package unnamed;

public final class HelpOperation {
    public final Object client;
    public final Object argument;
    public final int kind;

    public HelpOperation(Object client, Object argument, int kind) {
        this.client = client;
        this.argument = argument;
        this.kind = kind;
    }
}
