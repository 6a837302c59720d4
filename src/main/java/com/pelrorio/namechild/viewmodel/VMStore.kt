/*
 * Holds one ViewModelStore for a named scope and tracks the LifecycleOwners that use it. Each
 * owner gets a lifecycle observer. When the last registered owner is destroyed, the store's
 * ViewModels are cleared and its entry is removed from sharedViewModelStores.
 */
package com.pelrorio.namechild.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VMStore(override val viewModelStore: ViewModelStore) : ViewModelStoreOwner {
    private val owners = ArrayList<LifecycleOwner>()

    fun register(host: LifecycleOwner) {
        // A repeat registration is ignored, so each owner gets only one observer.
        if (owners.contains(host)) return

        owners.add(host)

        host.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_DESTROY -> {
                        host.lifecycle.removeObserver(this)
                        owners.remove(host)

                        if (owners.isEmpty()) {
                            // The map key is found by matching this store, because only the store
                            // is known here and not the scope name.
                            sharedViewModelStores.entries.firstOrNull { it.value == this@VMStore }?.also {
                                viewModelStore.clear()
                                sharedViewModelStores.remove(it.key)
                            }
                        }
                    }
                    else -> return@onStateChanged
                }
            }
        })
    }
}
