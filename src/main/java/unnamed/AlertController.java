/*
 * Holds the state of an alert dialog built on an AppCompatDialog: title, message, icon, custom
 * view, list, and three buttons with their texts and click messages. The constructor reads layout
 * resource ids from theme attributes and asks the dialog for no window title. setTitle and
 * setButton store values that view-building code can apply later. Button click messages come from
 * a DialogHandler bound to the dialog, so a listener passed to setButton travels as the message
 * object. hasTextEditor, centerButton and ensureContainer are static view helpers that need no
 * instance.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;

public final class AlertController {
    public final Context context;
    public final AppCompatDialog dialogInterface;
    public final Window window;
    public final Handler handler;
    public final int iconRes ;
    public final int listItemRes;
    public final int customRes;
    public final int messageRes;
    public final int buttonPanelRes;
    public final int titleRes;
    public CharSequence title;
    public CharSequence message;
    public View customPanel;
    public final boolean showTitle;
    public Button positiveButton;
    public CharSequence positiveButtonText;
    public Message positiveButtonMessage;
    public Button negativeButton;
    public CharSequence negativeButtonText;
    public Message negativeButtonMessage;
    public Button neutralButton;
    public CharSequence neutralButtonText;
    public Message neutralButtonMessage;
    public Drawable icon;
    public ImageView iconView;
    public TextView titleView;
    public TextView messageView;
    public View headerView;
    public ListView listView;
    public ListAdapter listAdapter;
    public int checkedItem = 0;
    public int selectedItem = -1;

    public boolean alreadyCreated = false;
  NestedScrollView scrollView;

    public AlertController(Context context, AppCompatDialog dialogInterface, Window window)
    {
        this.context = context;
        this.dialogInterface = dialogInterface;
        this.window = window;
        // Messages for button clicks are obtained from this handler, which is bound to the same
        // dialog the controller serves.
        handler = new DialogHandler(dialogInterface);

        // The indices read below follow the order of StyleableIds.attrSetFrame, so reordering
        // that array changes which resource each field receives. The TypedArray is recycled only
        // after every read.
        TypedArray a = context.obtainStyledAttributes(null, StyleableIds.attrSetFrame, 2130968623, 0);
        titleRes = a.getResourceId(0, 0);
        iconRes = a.getResourceId(2, 0);
        buttonPanelRes = a.getResourceId(4, 0);
        listItemRes = a.getResourceId(5, 0);
        messageRes = a.getResourceId(7, 0);
        customRes = a.getResourceId(3, 0);
        showTitle = a.getBoolean(6, true);
        a.getDimensionPixelSize(1, 0);
        a.recycle();
        // Called in the constructor, before any content view is set, because window features must
        // be requested before content is added.
        dialogInterface.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);


    }

    /**
     * Stores the title so a title view created later can use it, updates the title view at once if
     * it exists, and always sets the window title.
     */
    public final void setTitle(CharSequence title)
    {
        this.title = title;
        if (titleView != null)
            titleView.setText(title);
        window.setTitle(title);
    }

    /**
     * Returns true if the view or any descendant reports onCheckIsTextEditor, searching depth
     * first and stopping at the first match. For a group holding [TextView, EditText], the
     * EditText at index 1 is checked first and returns true, so index 0 is never visited.
     */
    static boolean hasTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // The count is decremented before use, so indices run from childCount - 1 down to 0. A
            // group with no children leaves the loop at once and returns false.
            while (childCount > 0) {
                childCount--;
                if (hasTextEditor(viewGroup.getChildAt(childCount))) {
                    return true;
                }
            }
        }
        return false;

    }

    /**
     * The button must sit in a LinearLayout, or the cast throws ClassCastException. Half weight
     * plus the gravity change are written back with setLayoutParams so the layout picks them up.
     */
    public static final void centerButton(Button button) {
        android.widget.LinearLayout.LayoutParams params = (android.widget.LinearLayout.LayoutParams) button.getLayoutParams();
        params.gravity = 1;
        params.weight = 0.5f;
        button.setLayoutParams(params);
    }

    /**
     * Picks the view to use as a panel: the stub when it is non-null, otherwise the container. A
     * ViewStub in the chosen slot is inflated, and the inflated view is returned in its place.
     * With both arguments null the result is null, and a chosen view that is not a ViewGroup makes
     * the cast throw.
     */
    public static final ViewGroup ensureContainer(View stub, View container) {
        View viewGroup;
        if (stub == null) {
            if (container instanceof ViewStub) {
                viewGroup = ((ViewStub) container).inflate();
            } else {
                viewGroup = container;
            }
            return (ViewGroup) viewGroup;
        } else if (container != null) {
            // Detaching the unused container keeps only the stub's content in the layout.
            ViewParent parent = container.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(container);
            }
        }
        if (stub instanceof ViewStub) {
            viewGroup = ((ViewStub) stub).inflate();
        } else {
            viewGroup = stub;
        }
        return (ViewGroup) viewGroup;
    }

    public final View.OnClickListener buttonHandler = new ClickHandler(this, 1);


    /**
     * Sets the text and the click message of a button. {@link DialogInterface#BUTTON_NEGATIVE}
     * sets the negative button, {@link DialogInterface#BUTTON_NEUTRAL} sets the neutral button,
     * any other value sets the positive button.
     *
     * @param whichButton Which button to set.
     * @param text The text to display in the button.
     * @param listener The {@link DialogInterface.OnClickListener} to use, or null for no message.
     */
    public final void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener)
    {
        // Stays null when no listener is given, so that button carries no click message.
        Message msg = null;

        if(listener != null)
            msg = handler.obtainMessage(whichButton, listener);

        // -2 is DialogInterface.BUTTON_NEGATIVE and -3 is DialogInterface.BUTTON_NEUTRAL. Every
        // other value lands on the positive fields.
        if(whichButton == -2)
        {
            negativeButtonText = text;
            negativeButtonMessage = msg;
        } else if(whichButton == -3) {
            neutralButtonText = text;
            neutralButtonMessage = msg;
        } else {
            positiveButtonText = text;
            positiveButtonMessage = msg;
        }
    }
}
