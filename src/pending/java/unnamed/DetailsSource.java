package unnamed;

public interface DetailsSource {
    ListenableFuture2 fetchDetails(DataStatusRequest request);
}
