/*
 * A composable wrapper that passes all nine of its parameters, in declaration order, to c_2.e and
 * adds no logic of its own.
 */
package app.ui5

import androidx.compose.runtime.Composable
import com.bumptech.glide.c_2

@Composable
fun AddressSectionItem(
    onClick: () -> Unit,
    content: () -> Unit,
    title: String,
    iconRes: Int,
    primaryColor: Long,
    contentDescriptionRes: Int,
    selected: Boolean,
    highlighted: Boolean,
    onSecondaryClick: () -> Unit,
) {
    // The arguments are positional and several share a type: three () -> Unit, two Int and two
    // Boolean. Swapping any two of these would still compile but would route the values wrongly.
    c_2.e(
        onClick,
        content,
        title,
        iconRes,
        primaryColor,
        contentDescriptionRes,
        selected,
        highlighted,
        onSecondaryClick,
    )
}
