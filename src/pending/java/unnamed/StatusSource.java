package unnamed;

public interface StatusSource {
    ListenableFuture2 fetchStatus(ConnectivitySample sample);
}
