/*
 * Owns the layered background of a MaterialButton: a RippleDrawable whose content is an
 * InsetDrawable around a two-layer LayerDrawable of shape drawables, with rippleMask as the
 * ripple's mask. rebuildBackground creates that stack from the stored fields and installs it on
 * the button. getShapeDrawable and getForegroundShape pull layers back out, and
 * updateShapeAppearance and updateStrokeStyle change those layers in place. Before the first
 * rebuild, rippleDrawable is null, the getters return null and the in-place updates skip their
 * drawables.
 */
package material.button;

import Q1.Z;

import U7.f_2;
import U7.g_2;
import U7.k_2;
import U7.u_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

import java.util.WeakHashMap;

public final class MaterialButtonHelper {
    public g_2 rippleMask;
    public k_2 shapeAppearance;
    public RippleDrawable rippleDrawable;
    public final MaterialButton button;
    public boolean invalidated = false;
    public boolean checkable;
    public boolean enabled = true;
    public boolean usesThemeColor = false;
    public boolean paddingSet = false;
    /**
     * The insets feed the InsetDrawable in rebuildBackground; updatePadding also adds their
     * changes to the button's padding.
     */
    public int insetBottom;
    public int cornerRadius;
    public int borderWidth;
    public int insetTop;
    public int insetLeft;
    public int strokeWidth;
    public int insetRight;
    public ColorStateList backgroundTint;
    public ColorStateList strokeColor;
    public PorterDuff.Mode backgroundTintMode;
    public ColorStateList rippleColor;

    public MaterialButtonHelper(MaterialButton button, k_2 shapeAppearance) {
        this.button = button;
        this.shapeAppearance = shapeAppearance;
    }

