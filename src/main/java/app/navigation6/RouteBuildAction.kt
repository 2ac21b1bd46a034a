/*
 * Turns a UI callback argument into a route with query parameters and navigates there, passing
 * null as the second argument to navigate. The kind fixed at construction picks the target: kind 0
 * puts the text of a TextFieldValue into GuestTrackOrderIdScreen's query, and any other kind maps
 * fields of a CategoryModel into BrandListScreen's query. Each value goes through
 * formatNullableParam with its argument name.
 */
package app.navigation6

import androidx.navigation.NavHostController
import androidx.navigation.NavController
import app.bridge.formatNullableParam
import app.encoding.encodeUrl
import app.model.CategoryModel
import app.navigation.screens.BrandListScreen
import app.navigation.screens.GuestTrackOrderIdScreen
import androidx.compose.ui.text.input.TextFieldValue

// Builds a route with query arguments from the lambda argument, then navigates to it.
class RouteBuildAction(
    val navigator: NavHostController,
    val kind: Int
) : Function1<Any?, Unit> {
    override operator fun invoke(argument: Any?) {
        // Kind 0 requires a non-null TextFieldValue argument; a null or other type fails the cast. Every
        // other kind takes a CategoryModel or null.
        when (kind) {
            // Only the typed text reaches the query, under arg_order_phone; the TextFieldValue's
            // other fields are dropped.
            0 -> navigator.navigate(
                GuestTrackOrderIdScreen.INSTANCE.buildQuery(
                    argument.let { value ->
                        formatNullableParam(
                            (value as TextFieldValue).text,
                            "arg_order_phone"
                        )
                    }
                ),
                null
            )

            else -> {
                // A null category still navigates: name and targetCategoryId become null
                // parameters, while orEmpty makes targetBlockType and searchPrefix empty strings.
                // Only the brand name is passed through encodeUrl before formatting.
                val category = argument as CategoryModel?
                navigator.navigate(
                    BrandListScreen.INSTANCE.buildQuery(
                        category?.name?.let { brandName ->
                            formatNullableParam(encodeUrl(brandName), "arg_brand_name")
                        },
                        formatNullableParam(
                            category?.targetBlockType.orEmpty(),
                            "arg_brand_identifier"
                        ),
                        category?.targetCategoryId?.let { categoryId ->
                            formatNullableParam(categoryId, "arg_category_id")
                        },
                        formatNullableParam(
                            category?.searchPrefix.orEmpty(),
                            "arg_brand_search_prefix"
                        )
                    ),
                    null
                )
            }
        }
    }
}
