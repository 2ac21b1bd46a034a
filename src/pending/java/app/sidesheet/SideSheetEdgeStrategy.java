/*
 * Supplies a side sheet's edge geometry by reading the behavior's fields m, l, n, o and k on every
 * call, so results follow any change to the behavior. Each method switches on mode.
 * getAdjustedPosition and getOffsetRange feed the other methods, so scale, anchor test and minimum
 * offset all move when either changes.
 */
package app.sidesheet;

import app.view.ViewHelper;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.sidesheet.SideSheetBehavior;

// Mode 0 handles a sheet on the left edge, any other mode a sheet on the right edge.
public final class SideSheetEdgeStrategy extends ViewHelper
{
    public final int mode;
    public final SideSheetBehavior behavior;
    
    public SideSheetEdgeStrategy(final SideSheetBehavior behavior, final int mode) {
        super();
        this.mode = mode;
        this.behavior = behavior;
    }
    
    @Override
    public final int getOffsetRange() {
        switch (this.mode) {
            default: {
                return this.behavior.m;
            }
            case 0: {
                // For mode 0 this is negative: with l 300 and o 20 the range is -320.
                return -this.behavior.l - this.behavior.o;
            }
        }
    }
    
    @Override
    public final int getMaxOffset() {
        switch (this.mode) {
            default: {
                return this.behavior.m;
            }
            case 0: {
                return this.behavior.o;
            }
        }
    }
    
    @Override
    public final int getMinOffset() {
        switch (this.mode) {
            default: {
                // The minimum for the default mode is the computed adjusted position, not a
                // behavior field.
                return this.getAdjustedPosition();
            }
            case 0: {
                return -this.behavior.l;
            }
        }
    }
    
    @Override
    public final int getAnchorOffset(final View view) {
        switch (this.mode) {
            default: {
                // Shifts by o away from the view, so this is the left edge minus o, and for mode 0
                // the right edge plus o.
                return view.getLeft() - this.behavior.o;
            }
            case 0: {
                return view.getRight() + this.behavior.o;
            }
        }
    }
    
    @Override
    public final int getDependentHeight(final CoordinatorLayout coordinatorLayout) {
        switch (this.mode) {
            default: {
                // Returns the layout's right edge here and its left edge for mode 0.
                return coordinatorLayout.getRight();
            }
            case 0: {
                return coordinatorLayout.getLeft();
            }
        }
    }
    
    @Override
    public final int getTopOffset() {
        switch (this.mode) {
            default: {
                return 0;
            }
            case 0: {
                return 1;
            }
        }
    }
    
    @Override
    public final boolean canFlingVelocity(final float n) {
        switch (this.mode) {
            default: {
                // Only a negative value passes for the default mode and only a positive one for
                // mode 0, so zero never passes.
                return n < 0.0f;
            }
            case 0: {
                return n > 0.0f;
            }
        }
    }
    
    @Override
    public final boolean isAnchorView(final View view) {
        switch (this.mode) {
            default: {
                // Compares against the midpoint of m and the adjusted position: with m 1080 and
                // adjusted 760, a left edge over 920 returns true.
                return view.getLeft() > (this.behavior.m + this.getAdjustedPosition()) / 2;
            }
            case 0: {
                return view.getRight() < (this.getAdjustedPosition() - this.getOffsetRange()) / 2;
            }
        }
    }
    
    @Override
    public final boolean shouldDismiss(final float n, final float n2) {
        switch (this.mode) {
            default: {
                // Both modes share one rule: the first value's magnitude must exceed the second's
                // and also 500, so 600 against 100 passes.
                return Math.abs(n) > Math.abs(n2) && Math.abs(n) > 500;
            }
            case 0: {
                return Math.abs(n) > Math.abs(n2) && Math.abs(n) > 500;
            }
        }
    }
    
    @Override
    public final boolean canDismissView(final View view, final float n) {
        switch (this.mode) {
            default: {
                final float n2 = (float)view.getRight();
                final float n3 = this.behavior.k;
                // Projects the edge by n times k: an edge at 0 with n 3 and k 0.1 gives 0.3, so
                // the result is false.
                return Math.abs(n2 + n * n3) > 0.5f;
            }
            case 0: {
                final float n4 = (float)view.getLeft();
                final float n5 = this.behavior.k;
                return Math.abs(n4 + n * n5) > 0.5f;
            }
        }
    }
    
    @Override
    public final void applyMargins(final ViewGroup.MarginLayoutParams marginLayoutParams, final int n, final int n2) {
        switch (this.mode) {
            default: {
                final int m = this.behavior.m;
                // Margins change only while n is at most m, and here rightMargin becomes m minus
                // n, e.g. 1080 - 1000 = 80.
                if (n <= m) {
                    marginLayoutParams.rightMargin = m - n;
                    break;
                }
                break;
            }
            case 0: {
                if (n <= this.behavior.m) {
                    // Mode 0 uses n only for the bound check and sets leftMargin to n2 directly.
                    marginLayoutParams.leftMargin = n2;
                    break;
                }
                break;
            }
        }
    }
    
    @Override
    public final int getMarginSpan(final ViewGroup.MarginLayoutParams marginLayoutParams) {
        switch (this.mode) {
            default: {
                return marginLayoutParams.rightMargin;
            }
            case 0: {
                return marginLayoutParams.leftMargin;
            }
        }
    }
    
    @Override
    public final float getScaleForPosition(final int n) {
        switch (this.mode) {
            default: {
                final float m = (float)this.behavior.m;
                // Maps n linearly, so n equal to m gives 0 and n equal to the adjusted position
                // gives 1, and with m 1080 and adjusted 760, n 920 gives 0.5. If the two are
                // equal, float division yields infinity or NaN instead of throwing.
                return (m - n) / (m - this.getAdjustedPosition());
            }
            case 0: {
                final float offsetRange = (float)this.getOffsetRange();
                // Same mapping, running from the offset range at 0 to the adjusted position at 1.
                return (n - offsetRange) / (this.getAdjustedPosition() - offsetRange);
            }
        }
    }
    
    @Override
    public final int getAdjustedPosition() {
        switch (this.mode) {
            default: {
                final SideSheetBehavior behavior = this.behavior;
                // Clamped at 0: m 1080, l 300, o 20 gives 760, while m 200 gives 0.
                return Math.max(0, behavior.m - behavior.l - behavior.o);
            }
            case 0: {
                final SideSheetBehavior behavior2 = this.behavior;
                // Mode 0 adds n and o instead, again floored at 0.
                return Math.max(0, behavior2.n + behavior2.o);
            }
        }
    }
}
