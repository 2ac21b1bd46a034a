package error

/** The error a failed cart flow carries (Result2.Error's payload: a message object or text). */
typealias AppError = Any?
