package app.navigation.screens

/**
 * Route holder of the screens whose Java classes extend Screen (BrandListScreen, PromotionScreen ...):
 * name, full route with its argument placeholders, and the graph number. Same shape as QueryBuilder.
 */
abstract class Screen(name: String, route: String, graph: Int) : QueryBuilder(name, route, graph)
