package contract

object BackClicked : app.cart2.OtpVerifyCoroutine(), BrandListIntent
