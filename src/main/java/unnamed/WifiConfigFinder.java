/*
 * Looks a record up by key in one of three places chosen by kind. Kind 0 reads a snapshot's extras
 * map and kind 1 reads its entries map; both return an empty Optional when the key is absent. Any
 * other kind returns the first item of an item list that a DispatchingPredicate built from the key
 * accepts.
 */
package unnamed;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import java.util.Optional;

public final class WifiConfigFinder implements Function2 {
  final String key;
  private final int kind;

  public WifiConfigFinder(int i) {
    this.kind = i;
    this.key = "wifi_config";
  }

  public WifiConfigFinder(String str, int i) {
    this.kind = i;
    this.key = str;
  }

  @Override
  public final Object apply(Object obj) {
    int i = this.kind;
    if (i == 0) {
      return Optional.ofNullable((UpdatedWifiConfig) DesugarCollections.unmodifiableMap(((WifiConfigSnapshot) obj).extras).get(this.key));
    } else if (i != 1) {
      ItemListProto itemList = (ItemListProto) obj;
      return Collection$_EL.stream(itemList.items).filter(new DispatchingPredicate(this.key, 10)).findFirst();
    } else {
      return Optional.ofNullable((UpdatedWifiConfig) DesugarCollections.unmodifiableMap(((WifiConfigSnapshot) obj).entries).get(this.key));
    }
  }
}
