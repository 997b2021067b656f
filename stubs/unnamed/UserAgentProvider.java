/*
 * Stand-in for the user-agent source of the bundled Firebase heartbeat library (its served
 * artifact keeps this type internal): the agent string a stored heartbeat is kept under.
 */
package unnamed;

public interface UserAgentProvider {
    String getUserAgent();
}
