package app.ui.promo

// Not built (excluded-sources.txt). The receiver alias as RefreshPromoCoroutine, SelectTopicCoroutine,
// SetBoardedCoroutine and ToItemsCoroutine were first written, each declaring it privately. Kotlin
// lets a package declare a private type alias of one name only once, so the four built files share
// the internal VM of PromoViewModelMembers.kt instead.
private typealias VM = PromoViewModel
private typealias VM = PromoViewModel
private typealias VM = PromoViewModel
private typealias VM = PromoViewModel
