package unnamed;

/**
 * The watch UI's session repository that the foreground session service is injected with. No caller
 * reads any of its members.
 */
public final class SessionRepository {
}
