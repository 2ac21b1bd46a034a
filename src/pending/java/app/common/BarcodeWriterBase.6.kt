package app.common

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.animation.AnimationComposition
import app.animation.AnimationSource
import app.flow.Modifier2
import app.myaccount.CartItemState
import app.text.AppColors
import app.text.AppTypography
import app.ui.clickableOnce
import app.ui.content.Text
import app.ui.sp
import app.ui.text.ResourceMessage
import barcode.BarcodeEncoder
import barcode.BarcodeKind
import barcode.EncodeHint
import barcode.common.PixelMatrix
import com.bumptech.glide.e_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import media.common.Id3Metadata
import media.extractor.MediaInput
import media.metadata.ByteSource
import media.util.ByteReader
import media.util.Checks
import media.wav.RiffChunkReader
import org.json.JSONObject
import resources.DrawableManager
import ui.validation.ValidationEvent
import ui.validation.ValidationParameter
import ui.validation.ValidationPath
import ui.validation.ValidationResult
import ui.validation.ValidationSource
import java.nio.ByteBuffer
import java.util.EnumMap
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class BarcodeWriterBase : BarcodeEncoder {
    open fun getDefaultMargin(): Int = 10

    override fun encode(
        contents: String,
        format: BarcodeKind,
        hints: EnumMap<EncodeHint, *>,
    ): PixelMatrix {
        // Empty input is rejected before encoding, so toBooleanPattern is never called with an
        // empty string from here.
        require(contents.isNotEmpty()) { "Found empty contents" }
        val width = 200
        val height = 200
        val defaultMargin = getDefaultMargin()
        val margin =
            if (hints.containsKey(EncodeHint.MARGIN)) {
                // The hint value may be any type, so it goes through toString(). A value that does
                // not parse as an integer throws NumberFormatException.
                hints[EncodeHint.MARGIN].toString().toInt()
            } else {
                defaultMargin
            }
        val code = toBooleanPattern(contents)
        val inputWidth = code.size
        // Output is at least 200 wide, and wider only when the pattern plus margin exceeds that.
        val outputWidth = maxOf(width, inputWidth + margin)
        val outputHeight = maxOf(1, height)
        // Integer division, at least 1 because outputWidth is never below inputWidth + margin. For
        // example, 50 modules with margin 10 give 200 / 60 = 3 pixels per module, and 95 modules
        // give 200 / 105 = 1.
        val multiple = outputWidth / (inputWidth + margin)
        // Centres the bars. With 50 modules at 3 pixels, the padding is (200 - 150) / 2 = 25 on
        // the left.
        val leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = PixelMatrix(outputWidth, outputHeight)
        var inputX = 0
        var outputX = leftPadding
        while (inputX < inputWidth) {
            if (code[inputX]) {
                // Each true module becomes a full-height bar `multiple` pixels wide. False modules
                // stay blank.
                output.setRegion(outputX, 0, multiple, outputHeight)
            }
            inputX++
            outputX += multiple
        }
        return output
    }

    abstract fun toBooleanPattern(contents: String): BooleanArray

    companion object {
        @Composable
        @JvmStatic
        fun drawTabItem(
            tabItem: CartItemState,
            isSelected: Boolean,
            onTabSelected: (CartItemState) -> Unit,
        ) {
            Text(
                text = e_2.I(currentComposer, tabItem.titleRes),
                modifier =
                    a_2
                        .m(d_2.x(Modifier2), 12)
                        .clickableOnce { onTabSelected(tabItem) },
                style =
                    if (isSelected) {
                        // Both styles share the same font size and line height, so selecting a tab
                        // changes only weight and colour, not layout.
                        AppTypography.strong.copy(
                            color = AppColors.highlight,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        )
                    } else {
                        AppTypography.regular.copy(
                            color = AppColors.subdued,
                            fontSize = 16.sp,
                            lineHeight = 20.sp,
                        )
                    },
            )
        }

        @JvmStatic
        suspend fun preloadAssets(
            context: Context,
            assetAnimationGeneral: AnimationSource,
            assetGeneral: String,
            assetVariant: String,
            fallbackAnimationAsset: String,
            cacheKey: String,
        ): AnimationComposition {
            val lottieDrawable =
                getCachedLottieComposition(context, assetAnimationGeneral, cacheKey)
            // Suspends until one of the listeners fires.
            val composition =
                suspendCancellableCoroutine<AnimationComposition> { continuation ->
                    // Set up success and failure listeners
                    lottieDrawable.addListener { result ->
                        if (continuation.isActive) {
                            continuation.resume(result)
                        }
                    }
                    lottieDrawable.addFailureListener { error ->
                        if (continuation.isActive) {
                            continuation.resumeWithException(error)
                        }
                    }
                }
            // Asset loading runs on the IO dispatcher, and only when the composition lists assets
            // of that kind.
            if (composition.generalAssets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loadGeneralAssets(composition, context, assetGeneral)
                }
            }
            if (composition.variantAssets.isNotEmpty()) {
                withContext(Dispatchers.IO) {
                    loadVariantAssets(composition, context, assetVariant, fallbackAnimationAsset)
                }
            }
            return composition
        }

        /**
         * Validates a user-provided string against a series of rules.
         *
         * @param value The input string from the user.
         * @return The specific [ResourceMessage] if validation fails, otherwise null.
         */
        @JvmStatic
        fun validateInput(value: String): ResourceMessage? =
            when {
                // Rules are checked in order and the first match wins. A two-digit input gets the
                // digits-only message, not the length one.
                value.isEmpty() -> ResourceMessage(2131952434)
                AppUtils.isDigitsOnly(value) -> ResourceMessage(2131952433)
                value.length < 3 -> ResourceMessage(2131952186)
                // Rejects leading or trailing spaces and any run of two spaces.
                value.startsWith(" ") ||
                    value.endsWith(" ") ||
                    value.contains("  ") ->
                    ResourceMessage(2131952432)

                AppUtils.isDecimalNumber(value) -> ResourceMessage(2131952430)
                // matches() needs the whole string to come from this character class, which
                // includes digits and punctuation. An input made only of symbols and digits is
                // therefore rejected here.
                Pattern
                    .compile("[-?\\d+(\\.\\d+)?\$&+,:;=₹\\\\?@#|/'<>.^*()%!-]*")
                    .matcher(value)
                    .matches() -> ResourceMessage(2131952431)

                else -> null
            }

        /**
         * Fills a boolean array with alternating true/false values based on an array of counts.
         *
         * @param result The array to fill.
         * @param start The starting index in the `result` array.
         * @param counts An array of integers specifying the lengths of consecutive runs.
         * @param startWithTrue If true, the sequence starts with `true`; otherwise, it starts with `false`.
         * @return The total number of elements filled.
         */
        @JvmStatic
        fun fillAlternating(
            result: BooleanArray,
            start: Int,
            counts: IntArray,
            startWithTrue: Boolean,
        ): Int {
            // Returns the sum of the counts, not the end index. Callers add it to start
            // themselves.
            var i = 0
            var pos = start
            var isTrue = startWithTrue
            for (count in counts) {
                for (j in 0 until count) {
                    // Writes past the end of result throw ArrayIndexOutOfBoundsException. A count
                    // of 0 writes nothing but still flips the value.
                    result[pos++] = isTrue
                }
                i += count
                isTrue = !isTrue
            }
            // For example, counts [1, 2, 1] from true write true, false, false, true and return 4.
            return i
        }

        /**
         * Checks if the input stream is a WAV file by reading the RIFF/RF64 chunk header and the WAVE form type.
         *
         * @param input The [MediaInput] to read from.
         * @return True if the file is a WAV file, false otherwise.
         */
        @JvmStatic
        fun isWavFile(input: MediaInput): Boolean {
            val scratch = ByteReader(8)
            val header = RiffChunkReader.peek(input, scratch)
            // "RIFF" or "RF64"
            if (header.id != 1380533830 && header.id != 1380333108) {
                return false
            }

            // Reads four bytes into the same scratch buffer. The position is reset so readInt
            // starts at the first of them.
            input.peekFully(scratch.data, 0, 4, false)
            scratch.setPosition(0)
            val formType = scratch.readInt()
            // "WAVE"
            if (formType != 1463899717) {
                Checks.warn("WavHeaderReader", "Unsupported form type: $formType")
                return false
            }
            return true
        }

        /**
         * Loads a [Drawable] from a resource ID.
         *
         * @param context The [Context] to use.
         * @param resId The resource ID of the drawable.
         * @return The [Drawable] or null if loading fails.
         */
        @JvmStatic
        fun loadDrawable(
            context: Context,
            resId: Int,
        ): Drawable? = DrawableManager.get().getDrawable(context, resId)

        @JvmStatic
        fun optStringOrNull(key: String, json: JSONObject): String? {
            // An absent key gives null, unlike optString, which would give an empty string.
            return if (json.has(key)) json.getString(key) else null
        }

        /**
         * Parses a JSON object into a [ValidationResult] object.
         *
         * @param mapping The JSON object to parse.
         * @return The parsed [ValidationResult].
         */
        @JvmStatic
        fun parseEventMapping(mapping: JSONObject): ValidationResult {
            val eventId = mapping.getString("event_name")
            // Uppercasing uses Locale.ENGLISH so that the device locale cannot change letter
            // mapping before valueOf.
            val methodName = mapping.getString("method").uppercase(Locale.ENGLISH)
            // valueOf throws IllegalArgumentException for an unknown name. Missing required keys
            // make getString throw JSONException.
            val methodType = ValidationSource.valueOf(methodName)
            val eventTypeName = mapping.getString("event_type").uppercase(Locale.ENGLISH)
            val eventType = ValidationEvent.valueOf(eventTypeName)
            val appVersion = mapping.getString("app_version")

            // Parse path
            val path =
                mapping.getJSONArray("path").let { pathArray ->
                    val length = pathArray.length()
                    if (length > 0) {
                        ArrayList<ValidationPath>(length).apply {
                            for (i in 0 until length) {
                                add(ValidationPath(pathArray.getJSONObject(i)))
                            }
                        }
                    } else {
                        ArrayList()
                    }
                }

            // A missing path_type defaults to "absolute". "path" itself is required, while
            // "parameters" may be absent and then yields an empty list.
            val pathType = mapping.optString("path_type", "absolute")

            // Parse parameters if they exist
            val params =
                mapping.optJSONArray("parameters")?.let { paramsArray ->
                    val paramsSize = paramsArray.length()
                    if (paramsSize > 0) {
                        ArrayList<ValidationParameter>(paramsSize).apply {
                            for (i in 0 until paramsSize) {
                                add(ValidationParameter(paramsArray.getJSONObject(i)))
                            }
                        }
                    } else {
                        ArrayList()
                    }
                } ?: ArrayList()

            return ValidationResult(
                eventId,
                methodType,
                eventType,
                appVersion,
                path,
                params,
                mapping.optString("component_id"),
                pathType,
                mapping.optString("activity_name"),
            )
        }
    }

    abstract fun decodeFrame(
        input: ByteSource,
        decodingContext: ByteBuffer,
    ): Id3Metadata

    open fun decode(
        input: ByteSource,
    ): Id3Metadata =
        input.data!!.let { decodingContext ->
            Checks.checkArgument(
                decodingContext.position() == 0 &&
                    decodingContext.hasArray() &&
                    decodingContext.arrayOffset() == 0,
            )
            // Reached only when data is non-null, which the !! enforces. The buffer must also be
            // array-backed at position 0 with zero array offset, so array indices equal buffer
            // positions.
            decodeFrame(input, decodingContext)
        }
}
