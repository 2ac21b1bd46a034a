package contract

object ReloadClicked : BrandListIntent
