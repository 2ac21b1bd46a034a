/*
 * Lays out a CoordinatorLayout child, then reapplies the stored offsets on top of its fresh
 * position, lazily creating the helper that tracks them. A pendingOffset set before layout is
 * applied once as the top offset and then cleared.
 */
package app.ui.behavior;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import app.adapter.BaseBehavior;

public abstract class ViewOffsetBehavior extends BaseBehavior {
    public ViewOffsetBehavior() {}

    public ViewOffsetHelper offsetHelper;
    public int pendingOffset = 0;

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        layoutChild(coordinatorLayout, view, layoutDirection);
        // Created on the first layout pass, because that is when the child view is first
        // available.
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetHelper(view, 0);
        }
        // Record the child's laid-out position before applying offsets.
        ViewOffsetHelper helper = this.offsetHelper;
        View child = (View) helper.view;
        helper.layoutTop = child.getTop();
        helper.layoutLeft = child.getLeft();
        this.offsetHelper.updateOffsets();
        int offset = this.pendingOffset;
        // Zero means nothing is pending, so a zero offset cannot be queued this way.
        if (offset != 0) {
            ViewOffsetHelper pending = this.offsetHelper;
            if (pending.offsetTop != offset) {
                pending.offsetTop = offset;
                pending.updateOffsets();
            }
            this.pendingOffset = 0;
        }
        return true;
    }

    /**
     * A hook that subclasses can override to position the child differently before the offsets are
     * applied.
     */
    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.q(layoutDirection, view);
    }

    public ViewOffsetBehavior(int i) {}
}
