// Stand-in for com.github.Zhuinden:fragmentviewbindingdelegate-kt (not served here).
package com.zhuinden.fragmentviewbindingdelegatekt

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Binds the fragment's view once per view lifecycle; the binding is dropped once onDestroyView has run. */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        // In this stub the binding is cleared only when viewLifecycleOwnerLiveData turns null,
        // unlike the library, which clears it from an observer on the view lifecycle's ON_DESTROY.
        val clear = Observer<LifecycleOwner?> { if (it == null) binding = null }
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) fragment.viewLifecycleOwnerLiveData.observeForever(clear)
            if (event == Lifecycle.Event.ON_DESTROY) fragment.viewLifecycleOwnerLiveData.removeObserver(clear)
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        check(lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) { "Should not attempt to get bindings when Fragment views are destroyed." }
        return viewBindingFactory(thisRef.requireView()).also { binding = it }
    }
}

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
