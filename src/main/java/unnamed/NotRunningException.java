package unnamed;

/** Exception to throw when the plugin is not running when trying to do actions requiring it to run */
public class NotRunningException extends RuntimeException {

}
