package contract

object BackClicked : BrandListIntent
