/*
 * Builds ShapeAppearanceModel instances field by field or from Android theme attributes.
 * fromAttributes reads a style id and an overlay id from a view's attributes and passes them to
 * fromStyleResources. That method layers the two themes and reads a mode and size for each corner,
 * with a shared value as fallback, into a new model. readCornerSize turns one attribute into an
 * absolute or relative size. build copies the twelve fields into a model.
 */
package shape;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import app.common.AppUtils;

import res.Styleables;

import app.ui.util.UiHelpers;

public final class ShapeAppearanceModelBuilder {
    public AppUtils topLeftCorner;
    public AppUtils topRightCorner;
    public AppUtils bottomRightCorner;
    public AppUtils bottomLeftCorner;
    public CornerTreatment topLeftCornerSize;
    public CornerTreatment topRightCornerSize;
    public CornerTreatment bottomRightCornerSize;
    public CornerTreatment bottomLeftCornerSize;
    public ItemsForWrap topEdge;
    public ItemsForWrap rightEdge;
    public ItemsForWrap bottomEdge;
    public ItemsForWrap leftEdge;

    /**
     * Starts from the same defaults as ShapeAppearanceModel's no-argument constructor.
     */
    public ShapeAppearanceModelBuilder() {
        this.topLeftCorner = new EdgeTreatment();
        this.topRightCorner = new EdgeTreatment();
        this.bottomRightCorner = new EdgeTreatment();
        this.bottomLeftCorner = new EdgeTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new ItemsForWrap(0);
        this.rightEdge = new ItemsForWrap(0);
        this.bottomEdge = new ItemsForWrap(0);
        this.leftEdge = new ItemsForWrap(0);
    }

