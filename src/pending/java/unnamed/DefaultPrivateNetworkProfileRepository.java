package unnamed;

/**
 * Repository whose profileFlow is derived from the settings data flow. The delegate profile
 * repository is only stored here.
 */
public final class DefaultPrivateNetworkProfileRepository implements PrivateNetworkProfileRepository {
  public static final kko logger;
  
  public final DataStoreSettings settings;
  public final PrivateNetworkProfileRepository delegate;
  public final npp scope;
  public final ntt profileFlow;
  
  static{
      logger=kko.m("com/google/android/apps/scone/privatenetwork/DefaultPrivateNetworkProfileRepository");
  }
  
  public DefaultPrivateNetworkProfileRepository(DataStoreSettings settings, PrivateNetworkProfileRepository delegate, npp scope) {
      // getClass requires settings and scope to be non-null. The delegate is not checked.
      settings.getClass();
      scope.getClass();
      this.settings = settings;
      this.delegate = delegate;
      this.scope = scope;
      ntt flow = settings.dataFlow;
      SuspendTask task=new SuspendTask(this, null, 11);
      FlowTransform source=new FlowTransform(task, flow, 11);
      MultiTypeSuspendLambda lambda=new MultiTypeSuspendLambda((njv) null, 4, (int[]) null);
      // profileFlow is built once per repository by wrapping the settings flow in two
      // FlowTransform stages.
      this.profileFlow = new FlowTransform(source, lambda, 15);
  }
}
