package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Stand-in: foundation-layout's size modifiers under the R8 names the first commit's files call (d_2.x, d_2.w,
// d_2.d, d_2.o; ../shared/notes/libs.md).
object d_2 {
    /** fillMaxSize (the shared FillElement). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** wrapContentSize with its defaults. */
    @JvmStatic
    fun x(modifier: Modifier): Modifier = modifier.wrapContentSize()

    /** wrapContentWidth(align, unbounded) with the mask of defaults ($default). */
    @JvmStatic
    fun w(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
        modifier.wrapContentWidth(align ?: Alignment.CenterHorizontally)

    /** fillMaxWidth(fraction). */
    @JvmStatic
    fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** size(dp). */
    @JvmStatic
    fun o(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)
}
