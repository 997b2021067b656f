package unnamed;

public interface PointingStateListener extends PointingCallback {}
