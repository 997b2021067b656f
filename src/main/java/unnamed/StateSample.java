package unnamed;

/**
 * One sampled service state span as the experiment event loggers (StateSampleLogger,
 * ClearcutEventLogger) receive it: when it started and ended, its bearer type and state numbers,
 * the condition it was evaluated under and the ids it covers. Nothing in the tree makes one, so it
 * holds only the fields the logger reads.
 */
public final class StateSample {
    public long startTime;
    public long endTime;
    public int type;
    public int state;
    public ConditionNode condition;
    public ProtoLongList ids;
}
