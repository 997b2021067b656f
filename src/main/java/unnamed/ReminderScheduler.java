package unnamed;

/**
 * Schedules the watch's check-for-replies reminder. The graph binds none, and nothing in the tree
 * shows its members; the reminder job service only holds one.
 */
public class ReminderScheduler {
}
