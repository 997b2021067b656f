package unnamed;

public interface EventLogger2 {
  void logEvent(StateSample state, ConfigHolder errorOptional);
}
