package app.checkout.result

/** The untyped form of Result2 that the flow collectors take. */
typealias FlowResult = Result2<Any?>
