/*
 * Gives other code typed access to androidx.window.extensions types through static methods of
 * three kinds: those returning a Class object for reflection, those casting an Object to an
 * extensions type, and instanceof tests. SwitchTask2 uses consumerClass, splitPinRuleClass and
 * embeddedActivityWindowInfoClass as parameter and return types when checking methods reached
 * through EmbeddingComponentClassProvider. No state is kept, so calls can come in any order.
 */
package unnamed;

import androidx.window.extensions.core.util.function.Consumer;
import androidx.window.extensions.core.util.function.Function;
import androidx.window.extensions.core.util.function.Predicate;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;
import androidx.window.extensions.embedding.ActivityRule;
import androidx.window.extensions.embedding.ActivityStack;
import androidx.window.extensions.embedding.ActivityStackAttributesCalculatorParams;
import androidx.window.extensions.embedding.AnimationBackground;
import androidx.window.extensions.embedding.AnimationParams;
import androidx.window.extensions.embedding.DividerAttributes;
import androidx.window.extensions.embedding.EmbeddedActivityWindowInfo;
import androidx.window.extensions.embedding.SplitAttributes;
import androidx.window.extensions.embedding.SplitAttributesCalculatorParams;
import androidx.window.extensions.embedding.SplitInfo;
import androidx.window.extensions.embedding.SplitPairRule;
import androidx.window.extensions.embedding.SplitPinRule;
import androidx.window.extensions.embedding.SplitPlaceholderRule;
import androidx.window.extensions.embedding.SplitRule;
import androidx.window.extensions.embedding.WindowAttributes;

/**
 * If a class named here is absent at run time, resolving its literal throws NoClassDefFoundError
 * from the method that needs it.
 */
public final class WindowExtensionsHelper {
    public static Class activityEmbeddingComponentClass() {
        return ActivityEmbeddingComponent.class;
    }

    /**
     * Builder types are nested in their rule or attribute type and each gets its own method, as
     * ActivityRule.Builder does here.
     */
    public static Class activityRuleBuilderClass() {
        return ActivityRule.Builder.class;
    }

    public static Class activityRuleClass() {
        return ActivityRule.class;
    }

    public static Class activityStackClass() {
        return ActivityStack.class;
    }

    /**
     * ActivityStack.Token is a nested type distinct from SplitInfo.Token, so the two token methods
     * are not interchangeable.
     */
    public static Class activityStackTokenClass() {
        return ActivityStack.Token.class;
    }

    public static Class animationBackgroundClass() {
        return AnimationBackground.class;
    }

    public static Class animationParamsBuilderClass() {
        return AnimationParams.Builder.class;
    }

    public static Class animationParamsClass() {
        return AnimationParams.class;
    }

    /**
     * The cast methods hand the argument back typed. A null passes through as null, and an object
     * of another type throws ClassCastException.
     */
    public static ActivityEmbeddingComponent castToActivityEmbeddingComponent(Object obj) {
        return (ActivityEmbeddingComponent) obj;
    }

    public static ActivityStack castToActivityStack(Object obj) {
        return (ActivityStack) obj;
    }

    public static ActivityStackAttributesCalculatorParams castToActivityStackAttributesCalculatorParams(Object obj) {
        return (ActivityStackAttributesCalculatorParams) obj;
    }

    public static AnimationBackground.ColorBackground castToColorBackground(Object obj) {
        return (AnimationBackground.ColorBackground) obj;
    }

    /**
     * Only the ratio split type has a cast method; the hinge and expand-containers types get just
     * a class method and an instanceof test.
     */
    public static SplitAttributes.SplitType.RatioSplitType castToRatioSplitType(Object obj) {
        return (SplitAttributes.SplitType.RatioSplitType) obj;
    }

    public static SplitInfo castToSplitInfo(Object obj) {
        return (SplitInfo) obj;
    }

    public static Class colorBackgroundClass() {
        return AnimationBackground.ColorBackground.class;
    }

    /**
     * SwitchTask2 uses this as the second parameter type, after Executor, when looking up
     * setEmbeddedActivityWindowInfoCallback.
     */
    public static Class consumerClass() {
        return Consumer.class;
    }

    public static Class dividerAttributesBuilderClass() {
        return DividerAttributes.Builder.class;
    }

    public static Class dividerAttributesClass() {
        return DividerAttributes.class;
    }

    /**
     * SwitchTask2's default branch passes this class, with getEmbeddedActivityWindowInfo, to
     * MethodReflectionChecks.q.
     */
    public static Class embeddedActivityWindowInfoClass() {
        return EmbeddedActivityWindowInfo.class;
    }

    public static Class expandContainersSplitTypeClass() {
        return SplitAttributes.SplitType.ExpandContainersSplitType.class;
    }

    public static Class functionClass() {
        return Function.class;
    }

    public static Class hingeSplitTypeClass() {
        return SplitAttributes.SplitType.HingeSplitType.class;
    }

    /**
     * The instanceof tests return false for null rather than throwing. Calling isColorBackground
     * before castToColorBackground avoids a ClassCastException.
     */
    public static boolean isColorBackground(Object obj) {
        return obj instanceof AnimationBackground.ColorBackground;
    }

    public static boolean isExpandContainersSplitType(Object obj) {
        return obj instanceof SplitAttributes.SplitType.ExpandContainersSplitType;
    }

    public static boolean isHingeSplitType(Object obj) {
        return obj instanceof SplitAttributes.SplitType.HingeSplitType;
    }

    /**
     * Pairs with castToRatioSplitType in the same way: a true result means the cast cannot fail.
     */
    public static boolean isRatioSplitType(Object obj) {
        return obj instanceof SplitAttributes.SplitType.RatioSplitType;
    }

    /**
     * A true result here means castToSplitInfo will not throw for the same object.
     */
    public static boolean isSplitInfo(Object obj) {
        return obj instanceof SplitInfo;
    }

    public static Class predicateClass() {
        return Predicate.class;
    }

    public static Class ratioSplitTypeClass() {
        return SplitAttributes.SplitType.RatioSplitType.class;
    }

    public static Class splitAttributesBuilderClass() {
        return SplitAttributes.Builder.class;
    }

    public static Class splitAttributesCalculatorParamsClass() {
        return SplitAttributesCalculatorParams.class;
    }

    public static Class splitAttributesClass() {
        return SplitAttributes.class;
    }

    public static Class splitInfoClass() {
        return SplitInfo.class;
    }

    public static Class splitInfoTokenClass() {
        return SplitInfo.Token.class;
    }

    public static Class splitPairRuleBuilderClass() {
        return SplitPairRule.Builder.class;
    }

    public static Class splitPairRuleClass() {
        return SplitPairRule.class;
    }

    /**
     * SwitchTask2 uses this both to find isSticky and as the second parameter type of
     * pinTopActivityStack.
     */
    public static Class splitPinRuleClass() {
        return SplitPinRule.class;
    }

    public static Class splitPlaceholderRuleBuilderClass() {
        return SplitPlaceholderRule.Builder.class;
    }

    public static Class splitPlaceholderRuleClass() {
        return SplitPlaceholderRule.class;
    }

    public static Class splitRuleClass() {
        return SplitRule.class;
    }

    /**
     * The ratio, hinge and expand-containers split type classes above are nested in the type
     * returned here.
     */
    public static Class splitTypeClass() {
        return SplitAttributes.SplitType.class;
    }

    public static Class windowAttributesClass() {
        return WindowAttributes.class;
    }
}
