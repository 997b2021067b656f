package unnamed;

/** The embedding component's checks of SwitchTask2 kinds 17 to 20 ask c() for its class. */
public final class EmbeddingComponentClassProvider {
  public Class c() {
    return WindowExtensionsHelper.activityEmbeddingComponentClass();
  }
}
