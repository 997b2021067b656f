/*
 * Stand-in for settingslib's BannerMessagePreference (com.android.settingslib.widget), which no
 * registry serves: a banner with a title, a message, an attention level and a positive button. Its
 * callers use the library's short member names: M shows or hides it, L sets the title, n the
 * message, Z the attention level, ab the button's text, aa what the button does, ac whether the
 * button shows, l opens or folds the banner and then runs a follow-up, and j is the context.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

import unnamed.BannerStyle;

public class BannerMessagePreference extends Preference {
    /** The context the banner was made in. */
    public final Context j;
    private BannerStyle attentionLevel = BannerStyle.HIGH;
    private CharSequence buttonText;
    private View.OnClickListener buttonListener;
    private boolean buttonVisible;
    private boolean open = true;

    public BannerMessagePreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.j = context;
        setSelectable(false);
    }

    public BannerMessagePreference(Context context) {
        this(context, null);
    }

    /** Shows or hides the banner. */
    public void M(boolean visible) {
        setVisible(visible);
    }

    /** Sets the title. */
    public void L(CharSequence title) {
        setTitle(title);
    }

    /** Sets the message under the title. */
    public void n(CharSequence message) {
        setSummary(message);
    }

    /** Sets how urgently the banner asks for attention. */
    public void Z(BannerStyle level) {
        if (attentionLevel != level) {
            attentionLevel = level;
            notifyChanged();
        }
    }

    /** Sets the positive button's text. */
    public void ab(CharSequence text) {
        if (!TextUtils.equals(buttonText, text)) {
            buttonText = text;
            notifyChanged();
        }
    }

    /** Sets what the positive button does. */
    public void aa(View.OnClickListener listener) {
        buttonListener = listener;
        notifyChanged();
    }

    /** Shows or hides the positive button. */
    public void ac(boolean visible) {
        if (buttonVisible != visible) {
            buttonVisible = visible;
            notifyChanged();
        }
    }

    /**
     * Opens or folds the banner's content and then runs onDone, if there is one. There is no
     * animation here, so onDone runs at once.
     */
    public void l(boolean open, Runnable onDone) {
        if (this.open != open) {
            this.open = open;
            notifyChanged();
        }
        if (onDone != null) {
            onDone.run();
        }
    }

    public boolean isOpen() {
        return open;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setVisibility(open ? View.VISIBLE : View.GONE);
        View button = holder.findViewById(android.R.id.button1);
        if (button instanceof Button) {
            ((Button) button).setText(buttonText);
            button.setOnClickListener(buttonListener);
            button.setVisibility(buttonVisible ? View.VISIBLE : View.GONE);
        }
    }
}
