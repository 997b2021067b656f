package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.airbnb.lottie.LottieAnimationView;
import com.android.settingslib.widget.IllustrationPreference;

public final class IllustrationToggleListener implements View.OnClickListener {
    public final IllustrationPreference preference;
    public final LottieAnimationView animationView;
    public final ViewGroup container;

    public IllustrationToggleListener(IllustrationPreference illustration, LottieAnimationView animationView, ViewGroup container) {
        this.preference = illustration;
        this.animationView = animationView;
        this.container = container;
    }

    @Override
    public final void onClick(View v) {
        IllustrationPreference preference = this.preference;
        // c (paused) is flipped before branching, so the branch follows its old value: a playing
        // animation pauses, a paused one resumes. k(container) then sees the new value.
        boolean expanded = preference.c;
        preference.c = !expanded;
        LottieAnimationView animationView = this.animationView;
        if (!expanded) {
            animationView.pauseAnimation();
        } else {
            animationView.resumeAnimation();
        }
        preference.k(this.container);
    }
}
