package order.model

/** The review stars, one enum for the order screens and the account's reviews. */
typealias Rating = app.account.model.Rating
