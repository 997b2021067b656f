/*
 * A Function that turns each RelayMetricsPlugin it receives into a PluginCollectTask for the
 * stored mode and request. It submits that task on the controller's scheduler through
 * FutureUtils2.submit and returns what submit returns. andThen and compose use the default
 * composition.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class RequestMapper implements Function {
  public final RelayMetricsController owner;
  public final int mode;
  public final NetworkStateReason request;

  public RequestMapper(
      RelayMetricsController owner,
      int mode,
      NetworkStateReason request) {
    this.owner = owner;
    this.mode = mode;
    this.request = request;
  }

  @Override
  public final Object apply(Object service) {
    RelayMetricsController controller = owner;
    return FutureUtils2.submit(
      new PluginCollectTask(controller, (RelayMetricsPlugin) service, mode, request, 1),
      controller.scheduler);
  }

  @Override
  public final Function andThen(Function after) {
    return Function$_CC.$default$andThen(this, after);
  }

  @Override
  public final Function compose(Function before) {
    return Function$_CC.$default$compose(this, before);
  }
}
