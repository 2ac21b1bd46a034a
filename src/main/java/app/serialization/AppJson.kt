package app.serialization

import app.payment.config.JsonSettings
import kotlinx.serialization.json.Json

/** The app's Json settings, under the name the filter lists' decoder calls them (FeedComposables.kt). */
val appJson: Json get() = JsonSettings
