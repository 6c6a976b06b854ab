/*
 * Empty marker interface implemented by PageReaderPresenter; it declares no members.
 */
package com.ralvoria.salam.presentation.quran.reader.page

interface PageContract
