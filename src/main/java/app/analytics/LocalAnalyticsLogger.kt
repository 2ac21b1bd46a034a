package app.analytics

import analytics.SCREEN_TRACK_CONTENT

/** The composition local that carries the activity's AnalyticsLogger down to trackScreen. */
val LocalAnalyticsLogger get() = SCREEN_TRACK_CONTENT
