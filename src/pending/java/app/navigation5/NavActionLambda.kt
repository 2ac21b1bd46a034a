package app.navigation5

import androidx.navigation.NavHostController
import app.bridge.formatNullableParam
import app.navigation6.NavigationActions
import app.routing.RouteText
import app.ui.screens.AppScreens

/**
 * A zero-argument navigation action chosen by kind. Every kind except 4 returns Unit, even when
 * the navigator call produced a result.
 */
class NavActionLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> AppScreens.handleContext(navigator.a)
            1 -> AppScreens.handleContext(navigator.a)
            2 -> navigator.popBackStack()
            3 -> navigator.popBackStack()
            // This action hands back the navigator's result
            4 -> return navigator.popBackStack()
            5 -> navigator.popBackStack()
            6 -> AppScreens.handleContext(navigator.a)
            7 -> AppScreens.handleContextSecondary(navigator.a)
            8 -> navigator.popBackStack()
            // These home_screen kinds differ only in the NavigationActions builder passed with the
            // route.
            9 -> navigator.navigate("home_screen", NavigationActions.NAV_3)
            10 -> navigator.r()
            11 -> navigator.navigate("change_password_screen")
            12 -> navigator.navigate("home_screen", NavigationActions.NAV_5)
            13 -> navigator.popBackStack()
            14 -> navigator.navigate("home_screen", NavigationActions.NAV_7)
            15 -> navigator.popBackStack()
            16 -> navigator.navigate("home_screen", NavigationActions.NAV_9)
            17 -> navigator.popBackStack()
            18 -> navigator.navigate("home_screen", NavigationActions.NAV_11)
            19 -> navigator.popBackStack()
            20 -> navigator.navigate("home_screen", NavigationActions.NAV_13)
            21 -> navigator.r()
            22 -> navigator.r()
            23 -> navigator.navigate("home_screen", NavigationActions.NAV_15)
            24 -> navigator.r()
            25 -> navigator.navigate("home_screen", NavigationActions.NAV_17)
            26 -> navigator.r()
            27 -> navigator.navigate("home_screen", NavigationActions.NAV_19)
            28 -> {
                val params = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                // The loop runs once and puts a comma before each param, so the raw query is
                // "cart_screen?," followed by the param. normalizeQuery then produces the route.
                for (i in 0 until 1) {
                    builder.append("," + params[i])
                }
                val query = builder.toString()
                val route = RouteText.normalizeQuery(query)
                navigator.navigate(route)
            }
            else -> navigator.r()
        }
        return Unit
    }
}
