/*
 * Resolves three providers on every create() call and passes the results straight to a new
 * SpeedBoostAuthenticator, so each call yields a fresh instance.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

/**
 * Creates a SpeedBoostAuthenticator from a Context, ClientFactory and InstallSource.
 */
public final class SpeedBoostAuthenticatorFactory implements Provider2 {
  private final Provider3 contextSource;

  private final Provider3 clientSource;

  private final Provider3 installSourceProvider;

  public SpeedBoostAuthenticatorFactory(Provider3 contextSource, Provider3 clientSource, Provider3 installSourceProvider) {
    this.contextSource = contextSource;
    this.clientSource = clientSource;
    this.installSourceProvider = installSourceProvider;
  }

  @Override
  public final SpeedBoostAuthenticator create() {
    // The context slot must be a ContextProvider whose typed get() is used instead of create();
    // any other binding throws ClassCastException. Slots are resolved in the order context,
    // client, install source.
    Context context = ((ContextProvider)this.contextSource).get();
    ListeningExecutorService client = (ListeningExecutorService)this.clientSource.create();
    InstallSource installSource = (InstallSource)this.installSourceProvider.create();
    return new SpeedBoostAuthenticator(context, client, installSource);
  }
}
