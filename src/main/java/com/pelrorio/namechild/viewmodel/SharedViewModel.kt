/*
 * Hands out ViewModels scoped by a string name, so that LifecycleOwners asking with the same
 * scopeName share instances from one ViewModelStore. Both functions do the same steps: they find
 * or create the VMStore for the name, register the caller at once so that the store is cleared
 * after its last owner is destroyed, and return a lazy that creates the model on first access.
 */
package com.pelrorio.namechild.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore

/**
 * Global map from scope name to its store; VMStore removes the entry itself.
 */
val sharedViewModelStores: HashMap<String, VMStore> = HashMap()

inline fun <reified VM : ViewModel> LifecycleOwner.sharedViewModel(
        scopeName: String,
        factory: ViewModelProvider.Factory? = null
): Lazy<VM> {
    val store = sharedViewModelStores.getOrPut(scopeName, { VMStore(ViewModelStore()) })
    store.register(this)
    return ViewModelLazy(
        VM::class,
        { store.viewModelStore },
        {
            // With no factory given, VM needs a public no-argument constructor.
            factory ?: ViewModelProvider.NewInstanceFactory()
        })
}

@JvmOverloads
fun <VM : ViewModel> shareViewModel(
        lifecycleOwner: LifecycleOwner,
        modelClass: Class<VM>,
        scopeName: String,
        factory: ViewModelProvider.Factory? = null
): Lazy<VM> {

    val store = sharedViewModelStores.getOrPut(scopeName, { VMStore(ViewModelStore()) })
    store.register(lifecycleOwner)
    return ViewModelLazy(
        modelClass.kotlin,
        { store.viewModelStore },
        {
            factory ?: ViewModelProvider.NewInstanceFactory()
        })
}
