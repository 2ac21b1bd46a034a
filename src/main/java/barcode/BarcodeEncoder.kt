package barcode

import barcode.common.PixelMatrix
import java.util.EnumMap

/** Encodes text as a one-row barcode pattern drawn into a pixel matrix. */
interface BarcodeEncoder {
    fun encode(
        contents: String,
        format: BarcodeKind,
        hints: EnumMap<EncodeHint, *>,
    ): PixelMatrix
}
