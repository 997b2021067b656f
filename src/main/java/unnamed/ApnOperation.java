package unnamed;

/**
 * One APN change that ApnRecovererImpl plans, carries out and records for undo: AddApn, DeleteApn,
 * UpdateApn or NoOp.
 */
public interface ApnOperation {
}
