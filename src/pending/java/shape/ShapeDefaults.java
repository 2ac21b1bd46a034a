/*
 * Holds one shared AttributesDtoCompanion, created when the class is first loaded.
 */
package shape;

import dto.AttributesDtoCompanion;

public abstract class ShapeDefaults {
    public static final AttributesDtoCompanion DEFAULT_INSTANCE = new AttributesDtoCompanion();
}
