package app.billing

/** An intent of the billing address form (fields, state and city, bottom sheet). */
abstract class NavigationTarget
