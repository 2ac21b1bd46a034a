/*
 * Routes animator lifecycle events to one of several targets, picking the behaviour by an integer
 * fixed at construction. Kind 1 forwards start, end and cancel to a callbacks object. On end, kind
 * 0 clears a bottom-view behaviour's current animator, kind 2 resets a panel and starts its
 * animator, and kind 3 finishes a holder and detaches this listener. Kind 4 applies tint actions
 * on start and reapplies their tint lists on end. Any other kind treats the target as an
 * action-bar overlay layout and clears its animator state.
 */
package app.ui.animation;

import callbacks.AnimationCallbacks;

import panel.AnimatedPanel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;

import java.util.ArrayList;

import holder.FinishableHolder;

import widget.TintableView;

import actions.TintAction;

import tint.TintUtils;

// One listener class for several targets; kind selects how target is handled.
public final class TypedAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the switch branch in each callback. Values with no case of their own fall to the
     * default branch, and in onAnimationEnd that default casts target to ActionBarOverlayLayout.
     */
    public final int kind;
    /**
     * Each branch casts this to the type its kind expects, so a mismatched kind and target throws
     * ClassCastException at the first event that reaches that branch.
     */
    public final Object target;

    public TypedAnimatorListener(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 1, so every start, end and cancel reaches the callbacks object.
     */
    public TypedAnimatorListener(AnimationCallbacks callbacks, View view) {
        super();
        this.kind = 1;
        this.target = callbacks;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        switch (this.kind) {
            case 1: {
                ((AnimationCallbacks) this.target).onCancel();
                return;
            }
            // Cancel clears the overlay's animator reference and fling flag only for kind 5. Other
            // kinds without a case here fall to the adapter's default.
            case 5: {
                ActionBarOverlayLayout host = (ActionBarOverlayLayout) this.target;
                host.mCurrentActionBarTopAnimator = null;
                host.mAnimatingForFling = false;
                return;
            }
            default: {
                super.onAnimationCancel(animation);
                return;
            }
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0: {
                ((HideBottomViewOnScrollBehavior) this.target).currentAnimator = null;
                return;
            }
            case 1: {
                ((AnimationCallbacks) this.target).onEnd();
                return;
            }
            // Reset runs before start so the panel's animator restarts from the reset state. If
            // that animator carries this listener, each end starts it again.
            case 2: {
                AnimatedPanel host = (AnimatedPanel) this.target;
                host.reset();
                host.animator.start();
                return;
            }
            case 3: {
                ((FinishableHolder) this.target).finish();
                // Detaching after finish means a later end of the same animator does not call
                // finish a second time.
                animation.removeListener(this);
                return;
            }
            case 4: {
                TintableView host = (TintableView) this.target;
                // Iterates over a copy whose size is fixed beforehand, so changes to
                // host.tintActions made during the loop do not affect this pass.
                ArrayList copy = new ArrayList<>(host.tintActions);
                int count = copy.size();

                for (int i = 0; i < count; i++) {
                    ColorStateList tint = ((TintAction) copy.get(i)).source.tintList;
                    // Actions whose source has no tint list are skipped. With three actions of
                    // which one has a null list, applyTint runs twice.
                    if (tint != null) {
                        TintUtils.applyTint(host, tint);
                    }
                }

                return;
            }
            // Reached by kind 5 and by any value other than 0 through 4.
            default: {
                ActionBarOverlayLayout host = (ActionBarOverlayLayout) this.target;
                host.mCurrentActionBarTopAnimator = null;
                host.mAnimatingForFling = false;
                return;
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 1: {
                ((AnimationCallbacks) this.target).onStart();
                return;
            }
            case 4: {
                TintableView host = (TintableView) this.target;
                // On start, each action applies itself to the host in list order, working over a
                // copy of the list as on end.
                ArrayList copy = new ArrayList<>(host.tintActions);
                int count = copy.size();

                for (int i = 0; i < count; i++) {
                    ((TintAction) copy.get(i)).apply(host);
                }

                return;
            }
            default: {
                super.onAnimationStart(animation);
                return;
            }
        }
    }
}
