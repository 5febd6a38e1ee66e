/*
 * Shared view model base that holds the scheduler, the disposables container and the app context
 * holder. It exposes two message streams, which the base activity, fragment and item holder turn
 * into toasts. handleError turns a failure into either a string resource id on messageIdData or
 * raw text on messageData. isNetworkConnected posts an id when no network is active, and b()
 * disposes compositeDisposable.
 */
package app.base

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.data.error.AppContextHolder
import app.data.error.NetworkError
import app.data.resource.Resource
import app.domain.scheduler.SchedulerProvider
import b.m.n
import b.m.w
import c.c.a.a.a.c_2
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import app.logging.Logger
import io.obsafen.coco.R
import java.io.IOException
import java.net.ConnectException
import okhttp3.ResponseBody

import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel(
    schedulerProvider: SchedulerProvider,
    compositeDisposable: CompositeDisposable,
    networkHelper: AppContextHolder
) :
    w() {

    @JvmField val schedulerProvider: SchedulerProvider = schedulerProvider

    @JvmField val compositeDisposable: CompositeDisposable = compositeDisposable

    val networkHelper: AppContextHolder = networkHelper

    @JvmField val messageIdData: n<Resource<Int>> = n()

    @JvmField val messageData: n<Resource<String>> = n()

    abstract fun loadData()

    /**
     * After dispose, RxJava's CompositeDisposable immediately disposes anything added to it later.
     */
    override fun b() {
        compositeDisposable.dispose()
    }

    /**
     * A null throwable returns null and posts nothing. Otherwise networkError starts from the
     * no-argument NetworkError and is replaced only for a ConnectException or a c_2; any other
     * throwable keeps that starting value.
     */
    fun handleError(throwable: Throwable?): Unit? = throwable?.let {
        var networkError = NetworkError()
        try {
            if (it is ConnectException) {
                networkError = NetworkError(0, "0", null, 4)
            } else if (it is c_2) {
                val gsonBuilder = GsonBuilder()
                // Gson reads only fields marked with @Expose from the error body.
                gsonBuilder.excludeFieldsWithoutExposeAnnotation()
                val gson: Gson = gsonBuilder.create()
                val errorBody: ResponseBody? = it.c_4.c
                // If errorBody is null, Gson returns null for the null string and the next line
                // throws NullPointerException, which is caught below, so networkError keeps its
                // starting value.
                val errorResponse = gson.fromJson(errorBody?.string(), NetworkError::class.java)
                networkError = NetworkError(it.b, errorResponse.statusCode, errorResponse.message)
            }
        } catch (e: IOException) {
            // Each read or parse failure is logged under the tag NetworkHelper, and networkError
            // keeps the value it had before the failure.
            val message = e.toString()
            val params = arrayOf<Any>()
            Logger.tag("NetworkHelper")
            // Log through every planted tree
            for (tree in Logger.trees) {
                tree.error(message, params)
            }
        } catch (e: JsonParseException) {
            val message = e.toString()
            val params = arrayOf<Any>()
            Logger.tag("NetworkHelper")
            for (tree in Logger.trees) {
                tree.error(message, params)
            }
        } catch (e: NullPointerException) {
            val message = e.toString()
            val params = arrayOf<Any>()
            Logger.tag("NetworkHelper")
            for (tree in Logger.trees) {
                tree.error(message, params)
            }
        }

        // Known statuses become string resource ids; any other status, for example 404, posts
        // networkError.message as text on messageData.
        when (networkError.status) {
            -1 -> messageIdData.a(Resource.FACTORY.error(R.string.network_default_error))
            0, 401 -> messageIdData.a(Resource.FACTORY.error(R.string.server_connection_error))
            503 -> messageIdData.a(Resource.FACTORY.error(R.string.network_server_not_available))
            500 -> messageIdData.a(Resource.FACTORY.error(R.string.network_internal_error))
            else -> messageData.a(Resource.FACTORY.error(networkError.message))
        }
    }

    fun isNetworkConnected(): Boolean {
        val cm: ConnectivityManager =
            this.networkHelper.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork: NetworkInfo? = cm.activeNetworkInfo
        // A null activeNetworkInfo counts as disconnected; a false result also posts
        // network_connection_error, so callers need not report it themselves.
        return if (activeNetwork?.isConnected == true) true else {
            messageIdData.a(Resource.FACTORY.error(R.string.network_connection_error))
            false
        }
    }

}
