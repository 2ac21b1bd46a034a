/*
 * Renders a product details section in Compose. DetailList draws a full-width, surface-coloured
 * column with a heading, then one DetailItem row per list entry, in list order. Each DetailItem
 * splits its row into two equal halves, with the title on the left and the value on the right,
 * both at 13sp. detailSpecs is a fixed sample list of five title/value pairs that can be handed to
 * DetailList, but no code here reads it. An empty list leaves only the heading.
 */
package app.caldavel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.text.AppTypography
import com.dralavel.main.R

val detailSpecs = listOf(

        ProductDetailsComponentModel("Brand", "Apple"),

        ProductDetailsComponentModel("Model", "iPhone 13"),

        ProductDetailsComponentModel("Color", "Black"),
        ProductDetailsComponentModel("Size", "64GB"),
        ProductDetailsComponentModel("Weight", "180g")
)

@Composable
fun DetailItem(item: ProductDetailsComponentModel) {

    // Top alignment keeps the title and value lined up by their first lines when either one wraps.
    Row(
            modifier = Modifier
                    .padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
    ) {

        // The value carries the same weight, so the title gets exactly half the row. fill = true
        // makes it take that whole half even when its text is shorter.
        Text(
                text = item.title,
                modifier = Modifier
                        .weight(1f, true),
                style = AppTypography.titleStyle
                        .copy(fontSize = 13.sp)
        )

        // The start padding sits inside the value's weighted half, so it separates value from
        // title without changing the equal split.
        Text(
                text = item.value,
                modifier = Modifier
                        .weight(1f, true)
                        .padding(start = 4.dp),
                style = AppTypography.bodyStyle
                        .copy(fontSize = 13.sp)
        )

    }

}

@Composable
fun DetailList(
        productDetailsItem: List<ProductDetailsComponentModel>
) {
    // background comes before padding in the chain, so the surface colour also fills the padded
    // border.
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(
                            color = MaterialTheme.colorScheme.surface,
                            shape = RectangleShape
                    )
                    .padding(
                            horizontal = 16.dp,
                            vertical = 8.dp
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
    ) {

        // The heading is 16sp, larger than the 13sp rows, and its text is read from string
        // resources.
        Text(
                text = stringResource(id = R.string.txt_product_details),
                modifier = Modifier
                        .padding(vertical = 8.dp),
                style = AppTypography.titleStyle
                        .copy(fontSize = 16.sp)
        )

        // Rows are emitted without keys, each directly below the previous one and under the
        // heading.
        productDetailsItem.forEach {
            DetailItem(item = it)
        }

    }
}
