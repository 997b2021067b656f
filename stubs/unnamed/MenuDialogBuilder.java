/*
 * Stand-in for the alert dialog builder of the bundled AppCompat copy (AppCompat's
 * AlertDialog.Builder) as the copy's list presenter uses it: it fills the builder's parameters
 * (the tree's AlertParams: adapter, item click and key listeners, header view) and sets the icon
 * and title, then builds the dialog. The served AlertDialog.Builder builds it from those values.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AlertDialog;

public final class MenuDialogBuilder {
    public final AlertParams params;

    public MenuDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public final MenuDialogBuilder setIcon(Drawable icon) {
        params.icon = icon;
        return this;
    }

    public final MenuDialogBuilder setTitle(CharSequence title) {
        params.title = title;
        return this;
    }

    /** A header view stands in for the title and icon. */
    public final AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context);
        if (params.headerView != null) {
            builder.setCustomTitle(params.headerView);
        } else {
            builder.setIcon(params.icon);
            builder.setTitle(params.title);
        }
        if (params.adapter != null) {
            builder.setAdapter(params.adapter, params.itemClickListener);
        }
        builder.setOnKeyListener(params.keyListener);
        return builder.create();
    }
}
