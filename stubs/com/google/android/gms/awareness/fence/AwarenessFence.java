/*
 * Stand-in for Play services' AwarenessFence (com.google.android.gms.awareness.fence), which no
 * registry serves apart from Play services themselves: the base of a fence, a condition on the
 * device's context that is registered with the context manager under a key.
 */
package com.google.android.gms.awareness.fence;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class AwarenessFence extends AbstractSafeParcelable {
}
