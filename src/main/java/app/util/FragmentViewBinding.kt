package app.util

import android.view.View
import androidx.fragment.app.Fragment
import app.ui.viewbinding.FragmentBindingDelegate

/** The fragment's view binding, made by [bind] from its view on first read: `val binding by viewBinding(X::bind)`. */
fun <T : Any> Fragment.viewBinding(bind: (View) -> T) = FragmentBindingDelegate(this, bind)
