/*
 * Calls the owner's refreshMultiCallbackSetting on every content change, on the handler passed in.
 * It ignores selfChange and the changed URI.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

final class MultiCallbackSettingObserver extends ContentObserver {

  final MultiCallbackSetting owner;

  public MultiCallbackSettingObserver(MultiCallbackSetting owner, Handler handler) {
    super(handler);
    this.owner = owner;
  }

  @Override
  public final void onChange(boolean selfChange, Uri uri) {
    owner.refreshMultiCallbackSetting();
  }
}
