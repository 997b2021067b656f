/*
 * Builds a GoogleApi from the Application taken from the wrapped module, using a fixed
 * usage-reporting holder, no API options and default settings.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements Provider2 {

  private final ContextSupplier2 appModule;

  public ApplicationProvider(ContextSupplier2 appModule) {
    this.appModule = appModule;
  }

  @Override
  public GoogleApi get() {
    Application application = ((ApplicationBinding) appModule).a();
    return new GoogleApi(application, UsageReportingApiHolder.a, NoApiOptions.INSTANCE,
        ApiSettings.DEFAULT);
  }
}
