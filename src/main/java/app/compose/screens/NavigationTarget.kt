package app.compose.screens

/** Base of the brand product list's navigation effects (NavigateToProductList, NavigateToBrandScreen ...). */
abstract class NavigationTarget
