package app.theme

import account.AccountStatus
import com.bumptech.glide.e_2

// كلاس يحدد شكل الحالة
data class NewHomeUiState(
    val isGuest: Boolean,
    val isLogin: Boolean = true,
    val items: List<HomeItem> = emptyList(),
    val alertStatus: Boolean = true,
    val contentViewState: e_2 = AccountStatus,
    val loading: Boolean = false
)
