package contract

object UnsupportedAction : BrandListIntent
