/*
 * Builds a context whose resources resolve for a chosen locale: wrap sets the locale on the given
 * context's configuration, makes it the default locale list, and wraps a context created from that
 * configuration.
 */
package com.ralmevio.admobstats.general

import android.content.Context
import android.os.LocaleList

import java.util.Locale

class ContextWrapper(base: Context?) :
    android.content.ContextWrapper(base) {
    companion object {
        fun wrap(context: Context, newLocale: Locale): ContextWrapper {
            val localeList = LocaleList(newLocale)

            val res = context.resources
            val configuration = res.configuration

            configuration.setLocale(newLocale)
            // This sets the default locale list for the whole process, not only for the returned
            // context.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)

            return ContextWrapper(
                context.createConfigurationContext(
                    configuration
                )
            )
        }
    }
}
