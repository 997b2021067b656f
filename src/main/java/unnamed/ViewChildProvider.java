/*
 * Reports child and item counts and converts between child views and their indices.
 */
package unnamed;

import android.view.View;

public interface ViewChildProvider {
    int getChildCount();

    int getItemCount();

    int indexOfItem(View child);

    int indexOfView(View view);

    View getChildAt(int index);
}
