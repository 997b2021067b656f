package unnamed;

/**
 * The function the file stores chain on their futures; kind picks the step. Kinds 4 and 6 (the
 * migrating file and blob stores) turn a store call's value into a successful Result, and kinds 5
 * and 7 turn the exception the call failed with into a failed Result, so both stores' outcomes
 * can be compared. Kind 0 turns the removal of the groups a filter matched into its
 * RemovedFileGroups. What kinds 2, 8 and 10 map is not known from their callers.
 */
public final class GroupMapper implements com.google.common.base.Function, java.util.function.Function {
    private final int kind;
    public final Object argument;

    public GroupMapper(int kind) {
        this.kind = kind;
        this.argument = null;
    }

    public GroupMapper(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            case 0:
                // After the groups a filter matched (argument, their keys) are removed: the
                // result counts them, as the removal's empty case builds it with 0.
                return new FileGroupsResultBuilder().setCount(((java.util.Set) argument).size()).build();
            case 4:
            case 6:
                return new Result(true, input, null);
            case 5:
            case 7:
                return new Result(false, null, input);
            default:
                throw null;
        }
    }
}
