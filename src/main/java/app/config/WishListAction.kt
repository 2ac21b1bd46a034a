package app.config

/**
 * The user actions that WishListViewModel.handleIntent takes.
 */
sealed class WishListAction

/**
 * The wishlist actions that leave the screen.
 */
sealed class NavigationAction : WishListAction()
