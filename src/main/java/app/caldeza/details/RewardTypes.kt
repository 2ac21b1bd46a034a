package app.caldeza.details

/** A loyalty tier shown on the dashboard. */
typealias RewardPointItem = account.presentation.coroutines.PhotoItem

/** A block of the dashboard's CMS content. */
typealias RewardCardData = app.account.model.CaldezaDetailsComponentItem
