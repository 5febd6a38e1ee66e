/*
 * Base fragment that follows the same setup as the base activity. a(savedInstanceState) builds a
 * view model component from the application's component and this fragment, and lets the subclass
 * inject, which assigns viewModel. It then calls the superclass, attaches showToast to the view
 * model's message streams and starts loadData. The three-argument a inflates the layout from
 * getLayoutId, initView receives the inflated view, and t() calls setupViews after its superclass.
 */
package app.base

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.di.component.AppComponent
import app.di.component.ViewModelProvider
import app.di.component.ViewModelComponent
import app.di.FragmentHolder
import app.data.resource.Resource
import dagger.internal.Preconditions
import androidx.core.content.ContextCompat
import b.m.o
import io.obsafen.coco.CocoApplication
import io.obsafen.coco.R

abstract class BaseFragment<VM : BaseViewModel> : Fragment() {

    lateinit var viewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun injectComponent(viewModelComponent: ViewModelComponent)

    abstract fun setupViews()

    abstract fun initView(view: View)

    override fun a(savedInstanceState: Bundle?) {
        // v().applicationContext must be a CocoApplication, or the cast throws ClassCastException.
        val appComponent: AppComponent =
            (v().applicationContext as CocoApplication).applicationComponent
        val fragmentHolder = FragmentHolder(this)
        Preconditions.checkBuilderRequirement(fragmentHolder, FragmentHolder::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        val viewModelComponent = ViewModelProvider(fragmentHolder, appComponent)
        // This must come before observeViewModel and loadData, which read the lateinit viewModel.
        injectComponent(viewModelComponent)
        super.a(savedInstanceState)
        observeViewModel()
        viewModel.loadData()
    }

    open fun observeViewModel() {
        viewModel.messageData.a(this, o<Resource<String>> { resource ->
            val data: String? = resource.data
            data?.let { showToast(it) }
        })
        viewModel.messageIdData.a(this, o<Resource<Int>> { resource ->
            val data: Int? = resource.data
            data?.let {
                // The id is resolved through v().resources rather than i() before it reaches
                // showToast.
                showToast(
                    v().resources.getString(it)
                )
            }
        })
    }

    /**
     * Returns null and shows nothing when i() is null; otherwise i() serves as the Context for the
     * toast and its colours, with the same black background, white text and 300 pixel bottom
     * offset as the activity.
     */
    fun showToast(msg: String): Unit? =
        i()?.let {
            val toast = Toast.makeText(it, msg, Toast.LENGTH_SHORT)
            toast.view.background.setColorFilter(
                ContextCompat.getColor(it, R.color.black),
                PorterDuff.Mode.SRC_IN
            )
            toast.setGravity(Gravity.BOTTOM, 0, 300)
            (toast.view.findViewById<View>(android.R.id.message) as TextView).setTextColor(
                ContextCompat.getColor(it, R.color.white)
            )
            toast.show()
        }

    override fun t() {
        super.t()
        // setupViews runs only after super.t() returns.
        setupViews()
    }

    override fun a(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false: parent only supplies layout parameters, and the caller adds the
        // returned view.
        return inflater.inflate(getLayoutId(), parent, false)
    }

    override fun a(view: View, savedInstanceState: Bundle?) {
        initView(view)
    }

}
