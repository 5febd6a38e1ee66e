/*
 * ViewModel factory bound to one class: create calls creator when the requested class is kClass's
 * class or a supertype of it, and throws IllegalArgumentException for any other class.
 */
package app.viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class ViewModelFactory<T : ViewModel>(@JvmField val kClass: KClass<T>, @JvmField val creator: () -> T) : ViewModelProvider.NewInstanceFactory() {

    override fun <V : ViewModel> create(modelClass: Class<V>): V {
        if (modelClass.isAssignableFrom(kClass.java)) {
            @Suppress("UNCHECKED_CAST")
            return creator() as V
        }

        throw IllegalArgumentException("Unknown class name")
    }

}
