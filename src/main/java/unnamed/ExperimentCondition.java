package unnamed;

/**
 * A condition of an experiment that holds or not: ExperimentEvaluator decides it from the
 * condition message it is given, MultiCallbackSetting from the device's multi-callback setting.
 */
public interface ExperimentCondition {
    boolean evaluate();
}
