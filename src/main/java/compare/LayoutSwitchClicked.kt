package compare

import app.catalog.model.ViewType

data class LayoutSwitchClicked(val viewType: ViewType) : ProductAction()
