package productlist

/**
 * The product list's one-shot effects (navigation to detail, filter, compare, cart, back) come from
 * several event families with no common base.
 */
typealias ProductListEffect = Any
