package com.bumptech.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.catalog.model.ViewType
import app.ui.compose5.OrderSummaryRow
import app.ui.compose5.TypographyPreview

/**
 * R8 grab-bag of top-level functions (the missing com.bumptech.glide.c_2). Holds the pieces that callers written in
 * compiled form (an explicit Composer and changed flags) reach: y is compose's painterResource.
 */
open class c_2 {
    companion object {
        private val painterOf: @Composable (Int) -> Painter = { id -> painterResource(id) }

        /** painterResource(id) for callers that pass the composer themselves. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun y(id: Int, composer: Composer, changed: Int): Painter =
            (painterOf as (Int, Composer, Int) -> Painter)(id, composer, changed)

        /** painterResource(id) for source-form callers (the same JVM signature as the compiled form's y: renamed there). */
        @JvmStatic
        @JvmName("yOf")
        @Composable
        fun y(id: Int): Painter = painterResource(id)

        /** The list's tall loading block (GridItemContent's variant 1): loading cells for [viewType] filling [modifier]. */
        @JvmStatic
        @Composable
        fun c(viewType: ViewType, modifier: Modifier) {
            Column(modifier) {
                repeat(4) {
                    if (viewType == ViewType.Grid) {
                        Row { repeat(2) { OrderSummaryRow(Modifier.weight(1f).padding(4.dp)) } }
                    } else {
                        TypographyPreview(PaddingValues(4.dp))
                    }
                }
            }
        }

        /**
         * review_screen's page under the name the first commit calls (ScreenContentBuilder 12; ReviewComposableWrapper
         * kind 0): profile's ReviewAndRatingsScreen, with back, edit, home and the add-review callback (given a
         * product's SKU) in the route's order; the wrapper types that callback as (ReviewAction) -> Unit.
         */
        @Suppress("UNCHECKED_CAST")
        @Composable
        internal fun n(
            padingValues: PaddingValues,
            setHasUnsavedChanges: () -> Unit,
            onRatingChange: () -> Unit,
            onContentChanged: () -> Unit,
            onClick: (ui.ReviewAction) -> Unit,
        ) = profile.ReviewAndRatingsScreen(padingValues, setHasUnsavedChanges, onRatingChange, onContentChanged, onClick as (Any?) -> Unit)

        /**
         * The delivery method a cart's shipping method stands for, read from its title: the store
         * pickup, express, seven-day, fixed (flat rate) and free methods by their words, any other
         * title the normal delivery.
         */
        @JvmStatic
        fun u(methodTitle: String): app.model.DeliveryType {
            val title = methodTitle.lowercase()
            return when {
                "pickup" in title || "pick up" in title -> app.model.DeliveryType.STORE_PICKUP
                "express" in title -> app.model.DeliveryType.EXPRESS_DELIVERY
                "seven" in title || "7" in title -> app.model.DeliveryType.SEVEN_DAY_DELIVERY
                "fixed" in title -> app.model.DeliveryType.FIXED
                "free" in title -> app.model.DeliveryType.FREE
                else -> app.model.DeliveryType.NORMAL_DELIVERY
            }
        }

        /**
         * Parses a product's delivery type text (as e_2.z, whose grab-bag is not built): "express",
         * "seven_day" and "7 days" by name; null or any other value, casing included, is STANDARD.
         */
        @JvmStatic
        fun z(deliveryType: String?): app.model.ShippingMethod {
            return when (deliveryType) {
                "express" -> app.model.ShippingMethod.EXPRESS
                "seven_day" -> app.model.ShippingMethod.SEVEN_DAY
                "7 days" -> app.model.ShippingMethod.SEVEN_DAY
                else -> app.model.ShippingMethod.STANDARD
            }
        }
    }
}