    public static ShapeAppearanceModel fromStyleResources(Context context, int styleResId, int overlayResId, AbsoluteCornerSize absoluteCornerSize) {
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, styleResId);
        // An overlay id of 0 means none; otherwise a second wrapper is stacked on the first, so
        // the overlay's attribute values take precedence over the base style's.
        if (overlayResId != 0) {
            contextThemeWrapper = new ContextThemeWrapper(contextThemeWrapper, overlayResId);
        }
        // The TypedArray must be recycled once read; the finally block does this even when a read
        // throws, and then the exception propagates with no model returned.
        TypedArray obtainStyledAttributes = contextThemeWrapper.obtainStyledAttributes(Styleables.shapeAppearance);
        ShapeAppearanceModel shapeAppearanceModel;
        try {
            // Index 0 holds the shared corner mode (default 0) and indices 3, 4, 2 and 1 the
            // per-corner modes, each falling back to it; e.g. if only index 0 is set to 1, all
            // four corners get mode 1.
            int cornerMode = obtainStyledAttributes.getInt(0, 0);
            int topLeftMode = obtainStyledAttributes.getInt(3, cornerMode);
            int topRightMode = obtainStyledAttributes.getInt(4, cornerMode);
            int bottomRightMode = obtainStyledAttributes.getInt(2, cornerMode);
            int bottomLeftMode = obtainStyledAttributes.getInt(1, cornerMode);
            // Sizes follow the same chain: index 5 gives the shared size, defaulting to the passed
            // absoluteCornerSize, and indices 8, 9, 7 and 6 override it per corner.
            final CornerTreatment cornerSize = readCornerSize(obtainStyledAttributes, 5, absoluteCornerSize);
            final CornerTreatment topLeftSize = readCornerSize(obtainStyledAttributes, 8, cornerSize);
            final CornerTreatment topRightSize = readCornerSize(obtainStyledAttributes, 9, cornerSize);
            final CornerTreatment bottomRightSize = readCornerSize(obtainStyledAttributes, 7, cornerSize);
            final CornerTreatment bottomLeftSize = readCornerSize(obtainStyledAttributes, 6, cornerSize);

            // Only corners and sizes are replaced below, so the edges keep the constructor's
            // ItemsForWrap(0) defaults.
            shapeAppearanceModel = new ShapeAppearanceModel();
            shapeAppearanceModel.topLeftCorner = UiHelpers.createByMode(topLeftMode);
            ShapeAppearanceModel.validateCornerTreatment(shapeAppearanceModel.topLeftCorner);
            shapeAppearanceModel.topLeftCornerSize = topLeftSize;

            shapeAppearanceModel.topRightCorner = UiHelpers.createByMode(topRightMode);
            ShapeAppearanceModel.validateCornerTreatment(shapeAppearanceModel.topRightCorner);
            shapeAppearanceModel.topRightCornerSize = topRightSize;

            shapeAppearanceModel.bottomRightCorner = UiHelpers.createByMode(bottomRightMode);
            ShapeAppearanceModel.validateCornerTreatment(shapeAppearanceModel.bottomRightCorner);
            shapeAppearanceModel.bottomRightCornerSize = bottomRightSize;

            shapeAppearanceModel.bottomLeftCorner = UiHelpers.createByMode(bottomLeftMode);
            ShapeAppearanceModel.validateCornerTreatment(shapeAppearanceModel.bottomLeftCorner);
            shapeAppearanceModel.bottomLeftCornerSize = bottomLeftSize;
        } finally {
            obtainStyledAttributes.recycle();
        }
        return shapeAppearanceModel;
    }

    public static ShapeAppearanceModel fromAttributes(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        AbsoluteCornerSize absoluteCornerSize = new AbsoluteCornerSize(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, Styleables.shapeAppearanceRefs, defStyleAttr, defStyleRes);
        // Index 0 is the style id and index 1 the overlay id, both 0 when absent; the array is
        // recycled before the second lookup because only these ids are needed.
        int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        int overlayResourceId = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromStyleResources(context, resourceId, overlayResourceId, absoluteCornerSize);
    }

    /**
     * Returns the given fallback when the attribute is absent or is neither a dimension nor a
     * fraction.
     */
    public static CornerTreatment readCornerSize(TypedArray typedArray, int index, CornerTreatment cornerTreatment) {
        TypedValue peekValue = typedArray.peekValue(index);
        if (peekValue == null) {
            return cornerTreatment;
        }
        int type = peekValue.type;
        // Type 5 is TypedValue.TYPE_DIMENSION, converted to whole pixels for the current display;
        // e.g. 8dp at density 2.0 gives an AbsoluteCornerSize of 16.
        if (type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
        }
        if (type != 6) {
            return cornerTreatment;
        }
        // Type 6 is TypedValue.TYPE_FRACTION; with base 1, a value of 50% yields a
        // RelativeCornerSize of 0.5.
        return new RelativeCornerSize(peekValue.getFraction(1.0f, 1.0f));
    }

    /**
     * True only when all edges are exactly ItemsForWrap (a subclass fails the getClass test), all
     * corners are EdgeTreatment instances (subclasses pass), and each corner size computed for
     * rectF equals the top-left one by exact float comparison. Because sizes are resolved against
     * rectF, the answer can differ between rectangles.
     */
    public final boolean isRoundRect(RectF rectF) {
        boolean plainEdges = this.leftEdge.getClass().equals(ItemsForWrap.class) && this.rightEdge.getClass().equals(ItemsForWrap.class) && this.topEdge.getClass().equals(ItemsForWrap.class) && this.bottomEdge.getClass().equals(ItemsForWrap.class);
        float topLeftSize = this.topLeftCornerSize.getCornerSize(rectF);
        boolean sameSizes = this.topRightCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomLeftCornerSize.getCornerSize(rectF) == topLeftSize && this.bottomRightCornerSize.getCornerSize(rectF) == topLeftSize;
        boolean plainCorners = (this.topRightCorner instanceof EdgeTreatment) && (this.topLeftCorner instanceof EdgeTreatment) && (this.bottomRightCorner instanceof EdgeTreatment) && (this.bottomLeftCorner instanceof EdgeTreatment);
        if (!plainEdges || !sameSizes || !plainCorners) {
            return false;
        }
        return true;
    }

    public final ShapeAppearanceModel build() {
        // The int constructor leaves the model empty, so every field is copied here; reassigning a
        // builder field later leaves the model unchanged, but mutating a shared object does not.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceModel.topEdge = this.topEdge;
        shapeAppearanceModel.rightEdge = this.rightEdge;
        shapeAppearanceModel.bottomEdge = this.bottomEdge;
        shapeAppearanceModel.leftEdge = this.leftEdge;
        return shapeAppearanceModel;
    }

    // Leaves all fields unset; the caller fills them in.
    public ShapeAppearanceModelBuilder(int i) {
    }
}
