package unnamed;

public interface Releasable {
  void onRelease();
}
