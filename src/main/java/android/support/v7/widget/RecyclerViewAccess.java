package android.support.v7.widget;

import android.view.View;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import java.util.ArrayList;

/**
 * Opens to the app's callbacks the package-private members of the support library's RecyclerView
 * (recyclerview-v7 28, served by Maven) that they reach: the child helper, the recycler and its
 * cache, the layout manager, the item animator, the holders' position and flags, and the pending
 * update ops. It sits in the library's own package, which the unsealed jar allows; each method only
 * hands on to the member named beside it. The private addAnimatingView is called through
 * reflection; the animator's private pending lists are not opened here.
 */
public final class RecyclerViewAccess {
    private RecyclerViewAccess() {
    }

    /** RecyclerView.getChildViewHolderInt. */
    public static RecyclerView.ViewHolder getChildViewHolderInt(View child) {
        return RecyclerView.getChildViewHolderInt(child);
    }

    /** RecyclerView.mLayout. */
    public static RecyclerView.LayoutManager layoutManager(RecyclerView recyclerView) {
        return recyclerView.mLayout;
    }

    /** RecyclerView.mRecycler. */
    public static RecyclerView.Recycler recycler(RecyclerView recyclerView) {
        return recyclerView.mRecycler;
    }

    /** RecyclerView.mItemAnimator. */
    public static RecyclerView.ItemAnimator itemAnimator(RecyclerView recyclerView) {
        return recyclerView.mItemAnimator;
    }

    /** RecyclerView.postAnimationRunner. */
    public static void postAnimationRunner(RecyclerView recyclerView) {
        recyclerView.postAnimationRunner();
    }

    /** mChildHelper.getUnfilteredChildCount. */
    public static int unfilteredChildCount(RecyclerView recyclerView) {
        return recyclerView.mChildHelper.getUnfilteredChildCount();
    }

    /** mChildHelper.getUnfilteredChildAt. */
    public static View unfilteredChildAt(RecyclerView recyclerView, int index) {
        return recyclerView.mChildHelper.getUnfilteredChildAt(index);
    }

    /** mChildHelper.isHidden. */
    public static boolean isHidden(RecyclerView recyclerView, View view) {
        return recyclerView.mChildHelper.isHidden(view);
    }

    /** Sets RecyclerView.mItemsChanged. */
    public static void setItemsChanged(RecyclerView recyclerView) {
        recyclerView.mItemsChanged = true;
    }

    /** Sets RecyclerView.mItemsAddedOrRemoved. */
    public static void setItemsAddedOrRemoved(RecyclerView recyclerView) {
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /** Sets mState.mStructureChanged. */
    public static void setStructureChanged(RecyclerView recyclerView) {
        recyclerView.mState.mStructureChanged = true;
    }

    /** Adds to mState.mDeletedInvisibleItemCountSincePreviousLayout. */
    public static void addDeletedInvisibleItemCount(RecyclerView recyclerView, int count) {
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += count;
    }

    /** RecyclerView.offsetPositionRecordsForRemove. */
    public static void offsetPositionRecordsForRemove(RecyclerView recyclerView, int positionStart, int itemCount, boolean applyToPreLayout) {
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, applyToPreLayout);
    }

    /** RecyclerView.setChildImportantForAccessibilityInternal. */
    public static boolean setChildImportantForAccessibilityInternal(RecyclerView recyclerView, RecyclerView.ViewHolder holder, int importantForAccessibility) {
        return recyclerView.setChildImportantForAccessibilityInternal(holder, importantForAccessibility);
    }

    /** Recycler.unscrapView. */
    public static void unscrapView(RecyclerView.Recycler recycler, RecyclerView.ViewHolder holder) {
        recycler.unscrapView(holder);
    }

    /** Recycler.mCachedViews. */
    public static ArrayList<RecyclerView.ViewHolder> cachedViews(RecyclerView.Recycler recycler) {
        return recycler.mCachedViews;
    }

    /** Recycler.recycleCachedViewAt. */
    public static void recycleCachedViewAt(RecyclerView.Recycler recycler, int cachedViewIndex) {
        recycler.recycleCachedViewAt(cachedViewIndex);
    }

    /** ViewHolder.mPosition. */
    public static int position(RecyclerView.ViewHolder holder) {
        return holder.mPosition;
    }

    /** ViewHolder.isInvalid. */
    public static boolean isInvalid(RecyclerView.ViewHolder holder) {
        return holder.isInvalid();
    }

    /** ViewHolder.shouldIgnore. */
    public static boolean shouldIgnore(RecyclerView.ViewHolder holder) {
        return holder.shouldIgnore();
    }

    /** ViewHolder.addFlags. */
    public static void addFlags(RecyclerView.ViewHolder holder, int flags) {
        holder.addFlags(flags);
    }

    /** ViewHolder.addChangePayload. */
    public static void addChangePayload(RecyclerView.ViewHolder holder, Object payload) {
        holder.addChangePayload(payload);
    }

    /** ViewHolder.offsetPosition. */
    public static void offsetPosition(RecyclerView.ViewHolder holder, int offset, boolean applyToPreLayout) {
        holder.offsetPosition(offset, applyToPreLayout);
    }

    /** ViewHolder.mPendingAccessibilityState. */
    public static int pendingAccessibilityState(RecyclerView.ViewHolder holder) {
        return holder.mPendingAccessibilityState;
    }

    /** Sets ViewHolder.mPendingAccessibilityState. */
    public static void setPendingAccessibilityState(RecyclerView.ViewHolder holder, int state) {
        holder.mPendingAccessibilityState = state;
    }

    /** Sets LayoutParams.mInsetsDirty. */
    public static void setInsetsDirty(RecyclerView.LayoutParams params) {
        params.mInsetsDirty = true;
    }

    /** AdapterHelper.UpdateOp.cmd, for an op handed out as an Object. */
    public static int cmd(Object op) {
        return ((AdapterHelper.UpdateOp) op).cmd;
    }

    /** AdapterHelper.UpdateOp.positionStart. */
    public static int positionStart(Object op) {
        return ((AdapterHelper.UpdateOp) op).positionStart;
    }

    /** AdapterHelper.UpdateOp.itemCount. */
    public static int itemCount(Object op) {
        return ((AdapterHelper.UpdateOp) op).itemCount;
    }

    /** AdapterHelper.UpdateOp.payload. */
    public static Object payload(Object op) {
        return ((AdapterHelper.UpdateOp) op).payload;
    }

    /** RecyclerView.addAnimatingView (private). */
    public static void addAnimatingView(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
        try {
            Method method = RecyclerView.class.getDeclaredMethod("addAnimatingView", RecyclerView.ViewHolder.class);
            method.setAccessible(true);
            method.invoke(recyclerView, holder);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new UnsupportedOperationException("addAnimatingView(ViewHolder)", e);
        } catch (InvocationTargetException e) {
            Throwables.throwIfUnchecked(e.getCause());
            throw new IllegalStateException(e.getCause());
        }
    }
}
