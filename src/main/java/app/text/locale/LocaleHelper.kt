/*
 * Builds platform locale lists from an app LocaleList. Each entry's platformLocale is cast to
 * PlatformLocale and its locale is taken in list order. An entry of any other type throws
 * ClassCastException.
 */
package app.text.locale

import app.compat.PlatformLocales
import app.text.intl.LocaleList
import app.text.intl.PlatformLocale
import app.text.platform.PlatformTextView

internal object LocaleHelper {

    fun LocaleList.toLocaleList(): Any {
        return PlatformLocales.wrapLocaleList(
            PlatformLocales.createLocaleList(
                *map { (it.platformLocale as PlatformLocale).locale }.toTypedArray()
            )
        )
    }

    fun PlatformTextView.applyTextLocales(localeList: LocaleList) {
        setTextLocales(
            PlatformLocales.createLocaleList(
                *localeList.map { (it.platformLocale as PlatformLocale).locale }.toTypedArray()
            )
        )
    }
}
