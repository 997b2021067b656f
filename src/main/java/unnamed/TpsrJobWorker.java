package unnamed;

/**
 * The worker the TPSR job service holds as jobWorker. The graph binds none and no file shows
 * what it is asked to do, so it declares no members.
 */
public interface TpsrJobWorker {
}
