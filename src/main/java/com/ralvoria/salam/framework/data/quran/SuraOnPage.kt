/*
 * Immutable record of ayah text with its page, sura, first verse, juz and sura name.
 */
package com.ralvoria.salam.framework.data.quran

data class SuraOnPage(
        val ayahText: String,
        val PageNumber: Int,
        val SuraID: Int,
        val firstVerseId: Int,
        val juzId: Int,
        val surahName: String)
