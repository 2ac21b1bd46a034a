/*
 * Re-invokes c_2.a with the ten captured values from modifier to onSecondaryClick in order, then
 * the given composer. changed follows with its lowest bit set through
 * ComposeUtils.updateChangedFlags, so 4 becomes 5 and 5 stays 5, and minBoolResList comes last
 * unchanged. p2 is never read, so the flags come only from the captured changed value.
 */
package app.ui.topbar

import com.bumptech.glide.c_2
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import runtime.ComposeUtils
import runtime.Composer
import text.TextStyleConfig
import app.flow.Modifier3

/**
 * Restart lambda that calls [c_2.a] again with the captured arguments.
 */
class TopAppBarWrapperLambda(
    private val modifier: Modifier3,
    private val colors: TextStyleConfig,
    private val titleResId: Int?,
    private val subtitleResId: Int?,
    private val style: Int,
    private val enabled: Boolean,
    private val label: String?,
    private val onClick: Function0<Unit>,
    private val onLongClick: Function0<Unit>,
    private val onSecondaryClick: Function0<Unit>,
    private val changed: Int,
    private val minBoolResList: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        c_2.a(
            modifier,
            colors,
            titleResId,
            subtitleResId,
            style,
            enabled,
            label,
            onClick,
            onLongClick,
            onSecondaryClick,
            p1,
            ComposeUtils.updateChangedFlags(changed or 1),
            minBoolResList
        )
    }
}
