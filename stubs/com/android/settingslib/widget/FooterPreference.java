/*
 * Stand-in for settingslib's FooterPreference (com.android.settingslib.widget), which no registry
 * serves: the text at the foot of a settings screen, with an optional "learn more" link. Its callers
 * use the library's short member names: L sets the footer text, b is the link text and a the link's
 * click listener (set them, then call d to redraw), j is the context the link starts activities
 * from.
 */
package com.android.settingslib.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public class FooterPreference extends Preference {
    /** The context the footer was made in. */
    public final Context j;
    /** The text of the "learn more" link; none when empty. */
    public CharSequence b;
    /** What a click on the link does. */
    public View.OnClickListener a;

    public FooterPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.j = context;
        setSelectable(false);
    }

    public FooterPreference(Context context) {
        this(context, null);
    }

    /** Sets the footer text. */
    public void L(CharSequence text) {
        setTitle(text);
    }

    /** Redraws the footer after b or a changed. */
    public void d() {
        notifyChanged();
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View summary = holder.findViewById(android.R.id.summary);
        if (!(summary instanceof TextView)) {
            return;
        }
        TextView link = (TextView) summary;
        if (TextUtils.isEmpty(b) || a == null) {
            link.setVisibility(View.GONE);
            return;
        }
        SpannableString text = new SpannableString(b);
        View.OnClickListener listener = a;
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }
        }, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        link.setText(text);
        link.setMovementMethod(LinkMovementMethod.getInstance());
        link.setVisibility(View.VISIBLE);
    }
}
