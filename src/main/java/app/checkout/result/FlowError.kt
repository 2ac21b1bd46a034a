/*
 * Alias that lets flow emitters name Result2.Error as FlowError.
 */
package app.checkout.result

typealias FlowError = Result2.Error
