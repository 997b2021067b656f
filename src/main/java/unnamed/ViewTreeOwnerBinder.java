package unnamed;

import android.view.View;
import com.google.android.apps.scone.R;

/** Sets a view tree's navigation-event owner: a tag on the tree's root view. */
public final class ViewTreeOwnerBinder {
  private ViewTreeOwnerBinder() {}

  public static void setViewTreeOwner(View view, ViewTreeHost owner) {
    view.setTag(R.id.view_tree_navigation_event_owner, owner);
  }
}
