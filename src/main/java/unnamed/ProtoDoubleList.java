package unnamed;

/** Double list field. */
public interface ProtoDoubleList extends low<Double> {
}
