package intent

/** One-shot event: the product details screen opens the cart. */
class NavigateToCart
