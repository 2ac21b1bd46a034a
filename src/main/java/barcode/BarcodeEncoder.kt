package barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import java.util.EnumMap

/** Encodes text as a one-row barcode pattern drawn into a pixel matrix. */
interface BarcodeEncoder {
    fun encode(
        contents: String,
        format: BarcodeFormat,
        hints: EnumMap<EncodeHintType, *>,
    ): BitMatrix
}
