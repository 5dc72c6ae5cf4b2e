/*
 * Application subclass that installs MultiDex when the base context is attached and keeps a static
 * reference to itself, so code without a Context can reach the application. The reference is set
 * in init, so both accessors throw if called before the application object is constructed.
 */
package com.ralmevio.admobstats

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex

import com.safedk.android.internal.DexBridge
import com.safedk.android.utils.Logger

class MainApplication: Application() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    companion object {
        private var instance: MainApplication? = null

        fun application(): Application {
            // The !! throws NullPointerException when instance is still null.
            return instance!!
        }

        fun applicationContext() : Context {
            return instance!!.applicationContext
        }
    }

    init {
        instance = this
    }

    override fun onCreate() {
        // Init SafeDK
        Logger.d("SafeDK|SafeDK: App> Lcom/ralmevio/admobstats/MainApplication;->onCreate()V")
        // The DexBridge hook is called before super.onCreate, so it runs ahead of the platform's
        // own onCreate work.
        DexBridge.appClassOnCreateBefore(this)
        super.onCreate()
    }
}
