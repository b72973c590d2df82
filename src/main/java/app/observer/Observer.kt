package app.observer

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import usecase.FlowMapper

/**
 * The device's network state: read as a property (`val isOnline by observer`) it is the state now;
 * as a flow it emits the state now and again on every change.
 */
class Observer(context: Context) : FlowMapper<Unit, Boolean>, ReadOnlyProperty<Any?, Boolean> {

    private val connectivity = context.getSystemService(ConnectivityManager::class.java)

    @Suppress("DEPRECATION")
    val isOnline: Boolean
        get() = connectivity?.activeNetworkInfo?.isConnected == true

    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = isOnline

    override fun flow(input: Unit): Flow<Boolean> = callbackFlow {
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(isOnline)
            }

            override fun onLost(network: Network) {
                trySend(isOnline)
            }
        }
        trySend(isOnline)
        connectivity?.registerDefaultNetworkCallback(callback)
        awaitClose { connectivity?.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}
