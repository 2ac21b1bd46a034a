/*
 * Redraws the text field call com.bumptech.glide.e_2.e from its captured arguments. The invoke
 * changed argument is ignored. The flags are rebuilt from the stored changedFlags fields with
 * e0.e_2.N, and defaultFlags is passed as stored. Unlike the Alt bridge, isError here is a j0_2
 * forwarded as a real argument just before composer.
 */
package app.ui.compose

import e1.B_2
import e1.J_2
import kotlin.jvm.internal.Lambda
import R.i0_2
import R.j0_2
import Y0.O_2

/**
 * Bridge lambda that re-invokes the text field composable with its captured arguments.
 */
class TextFieldBridgeLambda(
    // Same order as the forwarded call's parameters
    val modifier: q0.p_2?,
    val textStyle: B_2?,
    val onValueChange: Function1<*, *>?,
    val value: String?,
    val label: String?,
    val placeholder: String?,
    val supportingText: String?,
    val borderColor: O_2?,
    val backgroundColor: O_2?,
    val primaryColor: Long,
    val secondaryColor: Long,
    val fontSize: Int,
    val paddingValues: i0_2?,
    val keyboardOptions: Int,
    val maxLines: Int,
    val minLines: Boolean,
    val singleLine: Boolean,
    val enabled: Boolean,
    val readOnly: Int,
    val interactionSource: Function2<*, *, *>?,
    val maxLength: Function2<*, *, *>?,
    val leadingIcon: J_2?,
    val trailingIcon: Boolean,
    val isError: j0_2?,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<e0.o_2, Int, Unit> {

    override fun invoke(composer: e0.o_2, changed: Int) {
        // Bit 1 is forced on only in the first flag. For example, changedFlags 0 gives N(1) and
        // changedFlags 6 gives N(7), while changedFlags1 and changedFlags2 pass through N
        // unchanged.
        val flags = e0.e_2.N(changedFlags or 1)
        val flags1 = e0.e_2.N(changedFlags1)
        val flags2 = e0.e_2.N(changedFlags2)
        // Arguments are passed positionally in field order, so reordering a constructor parameter
        // changes what the forwarded call receives.
        com.bumptech.glide.e_2.e(
            modifier,
            textStyle,
            onValueChange,
            value,
            label,
            placeholder,
            supportingText,
            borderColor,
            backgroundColor,
            primaryColor,
            secondaryColor,
            fontSize,
            paddingValues,
            keyboardOptions,
            maxLines,
            minLines,
            singleLine,
            enabled,
            readOnly,
            interactionSource,
            maxLength,
            leadingIcon,
            trailingIcon,
            isError,
            composer,
            flags,
            flags1,
            flags2,
            defaultFlags
        )
    }
}
