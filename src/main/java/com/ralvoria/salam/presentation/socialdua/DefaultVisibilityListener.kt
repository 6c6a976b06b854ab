package com.ralvoria.salam.presentation.socialdua

// No-op callback used until a listener is supplied.
internal object DefaultVisibilityListener : (Boolean) -> Unit {
    /**
     * Does nothing; see the object comment above.
     */
    override fun invoke(toggled: Boolean) {
    }

}
