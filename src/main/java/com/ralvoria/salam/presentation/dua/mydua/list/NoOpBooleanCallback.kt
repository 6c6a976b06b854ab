/*
 * Singleton (Boolean?) -> Unit that ignores every value, null included.
 */
package com.ralvoria.salam.presentation.dua.mydua.list

object NoOpBooleanCallback: (Boolean?) -> Unit {
    override fun invoke(value: Boolean?) {
    }
}
