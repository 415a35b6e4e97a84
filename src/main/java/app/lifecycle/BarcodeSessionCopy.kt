package app.lifecycle

import androidx.lifecycle.ViewModelProvider.OnRequeryFactory as k1_2
import androidx.lifecycle.ViewModel as n1_2
import androidx.lifecycle.ViewModelProvider.Factory as p1_2
import androidx.lifecycle.ViewModelStore as q1_2
import kotlin.reflect.KClass
import viewmodel.ViewModelKey

/**
 * BarcodeSession's ViewModelProvider half (androidx.lifecycle's get(modelClass, key) over a store,
 * a factory and creation extras), moved out unchanged: only DelegateHolderCopy builds a session
 * this way, and the scanner session keeps the rest.
 */
class BarcodeSessionCopy {
	private val store: q1_2
	private val factory: p1_2
	private val extras: Extras

	constructor(store: q1_2, factory: p1_2, extras: Extras) {
		this.store = store
		this.factory = factory
		this.extras = extras
	}

	fun <T : n1_2> getViewModel(modelClass: KClass<T>, key: String): T {
		val store = store as q1_2
		var viewModel: T? = store.get(key) as T?

		if (modelClass.isInstance(viewModel)) {
			val factory = factory as p1_2
			if (factory is k1_2) {
				(factory as k1_2?)!!.onRequery(viewModel!!)
			}

			return viewModel as T
		}

		val factory = factory as p1_2
		// Copied, so adding the key does not change the shared extras.
		val extras = MutableExtras(this.extras as Extras)

		extras.map.put(ViewModelKey, key)

		viewModel = try {
			// Falls back to the older factory methods when the factory does not implement the
			// newer ones.
			factory.create(modelClass, extras) as T
		} catch (e: AbstractMethodError) {
			try {
				factory.create(modelClass.java, extras) as T
			} catch (e1: AbstractMethodError) {
				factory.create(modelClass.java) as T
			}
		}

		// put returns the replaced model, if any, which is then given f().
		store.put(key, viewModel)

		return viewModel
	}

}
