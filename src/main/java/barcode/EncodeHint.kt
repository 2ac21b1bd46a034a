package barcode

/** The encoding hints (MARGIN ...): ZXing's own enum. */
typealias EncodeHint = com.google.zxing.EncodeHintType
