package unnamed;

public interface TypeProvider {
    TimeSource supply();
}
