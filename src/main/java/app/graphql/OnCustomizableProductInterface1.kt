/*
 * Holds a nullable list of customizable options, whose entries may also be null.
 */
package app.graphql

class OnCustomizableProductInterface1(
  val options: List<CustomizableOption3?>?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true;
    }
    if (other !is OnCustomizableProductInterface1) {
      return false;
    }
    // A null list equals only another null list. Non-null lists compare element by element, in
    // order.
    if (options != other.options) {
      return false;
    }
    return true;
  }

  override fun hashCode(): Int {
    // A null options list hashes to 0.
    var __result = options.hashCode();
    return __result;
  }

  override fun toString(): String = """OnCustomizableProductInterface1(options=$options)"""
}
