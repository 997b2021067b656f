package unnamed;

public interface Supplier2 {
    ViewModelFactories obtain();
}
