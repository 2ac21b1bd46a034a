/*
 * Redraws AppUtils.OutlinedTextInput from a captured argument set when invoked by the composer.
 * The changed argument is ignored. Three flag values are rebuilt with e0.e_2.N from the stored
 * fields, and defaultFlags is passed unchanged. The remaining fields are forwarded in declaration
 * order, with composer inserted after trailingIcon.
 */
package app.ui.compose

import app.ui.shared.AppUtils
import e1.J_2
import kotlin.jvm.internal.Lambda
import R.i0_2
import Y0.O_2

/**
 * Bridge lambda that re-invokes OutlinedTextInput with its captured arguments.
 */
class TextFieldBridgeAltLambda(
    val modifier: q0.p_2?,
    val value: String?,
    val onValueChange: Function1<*, *>?,
    val label: String?,
    val placeholder: String?,
    val suffix: String?,
    val prefix: String?,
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
    val isError: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : Lambda<Unit>(2), Function2<e0.o_2, Int, Unit> {

    override fun invoke(composer: e0.o_2, changed: Int) {
        // isError is never forwarded as an argument; it only feeds the first flag, with bit 1
        // forced on. isError 0 gives N(1) and isError 4 gives N(5).
        val flags = e0.e_2.N(isError or 1)
        val flags1 = e0.e_2.N(changedFlags1)
        val flags2 = e0.e_2.N(changedFlags2)
        // The argument order must match OutlinedTextInput's parameter list exactly, because fields
        // are passed positionally.
        AppUtils.OutlinedTextInput(
            modifier,
            value,
            onValueChange,
            label,
            placeholder,
            suffix,
            prefix,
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
            composer,
            flags,
            flags1,
            flags2,
            defaultFlags
        )
    }
}
