/*
 * Stand-in for the bundled library value that SuspendLambdaImpl case 1 hands its collector
 * (CollectorAdapter kind 1) as target. Nothing builds that case and the first commit shows no
 * member of it.
 */
package unnamed;

public final class SourceLink {
    private SourceLink() {
    }
}
