/*
 * Stand-in for the bundled library holder whose flow SuspendLambdaImpl case 1 collects (created
 * only by that case's own create; nothing else builds it). Only the flow the case reads is here.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public final class FlowHolder {
    public final Flow flow;

    private FlowHolder(Flow flow) {
        this.flow = flow;
    }
}
