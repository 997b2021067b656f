/*
 * Chooses and loads the animation a fragment runs when it enters or leaves. loadTransition reads
 * the fragment's stored animation for that direction and pop state, then clears all four stored
 * animations. If none was stored, it picks one from the transition code: either a fixed resource
 * or a platform activity animation that resolveAnimResId looks up. It then loads the resource as a
 * view Animation or as an Animator, and wraps it for the fragment code. A null result means no
 * animation runs.
 */
@file:JvmName("FragmentTransitions")

package androidx.fragment.app

import android.animation.AnimatorInflater
import android.content.Context
import android.content.res.Resources
import android.view.animation.AnimationUtils

// Moved here from unnamed/ViewHelper.kt: it reads the fragment's package-private animation state.

internal fun loadTransition(context: Context, fragment: Fragment, enter: Boolean, isPop: Boolean): FragmentAnim.AnimationOrAnimator? {
    val info = fragment.mAnimationInfo
    val transit = info?.mNextTransition ?: 0
    val nextAnim: Int
    if (isPop) {
        if (!enter) {
            nextAnim = fragment.getPopExitAnim()
        } else {
            nextAnim = fragment.getPopEnterAnim()
        }
    } else if (!enter) {
        nextAnim = fragment.getExitAnim()
    } else {
        nextAnim = fragment.getEnterAnim()
    }
    // Every stored animation is reset to 0 once read, so a stored animation serves a single
    // transition only.
    fragment.setAnimations(0, 0, 0, 0)
    val group = fragment.mContainer
    if (group != null && group.getTag(2131362596) != null) {
        group.setTag(2131362596, null as Any?)
    }
    val container = fragment.mContainer
    // A container with a LayoutTransition gets no animation. The stored animations are already
    // cleared at this point.
    if (container != null && container.layoutTransition != null) {
        return null
    }
    var animRes = 0
    // An explicit animation wins. A transition code of 0 leaves animRes at 0, and nothing is
    // loaded.
    if (nextAnim == 0) {
        // Without an explicit animation, pick one from the transition.
        if (transit != 0) {
            if (transit == 4097) {
                if (enter) {
                    animRes = 2130837513
                } else {
                    animRes = 2130837514
                }
            } else if (transit != 8194) {
                if (transit != 8197) {
                    if (transit == 4099) {
                        if (enter) {
                            animRes = 2130837511
                        } else {
                            animRes = 2130837512
                        }
                    } else if (transit == 4100) {
                        val attr: Int
                        if (enter) {
                            attr = android.R.attr.activityOpenEnterAnimation
                        } else {
                            attr = android.R.attr.activityOpenExitAnimation
                        }
                        animRes = resolveAnimResId(context, attr)
                    } else {
                        animRes = -1
                    }
                } else if (enter) {
                    animRes = resolveAnimResId(context, android.R.attr.activityCloseEnterAnimation)
                } else {
                    animRes = resolveAnimResId(context, android.R.attr.activityCloseExitAnimation)
                }
            } else if (enter) {
                animRes = 2130837509
            } else {
                animRes = 2130837510
            }
        }
    } else {
        animRes = nextAnim
    }
    if (animRes != 0) {
        // The resource type sets the order: an anim resource is tried as an Animation first, and
        // every other type goes straight to AnimatorInflater.
        val isAnim = "anim" == context.resources.getResourceTypeName(animRes)
        if (isAnim) {
            try {
                val animation = AnimationUtils.loadAnimation(context, animRes)
                if (animation != null) {
                    return FragmentAnim.AnimationOrAnimator(animation)
                }
                return null
            } catch (e: Resources.NotFoundException) {
                throw e
            } catch (e: RuntimeException) {
                // Fall through and try loading it as an animator.
            }
        }
        try {
            val animator = AnimatorInflater.loadAnimator(context, animRes)
            if (animator != null) {
                return FragmentAnim.AnimationOrAnimator(animator)
            }
        } catch (e: RuntimeException) {
            // If an anim resource failed both ways, the error is rethrown. For other types, a
            // failed Animator load gets one more try as an Animation.
            if (isAnim) {
                throw e
            }
            val animation = AnimationUtils.loadAnimation(context, animRes)
            if (animation != null) {
                return FragmentAnim.AnimationOrAnimator(animation)
            }
        }
    }
    // Also reached when AnimatorInflater returns null without throwing.
    return null
}

private fun resolveAnimResId(context: Context, attr: Int): Int {
    val array =
        context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
    // Returns -1 when the style does not set the attribute. The typed array is recycled right
    // after that single read.
    val resourceId = array.getResourceId(0, -1)
    array.recycle()
    return resourceId
}
