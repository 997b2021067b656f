package unnamed;

/**
 * The handler the TPSR job service holds as jobHandler. The graph binds none and no file shows
 * what it is asked to do, so it declares no members.
 */
public interface JobHandler {
}
