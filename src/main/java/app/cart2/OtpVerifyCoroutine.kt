package app.cart2

/** What the cart screen sends its view model (CartViewModel.onIntent). */
abstract class OtpVerifyCoroutine {
    /** The cart page's intents by the names its screen sends them (app.ui.screen.AddressUiEvent). */
    companion object
}
