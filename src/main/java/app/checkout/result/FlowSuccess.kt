/*
 * Alias that names Result2.Success as FlowSuccess and keeps its value type parameter.
 */
package app.checkout.result

typealias FlowSuccess<T> = Result2.Success<T>
