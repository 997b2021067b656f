package unnamed;

/**
 * The watch UI's session manager that the foreground session service is injected with. No caller
 * reads any of its members.
 */
public final class SessionManager {
}
