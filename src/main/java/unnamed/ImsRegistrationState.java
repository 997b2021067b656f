/*
 * Registration states kept as current and previous state in snapshots.
 */
package unnamed;

public enum ImsRegistrationState
{

    UNKNOWN, UNREGISTERED, REGISTERING, REGISTERED;

    private ImsRegistrationState()
    {
    }
}
