/*
 * Abstract frame layout for an indicator whose look follows the satellite connection state.
 * setState looks the state up in the static LAYOUT_DATA_BY_STATE table and either hides the view
 * or shows it and tints its circle, pointer and message icons. setPointerAngle moves and rotates
 * the pointer and reveals one child view in place of another, optionally with a fade. Subclasses
 * supply the dimension resources from which getIndicatorDimension computes a size for the current
 * indicatorType.
 */
package unnamed;

import com.google.common.collect.ImmutableMap;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Optional;

public abstract class IndicatorView extends FrameLayout {

    public static final LoggerFactory LOGGER = LoggerFactory.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/indicatorview/IndicatorView");

    /**
     * Maps each of the five connection states put in the static block to a Visualization; setState
     * needs its argument to be one of these keys, since it reads option.visible from the entry it
     * looks up.
     */
    public static final ImmutableMap LAYOUT_DATA_BY_STATE;

    /**
     * Chooses the size getIndicatorDimension returns: 0 means no size, 2 to 4 and 9 to 12 the
     * single size, 5 to 8 the double size; any other value makes it throw.
     */
    public int indicatorType;

    public SatelliteConnectionState state;
    /**
     * The chained assignment starts both fields at SATELLITE_CONNECTION_STATE_UNSPECIFIED;
     * setState updates only state.
     */
    public SatelliteConnectionState lastState = state = SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED;

    public Optional optionalTint;
    public Optional optionalSound;
    /**
     * Read once from the flag values when each instance is built, so later flag changes do not
     * affect an existing view.
     */
    public final int animationDuration = (int) PerfstatsFlags.getFlagValues().indicatorAnimationDuration();

    /**
     * Subclasses return dimension resource ids; getSingleIndicatorDimension reads the small size,
     * and getDoubleIndicatorDimension combines the icon size with the spacing.
     */
    protected abstract int getSmallSizeRes();

    protected abstract int getSpacingRes();

    protected abstract int getIconSizeRes();

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        optionalTint = Optional.empty();
        optionalSound = Optional.empty();
    }

    /**
     * Returns the size in pixels for indicatorType by shifting it down by one and grouping the
     * result; for example type 5 gives case 4 and so the double dimension, while type 1 gives case
     * 0 and falls to the exception.
     */
    public final float getIndicatorDimension() {
        int type = this.indicatorType;
        if (type == 0) {
            return 0.0f;
        }
        switch (type - 1) {
            case 1:
            case 2:
            case 3:
            case 8:
            case 9:
            case 10:
            case 11:
                return getSingleIndicatorDimension();
            case 4:
            case 5:
            case 6:
            case 7:
                return getDoubleIndicatorDimension();
            default:
                throw new IllegalStateException("unexpected satellite indicator type");
        }
    }

    public final float getSingleIndicatorDimension() {
        return getResources().getDimension(getSmallSizeRes());
    }

    /**
     * Adds the spacing twice to the icon size, so a 24 px icon with 4 px spacing yields 32 px.
     */
    public final float getDoubleIndicatorDimension() {
        float iconSize = getResources().getDimension(getIconSizeRes());
        float spacing = getResources().getDimension(getSpacingRes());

        // spacing on both sides of the icon
        float latexLeft = spacing + spacing;

        return iconSize + latexLeft;
    }

    /**
     * Applies one color to the drawables of the left circle, right circle and pointer views; each
     * view must exist in the inflated layout, or findViewById returns null and the call fails.
     */
    public final void tintIcons(int backgroundColor) {
        ImageView leftCircle = findViewById(2131362146);
        ImageView rightCircle = findViewById(2131362260);
        ImageView pointer = findViewById(2131362262);

        leftCircle.getDrawable().setTint(backgroundColor);
        rightCircle.getDrawable().setTint(backgroundColor);
        pointer.getDrawable().setTint(backgroundColor);
    }

    /**
     * Gives both message image views the same image; call it before tintMessageIcons, because
     * tinting acts on the drawable each view holds at that moment, and a new image replaces it.
     */
    public final void setIcons(int iconRes) {
        ImageView messageIcon = findViewById(2131362147);
        ImageView secondaryMessageIcon = findViewById(2131362261);

        messageIcon.setImageResource(iconRes);
        secondaryMessageIcon.setImageResource(iconRes);
    }

    public final void tintMessageIcons(int iconColor) {
        ImageView messageIcon = findViewById(2131362147);
        ImageView secondaryMessageIcon = findViewById(2131362261);

        messageIcon.getDrawable().setTint(iconColor);
        secondaryMessageIcon.getDrawable().setTint(iconColor);
    }

    /**
     * Records the new state, then uses its table entry either to show the view and tint the
     * background and message icons with the entry's colors, or to hide it with GONE so it takes no
     * layout space; a hidden state leaves earlier tints in place.
     */
    public final void setState(SatelliteConnectionState newState) {
        this.state = newState;
        Visualization option = (Visualization) LAYOUT_DATA_BY_STATE.get(newState);

        if (option.visible) {
            setVisibility(View.VISIBLE);
            tintIcons(getResources().getColor(option.backgroundColorRes));
            tintMessageIcons(getResources().getColor(option.iconColorRes));
        } else {
            setVisibility(View.GONE);
        }
    }

    /**
     * angle feeds the pointer's circleAngle constraint, moving it around its circle anchor, while
     * angleDegrees rotates the pointer image itself; the params are set back so the layout is
     * redone.
     */
    public final void setPointerAngle(float angle, int angleDegrees) {
        ImageView pointer = findViewById(2131362262);

        ConstraintLayout.LayoutParams layoutParams =
                (ConstraintLayout.LayoutParams) pointer.getLayoutParams();
        layoutParams.circleAngle = angle;
        pointer.setLayoutParams(layoutParams);
        pointer.setRotation(angleDegrees);

        View view = findViewById(2131362259);
        View view2 = findViewById(2131362145);
        // With fade-in enabled, the swap happens only while view2 is still visible (0 is
        // View.VISIBLE), so the fade runs once, the first time view2 is found visible, and later
        // calls only move the pointer.
        if (PerfstatsFlags.getFlagValues().enableFadeIn()) {
            if (view2.getVisibility() == 0) {
                view2.setVisibility(View.GONE);
                view.setAlpha(0.0f);
                view.setVisibility(View.VISIBLE);
                view.animate().alpha(1.0f)
                        .setDuration(PerfstatsFlags.getFlagValues().fadeInDuration()).start();
            }
        } else {
            // Without the flag, view appears and view2 hides at once on every call.
            view.setVisibility(VISIBLE);
            view2.setVisibility(View.GONE);
        }
    }

    static {
        // The two hidden states get zero colors, which setState never reads; CONNECTED and
        // NO_CONNECTION share their third argument but differ in the second.
        ImmutableMap.Builder builder = new ImmutableMap.Builder();

        builder.put(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_UNSPECIFIED, new Visualization(false, 0, 0));
        builder.put(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_FINDING_SATELLITE, new Visualization(false, 0, 0));
        builder.put(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_POINT_TO_SATELLITE, new Visualization(true,
                2131101933, 2131101934));
        builder.put(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_CONNECTED_TO_SATELLITE, new Visualization(true,
                2131099747, 2131101932));
        builder.put(SatelliteConnectionState.SATELLITE_CONNECTION_STATE_NO_CONNECTION, new Visualization(true,
                2131099746, 2131101932));

        LAYOUT_DATA_BY_STATE = builder.build();
    }
}
