package unnamed;

/** AbsentOptional under its shrunk name. */
public final class jyy extends AbsentOptional {

    private jyy() {}
}
