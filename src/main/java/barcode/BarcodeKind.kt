package barcode

/** The barcode formats: ZXing's own enum. */
typealias BarcodeKind = com.google.zxing.BarcodeFormat
