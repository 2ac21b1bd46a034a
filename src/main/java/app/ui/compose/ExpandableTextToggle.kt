/*
 * Builds the text shown for a collapsible paragraph once its layout is known. When expanded, the
 * full text gets a " See less" suffix. When collapsed and the layout overflows, the text is cut to
 * fit four lines plus a "...See more" suffix, and showMore is raised. Both suffixes carry the
 * show_more_tag annotation, which ScreenEventHandler kind 0 matches on a tap to flip expanded.
 */
package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import app.text.AppColors
import kotlinx.coroutines.CoroutineScope

suspend fun ExpandableTextToggle(
    textLayoutResult: TextLayoutResult?,
    text: AnnotatedString,
    expanded: MutableState<Boolean>,
    displayedText: MutableState<AnnotatedString>,
    showMore: MutableState<Boolean>,
    coroutineScope: CoroutineScope
) {

    // With no layout result yet there is nothing to measure, so every state is left unchanged.
    if (textLayoutResult == null) return




    if (expanded.value) {
        val adjustText = buildAnnotatedString {
            append(text)
            pushStringAnnotation(
                tag = "show_more_tag",
                annotation = ""
            )
            withStyle(style = SpanStyle(color = AppColors.primary)) {
                append(" See less")
            }
            pop()
        }
        displayedText.value = adjustText
    } else if (!expanded.value && textLayoutResult.hasVisualOverflow) {

        val lastCharIndex = textLayoutResult.getLineEnd(3)


        // Make room for "...See more"
        val sourceTextTemp = text.subSequence(0, lastCharIndex).text
        // 11 is the length of "...See more". A line end of 120 keeps 109 characters, and fewer
        // than 11 characters keeps none.
        val substractedLenght = sourceTextTemp.length - 11
        val sourceText =
            if (substractedLenght>=0) sourceTextTemp.take(substractedLenght) else sourceTextTemp.take( 0)

        // Trim trailing spaces and dots
        val lastKept: Int = sourceText.indexOfLast { it != ' ' && it != '.' }
        // For example, "Nice price. " keeps "Nice price", while text made only of spaces and dots
        // becomes empty.
        val adjustedText = if (lastKept == -1) "" else sourceText.substring(0, lastKept + 1)

        val spannableText = buildAnnotatedString {
            append(adjustedText)
            pushStringAnnotation(
                tag = "show_more_tag",
                annotation = ""
            )
            withStyle(style = SpanStyle(color = AppColors.primary)) {
                append("...See more")
            }
            pop()
        }

        displayedText.value = spannableText
        showMore.value = true
    }
}
