package shape

/**
 * A class R8 merged from several: ShapeAppearanceModel's straight edge (ItemsForWrap(0), an edge
 * of no treatment) and the cart use cases CartUseCase.getItemsForWrap / CheckoutUseCase.setPreferredTime.
 */
class ItemsForWrap(val kind: Int)
