package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** A service that takes the broadcasts its receiver gets. */
interface ReceiverHost {
    fun onReceive(intent: Intent)
}

class ServiceReceiver(val host: ReceiverHost) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = host.onReceive(intent)
}
