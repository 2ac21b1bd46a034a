package barcode

/** A supertype of app.common.BarcodeWriterBase; the class overrides none of its members. */
interface BarcodeWriter
