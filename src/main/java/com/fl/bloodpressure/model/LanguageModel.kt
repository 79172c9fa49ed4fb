/*
 * Pairs a language name with its code; both default to empty strings.
 */
package com.fl.bloodpressure.model

data class LanguageModel(
    val language: String = "",
    val languageCode: String = "",
)
