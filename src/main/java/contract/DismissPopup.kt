package contract

object DismissPopup : BrandListIntent
