package barcode.common

/** A matrix of on/off pixels: ZXing's BitMatrix (setRegion fills a rectangle). */
typealias PixelMatrix = com.google.zxing.common.BitMatrix
