/*
 * Describes an outline shape by four corner treatments, four corner sizes and four edges. The
 * no-argument constructor gives EdgeTreatment corners, zero AbsoluteCornerSize sizes and
 * ItemsForWrap(0) edges. toBuilder hands the same twelve objects to a ShapeAppearanceModelBuilder,
 * whose build copies them back into a new model. Fields are public and mutable, and a model and
 * its builder share objects by reference.
 */
package shape;

import app.common.AppUtils;

public final class ShapeAppearanceModel {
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

    public ShapeAppearanceModel() {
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

    /**
     * Has no effect beyond calling getClass on the argument when it is an EdgeTreatment or
     * CutEdgeTreatment; null or any other type returns at once.
     */
    public static void validateCornerTreatment(AppUtils appUtils) {
        if (!(appUtils instanceof EdgeTreatment)) {
            if (appUtils instanceof CutEdgeTreatment) {
                ((CutEdgeTreatment) appUtils).getClass();
                return;
            }
            return;
        }
        ((EdgeTreatment) appUtils).getClass();
    }

    public final ShapeAppearanceModelBuilder toBuilder() {
        // The int constructor leaves every field null, so all twelve must be assigned here; the
        // builder gets the same object references, not copies, so mutating a shared treatment
        // through either side affects both.
        ShapeAppearanceModelBuilder shapeAppearanceModelBuilder = new ShapeAppearanceModelBuilder(0);
        shapeAppearanceModelBuilder.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModelBuilder.topRightCorner = this.topRightCorner;
        shapeAppearanceModelBuilder.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModelBuilder.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModelBuilder.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceModelBuilder.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceModelBuilder.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceModelBuilder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceModelBuilder.topEdge = this.topEdge;
        shapeAppearanceModelBuilder.rightEdge = this.rightEdge;
        shapeAppearanceModelBuilder.bottomEdge = this.bottomEdge;
        shapeAppearanceModelBuilder.leftEdge = this.leftEdge;
        return shapeAppearanceModelBuilder;
    }

    // Leaves all fields unset; the caller fills them in.
    public ShapeAppearanceModel(int i) {
    }
}
