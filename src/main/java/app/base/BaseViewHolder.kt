/*
 * Base RecyclerView holder that gives each list item its own view model and its own
 * lifecycleRegistry, and reports itself as the owner through a(). The constructor inflates
 * layoutId into parent without attaching it. The init block then pulls services from the
 * application component, builds a DigitalRepository and a PinItemViewModel, and obtains the
 * registry. It steps the registry to CREATED, attaches the toast observers and installs the click
 * and switch listeners. resumeLifecycle and pauseLifecycle move the registry between CREATED and
 * RESUMED, and a() returns that same registry.
 */
package app.base

import android.content.Context
import android.graphics.PorterDuff
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.data.repository.DigitalRepository
import app.di.component.AppComponent
import app.di.ItemProvider
import app.di.ViewHolderHolder
import app.pin.item.PinEnabledToggleHandler
import app.pin.item.PinItemClickListener
import app.pin.item.PinItemViewHolder
import app.pin.item.PinItemViewModel
import app.data.resource.Resource
import dagger.internal.DoubleCheck
import dagger.internal.Preconditions
import androidx.core.content.ContextCompat
import b.m.e_2
import b.m.h_2
import b.m.i_2
import b.m.o
import io.obsafen.coco.CocoApplication
import io.obsafen.coco.R
import io.obsafen.coco.utils.widget.switcher.SwitcherX

abstract class BaseViewHolder<T, VM : ObservableViewModel<T>> constructor(
    layoutId: Int,
    parent: ViewGroup
) :
    RecyclerView.d0(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)), h_2 {

    /**
     * Assigned through the PinItemViewHolder cast in init, which reaches this same property.
     */
    lateinit var viewModel: VM

    /**
     * Returned by a(); it changes state only when this class passes it states.
     */
    lateinit var lifecycleRegistry: i_2

    override fun a(): e_2 {
        return lifecycleRegistry
    }

    /**
     * This block runs inside the base constructor, before any subclass property initializer.
     * observeViewModel is open, so an override runs while the subclass's own fields are still
     * unset.
     */
    init {
        val appComponent: AppComponent =
            (itemView.context.applicationContext as CocoApplication).applicationComponent
        val viewHolderHolder = ViewHolderHolder(this)
        Preconditions.checkBuilderRequirement(viewHolderHolder, ViewHolderHolder::class.java)
        Preconditions.checkBuilderRequirement(appComponent, AppComponent::class.java)
        // DoubleCheck memoizes ItemProvider, so every get() would return one instance; here it is
        // read only once.
        val lifecycleProvider = DoubleCheck.provider(ItemProvider(viewHolderHolder))
        // The pin item holder is the only subclass, so its injection and view setup happen here
        val holder = this as PinItemViewHolder
        val schedulerProvider = appComponent.provideSchedulerProvider()
        // Each checkNotNull throws NullPointerException with this message when the component
        // returns null.
        Preconditions.checkNotNull(schedulerProvider, "Cannot return null from a non-@Nullable component method")
        val compositeDisposable = appComponent.provideCompositeDisposable()
        Preconditions.checkNotNull(compositeDisposable, "Cannot return null from a non-@Nullable component method")
        val networkHelper = appComponent.provideNetworkHelper()
        Preconditions.checkNotNull(networkHelper, "Cannot return null from a non-@Nullable component method")
        val apiService = appComponent.provideNetworkService()
        Preconditions.checkNotNull(apiService, "Cannot return null from a non-@Nullable component method")
        val databaseService = appComponent.provideDatabaseService()
        Preconditions.checkNotNull(databaseService, "Cannot return null from a non-@Nullable component method")
        // Each holder gets a new repository and view model; only the objects the component hands
        // out can be shared between items.
        val repository = DigitalRepository(apiService, databaseService)
        holder.viewModel = PinItemViewModel(schedulerProvider, compositeDisposable, networkHelper, repository)
        holder.lifecycleRegistry = lifecycleProvider.get() as i_2
        // Steps through INITIALIZED to CREATED before observeViewModel registers this holder as
        // the owner.
        lifecycleRegistry.a(e_2.b_2.INITIALIZED)
        lifecycleRegistry.a(e_2.b_2.CREATED)
        observeViewModel()
        val view = itemView
        val foreground: ConstraintLayout = view.findViewById(R.id.view_foreground)
        // The view model keeps the view_foreground layout, and both listeners receive this holder.
        holder.viewModel.viewForeground = foreground
        view.setOnClickListener(PinItemClickListener(holder))
        view.findViewById<SwitcherX>(R.id.switcher)
            .setOnCheckedChangeListener(PinEnabledToggleHandler(holder))
    }

    /**
     * Advances to STARTED and then to RESUMED, one state per call.
     */
    fun resumeLifecycle() {
        lifecycleRegistry.a(e_2.b_2.STARTED)
        lifecycleRegistry.a(e_2.b_2.RESUMED)
    }

    /**
     * Steps back down to STARTED and then to CREATED.
     */
    fun pauseLifecycle() {
        lifecycleRegistry.a(e_2.b_2.STARTED)
        lifecycleRegistry.a(e_2.b_2.CREATED)
    }

    open fun observeViewModel() {
        viewModel.messageData.a(this, o<Resource<String>> { resource ->
            val data: String? = resource.data
            data?.let { showToast(it) }
        })
        viewModel.messageIdData.a(this, o<Resource<Int>> { resource ->
            val data: Int? = resource.data
            // itemView.context serves both the string lookup and the toast.
            data?.let { showToast(itemView.context.getString(it)) }
        })
    }

    fun showToast(msg: String) {
        val context: Context = itemView.context
        val toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT)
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

}
