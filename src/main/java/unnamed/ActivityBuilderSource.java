package unnamed;

/** The retained activity component's entry point to the builder of an activity's component. */
public interface ActivityBuilderSource {
    Object createSnapshot();
}
