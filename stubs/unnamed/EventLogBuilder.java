/*
 * Stand-in for the bundled Clearcut library's event builder, which no registry serves. The first
 * commit only hands it to the experiment-token merge (ConfigHolder.mergeExperimentTokens), which
 * reads it as a DefaultEventLogBuilder.
 */
package unnamed;

public interface EventLogBuilder {
}
