package unnamed;

public interface Supplier2 {
    TimeSource obtain();
}
