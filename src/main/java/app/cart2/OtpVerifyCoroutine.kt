package app.cart2

/** What the cart screen sends its view model (CartViewModel.onIntent). */
abstract class OtpVerifyCoroutine
