// Stand-in for the localization library's LanguageSetting (not served by the registries): it
// stores the language that LocalizationActivity shows its screens in.
package com.akexorcist.localizationactivity.core

import android.content.Context
import java.util.Locale

object LanguageSetting {
    private const val PREF = "localization_language"

    @JvmStatic
    fun setLanguage(context: Context, locale: Locale) {
        context.getSharedPreferences(PREF, Context.MODE_PRIVATE).edit()
            .putString("language", locale.toLanguageTag()).apply()
    }

    @JvmStatic
    fun getLanguage(context: Context): Locale? {
        val tag = context.getSharedPreferences(PREF, Context.MODE_PRIVATE).getString("language", null)
        return tag?.let { Locale.forLanguageTag(it) }
    }
}
