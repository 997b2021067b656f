package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import java.lang.reflect.Constructor;

/**
 * The copied emoji edit-text helper (ConnectivityHelper's EditText constructor) watches its field
 * with emoji2's text watcher, which the served emoji2-views-helper keeps package-private
 * (EmojiTextWatcher, made as the helper makes it: for an EditText, expecting EmojiCompat to be
 * set up); this watcher makes it reflectively and hands each change to it.
 */
public final class TextWatcherAdapter implements TextWatcher {
    private final TextWatcher watcher;

    public TextWatcherAdapter(EditText editText) {
        try {
            Constructor<?> constructor = Class.forName("androidx.emoji2.viewsintegration.EmojiTextWatcher")
                    .getDeclaredConstructor(EditText.class, boolean.class);
            constructor.setAccessible(true);
            this.watcher = (TextWatcher) constructor.newInstance(editText, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        watcher.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        watcher.onTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        watcher.afterTextChanged(s);
    }
}
