/*
 * Wraps an Android Service in a ServiceReceiver by casting the service to ReceiverHost.
 */
package com.calnovo.app.home.di

import android.app.Service
import receiver.ReceiverHost
import receiver.ServiceReceiver

interface ServiceReceiverModule {

    /**
     * If the service does not implement ReceiverHost, the cast throws ClassCastException when
     * called.
     */
    companion object {

        // The service itself must implement ReceiverHost.
        fun provideReceiver(service: Service) = ServiceReceiver(service as ReceiverHost)
    }
}
