package app.ui4

/** What the intro screen sends to IntroViewModel.handleIntent. */
abstract class CartItemAdapter2
