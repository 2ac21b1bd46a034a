/*
 * Runs one fixed navigation step chosen by kind each time it is invoked: clearing into the main or
 * authentication activity through the navigator's context, popping the back stack, navigating up,
 * or navigating to a route, sometimes with an option block. The kind is set once at construction,
 * so an instance always repeats the same step. Any kind not listed, from 29 up or below 0,
 * navigates up.
 */
package app.navigation5

import androidx.navigation.NavHostController
import app.bridge.formatNullableParam
import app.navigation6.NavigationActions
import app.text.StringUtils2
import app.navigation4.navigate
import app.ui.screens.AppScreens

class NavActionLambda(
    private val navigator: NavHostController,
    private val kind: Int,
) : () -> Any {
    /**
     * Kind 4 returns early. Every other branch's value is thrown away, and the method falls
     * through to return Unit.
     */
    override fun invoke(): Any {
        when (kind) {
            // Kinds 0, 1 and 6 make this same call.
            0 -> AppScreens.navigateToMainActivityCleared(navigator.context)
            1 -> AppScreens.navigateToMainActivityCleared(navigator.context)
            // Unlike kind 4, this branch drops the Boolean from popBackStack.
            2 -> navigator.popBackStack()
            3 -> navigator.popBackStack()
            // This action hands back the navigator's result
            4 -> return navigator.popBackStack()
            5 -> navigator.popBackStack()
            6 -> AppScreens.navigateToMainActivityCleared(navigator.context)
            7 -> AppScreens.navigateToAuthenticationCleared(navigator.context)
            8 -> navigator.popBackStack()
            // Kinds 9, 12, 14, 16, 18, 20, 23, 25 and 27 all go to home_screen and differ only in
            // the NavigationActions option block they pass.
            9 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeA)
            10 -> navigator.navigateUp()
            // A bare route with no option block.
            11 -> navigator.navigate("change_password_screen")
            12 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeB)
            13 -> navigator.popBackStack()
            14 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeC)
            15 -> navigator.popBackStack()
            16 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeD)
            17 -> navigator.popBackStack()
            18 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeE)
            19 -> navigator.popBackStack()
            20 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeF)
            21 -> navigator.navigateUp()
            22 -> navigator.navigateUp()
            23 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeG)
            24 -> navigator.navigateUp()
            25 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeH)
            26 -> navigator.navigateUp()
            27 -> navigator.navigate("home_screen", NavigationActions.navigateToHomeI)
            28 -> {
                // A single param, with the fixed value "PRODUCT" under the key arg_navigate_from,
                // which matches the loop bound of 1.
                val params = arrayOf(formatNullableParam("PRODUCT", "arg_navigate_from"))
                val builder = StringBuilder("cart_screen?")
                // The loop runs once and puts a comma before each param, so the raw query is
                // "cart_screen?," followed by the param. StringUtils2.formatRoute then produces the route.
                for (i in 0 until 1) {
                    builder.append("," + params[i])
                }
                val query = builder.toString()
                val route = StringUtils2.formatRoute(query)
                navigator.navigate(route)
            }
            else -> navigator.navigateUp()
        }
        // Reached by every kind except 4.
        return Unit
    }
}
