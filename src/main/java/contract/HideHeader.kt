package contract

object HideHeader : BrandListIntent
