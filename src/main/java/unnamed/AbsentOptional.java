package unnamed;

import com.google.common.base.Optional;

/**
 * The absent Optional of Guava (the served library), under the field names its callers use.
 */
public class AbsentOptional {

    public static final Optional ABSENT = Optional.absent();
    public static final Optional INSTANCE = ABSENT;
    public static final Optional instance = ABSENT;
    public static final Optional a = ABSENT;

    protected AbsentOptional() {}
}
