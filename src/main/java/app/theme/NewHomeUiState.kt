package app.theme

import status.LoadStatus.Loading as AccountStatus
import status.LoadStatus
import app.model.HomeComponentItem as HomeItem

// كلاس يحدد شكل الحالة
data class NewHomeUiState(
    val isGuest: Boolean,
    val isLogin: Boolean = true,
    val items: List<HomeItem> = emptyList(),
    val alertStatus: Boolean = true,
    val contentViewState: LoadStatus = AccountStatus,
    val loading: Boolean = false
)
