package unnamed;

public interface EventLogger2 {
  void logEvent(StateSample state, com.google.common.base.Optional errorOptional);
}
