/*
 * Base screen that wires dependency injection, a view model and toast messages for each subclass.
 * onCreate builds an activity component from the application's component and this activity, and
 * lets the subclass inject into it, which must assign viewModel. It then sets the layout, hooks
 * the view model's two message streams to showToast, runs initViews and finally asks the view
 * model to load data. A back press goes to f().j() when the collection in f().d has entries.
 */
package app.base

import android.content.Context
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.di.component.ActivityComponent
import app.di.component.AppComponent
import app.di.component.RepositoryProvider
import app.di.ActivityHolder
import app.data.resource.Resource
import b.b.k.h_2
import dagger.internal.Preconditions
import b.m.o
import io.obsafen.coco.CocoApplication
import io.obsafen.coco.R

abstract class BaseActivity<VM : BaseViewModel> : h_2() {

    lateinit var viewModel: VM

    abstract fun initViews(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    abstract fun injectComponent(activityComponent: ActivityComponent)

    /**
     * Injection runs before super.onCreate and every other step because observeViewModel and
     * loadData read the lateinit viewModel, which throws UninitializedPropertyAccessException if
     * injectComponent left it unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val appComponent: AppComponent = (application as CocoApplication).applicationComponent
        val activityHolder = ActivityHolder(this)
        // Dagger's checkBuilderRequirement throws IllegalStateException if either argument is
        // null.
        Preconditions.checkBuilderRequirement(activityHolder, ActivityHolder::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val activityComponent = RepositoryProvider(activityHolder, appComponent)
        injectComponent(activityComponent)
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        observeViewModel()
        initViews(savedInstanceState)
        // Runs last, once the layout, observers and views are all in place.
        viewModel.loadData()
    }

    open fun observeViewModel() {
        // Both observers skip resources whose data is null; messageIdData carries a string
        // resource id that getString resolves before the toast.
        viewModel.messageData.a(this, o<Resource<String>> { resource ->
            val data: String? = resource.data
            data?.let { showToast(it) }
        })
        viewModel.messageIdData.a(this, o<Resource<Int>> { resource ->
            val data: Int? = resource.data
            data?.let { showToast(getString(it)) }
        })
    }

    fun showToast(msg: String) {
        val context: Context = applicationContext
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
        // The background is tinted black with SRC_IN and the text is set to white; setGravity puts
        // the toast at the bottom, 300 pixels up.
        toast.view.background.setColorFilter(
            ContextCompat.getColor(context, R.color.black),
            PorterDuff.Mode.SRC_IN
        )
        toast.setGravity(Gravity.BOTTOM, 0, 300)
        (toast.view.findViewById<View>(android.R.id.message) as TextView).setTextColor(
            ContextCompat.getColor(context, R.color.white)
        )
        toast.show()
    }

    override fun onBackPressed() {
        val backStack = f().d
        // A null collection counts as size 0, so the default back behaviour runs.
        if ((backStack?.size ?: 0) > 0) {
            f().j()
        } else {
            super.onBackPressed()
        }
    }

}