    public final u_2 getForegroundShape() {
        // Returns layer 2 when the ripple has three or more layers and layer 1 when it has exactly
        // two; with fewer layers, or no ripple yet, the result is null.
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 1) {
            return this.rippleDrawable.getNumberOfLayers() > 2 ? (u_2)this.rippleDrawable.getDrawable(2) : (u_2)this.rippleDrawable.getDrawable(1);
        } else {
            return null;
        }
    }

    public final g_2 getShapeDrawable(boolean surface) {
        if (this.rippleDrawable != null && this.rippleDrawable.getNumberOfLayers() > 0) {
            // layer 0 holds the surface drawable, layer 1 the background drawable
            int index = surface ? 0 : 1;
            // Layer 0 is the InsetDrawable made in rebuildBackground; the casts hold only for a
            // ripple built there.
            final InsetDrawable inset = (InsetDrawable)this.rippleDrawable.getDrawable(0);
            return (g_2)((LayerDrawable)(inset.getDrawable())).getDrawable(index);
        } else {
            return null;
        }
    }

    public final void updateShapeAppearance(k_2 shapeAppearance) {
        // Stored first, so a later rebuildBackground uses the new model even when no layers exist
        // yet.
        this.shapeAppearance = shapeAppearance;
        if (this.getShapeDrawable(false) != null) {
            this.getShapeDrawable(false).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getShapeDrawable(true) != null) {
            this.getShapeDrawable(true).setShapeAppearanceModel(shapeAppearance);
        }

        if (this.getForegroundShape() != null) {
            this.getForegroundShape().setShapeAppearanceModel(shapeAppearance);
        }

    }

    /**
     * Shifts the padding by the inset change: with paddingTop 20, an old insetTop of 6 and a new
     * insetTop of 10, the top padding becomes 20 + 10 - 6 = 24, while start and end stay as they
     * were.
     */
    public final void updatePadding(int newInsetTop, int newInsetBottom) {
        WeakHashMap viewMap = Z.a;
        int paddingStart = this.button.getPaddingStart();
        int paddingTop = this.button.getPaddingTop();
        int paddingEnd = this.button.getPaddingEnd();
        int paddingBottom = this.button.getPaddingBottom();
        // The old insets are read before the fields are overwritten, since the padding shift needs
        // both values.
        int oldInsetTop = this.insetTop;
        int oldInsetBottom = this.insetBottom;
        this.insetBottom = newInsetBottom;
        this.insetTop = newInsetTop;
        if (!this.paddingSet) {
            // Runs after the new insets are stored, so the rebuilt InsetDrawable uses them.
            this.rebuildBackground();
        }

        this.button.setPaddingRelative(paddingStart, paddingTop + newInsetTop - oldInsetTop, paddingEnd, paddingBottom + newInsetBottom - oldInsetBottom);
    }

    public final void rebuildBackground() {
        g_2 background = new g_2(this.shapeAppearance);
        background.j(this.button.getContext());
        H1.a_2.h(background, this.backgroundTint);
        if (this.backgroundTintMode != null) {
            H1.a_2.i(background, this.backgroundTintMode);
        }

        float width = (float)this.cornerRadius;
        ColorStateList color = this.strokeColor;
        f_2 state = background.a;
        state.k = width;
        background.invalidateSelf();
        // The colour is replaced, and onStateChange called with the current state, only when it is
        // a different ColorStateList object; the comparison is by reference.
        if (state.d != color) {
            state.d = color;
            background.onStateChange(background.getState());
        }

        g_2 surface = new g_2(this.shapeAppearance);
        surface.setTint(0);
        float surfaceWidth = (float)this.cornerRadius;
        int surfaceColor;
        // The surface colour is 0 unless usesThemeColor is set, in which case it comes from
        // G5.e_2.t for the button.
        if (this.usesThemeColor) {
            surfaceColor = G5.e_2.t(2130968901, this.button);
        } else {
            surfaceColor = 0;
        }

        state = surface.a;
        state.k = surfaceWidth;
        surface.invalidateSelf();
        ColorStateList colors = ColorStateList.valueOf(surfaceColor);
        if (state.d != colors) {
            state.d = colors;
            surface.onStateChange(surface.getState());
        }

        this.rippleMask = new g_2(this.shapeAppearance);
        H1.a_2.g(this.rippleMask, -1);
        colors = S7.a_2.a(this.rippleColor);
        // LayerDrawable draws index 0 first, so the background layer is drawn over the surface.
        Drawable[] layers = new Drawable[]{surface, background};
        InsetDrawable inset = new InsetDrawable(new LayerDrawable(layers), this.insetLeft, this.insetTop, this.insetRight, this.insetBottom);
        g_2 mask = this.rippleMask;
        MaterialButton button = this.button;
        this.rippleDrawable = new RippleDrawable(colors, inset, mask);
        button.setInternalBackground(this.rippleDrawable);
        // getShapeDrawable(false) yields layer 1 of the new stack, the background shape, which
        // then gets strokeWidth through l and the button's current drawable state.
        surface = this.getShapeDrawable(false);
        if (surface != null) {
            surface.l(this.strokeWidth);
            surface.setState(this.button.getDrawableState());
        }

    }

    public final void updateStrokeStyle() {
        int surfaceColor = 0;
        g_2 background = this.getShapeDrawable(false);
        // Repeats the state setup of rebuildBackground on the existing layers; the surface is
        // updated only when the background layer also exists.
        g_2 surface = this.getShapeDrawable(true);
        if (background != null) {
            float width = (float)this.cornerRadius;
            ColorStateList color = this.strokeColor;
            f_2 state = background.a;
            state.k = width;
            background.invalidateSelf();
            if (state.d != color) {
                state.d = color;
                background.onStateChange(background.getState());
            }

            if (surface != null) {
                float surfaceWidth = (float)this.cornerRadius;
                if (this.usesThemeColor) {
                    surfaceColor = G5.e_2.t(2130968901, this.button);
                }

                state = surface.a;
                state.k = surfaceWidth;
                surface.invalidateSelf();
                ColorStateList colors = ColorStateList.valueOf(surfaceColor);
                if (state.d != colors) {
                    state.d = colors;
                    surface.onStateChange(surface.getState());
                }
            }
        }

    }
}
