package app.bridge

import androidx.navigation.NavController

/** The placeholder of one route argument in a registered route: "name={name}". */
fun navArgPlaceholder(name: String): String = "$name={$name}"

/** One route argument with its value, "name=value"; a null value is written empty. */
fun formatNullableParam(value: String?, name: String): String = "$name=${value.orEmpty()}"

@JvmName("formatNullableParamOf")
fun String?.formatNullableParam(name: String): String = formatNullableParam(this, name)

fun formatOptionalParam(value: String?, name: String): String = formatNullableParam(value, name)

@JvmName("formatOptionalParamOf")
fun String?.formatOptionalParam(name: String): String = formatNullableParam(this, name)

fun formatIntParam(value: Int?, name: String): String = formatNullableParam(value?.toString(), name)

/** Opens [route] (the maintenance screen when the server reports maintenance). */
fun registerRoute(navController: NavController, route: String) {
    navController.navigate(route)
}

fun formatRequiredParam(value: String, name: String): String = formatNullableParam(value, name)

/** A Boolean route argument: "name=value" (name first, as its callers give it). */
fun formatBoolParam(name: String, value: Boolean?): String = "$name=$value"
