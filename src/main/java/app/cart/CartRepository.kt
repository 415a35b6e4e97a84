package app.cart

/**
 * The flyer screen's cart: the items picked on a flyer, kept while its FlyerViewModel lives and
 * cleared when that view model goes (FlyerViewModel.onCleared).
 */
class CartRepository {
    @JvmField val items: MutableList<Any?> = ArrayList()
}
