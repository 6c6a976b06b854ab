/*
 * Reports its bound dua to the adapter's listener; the adapter attaches it to each row's detail
 * button.
 */
package com.ralvoria.salam.presentation.socialdua

import android.view.View
import com.ralvoria.salam.framework.api.entity.SocialDua

internal class SocialDuaClickListener(
    private val adapter: SocialDuaAdapter,
    private val dua: SocialDua
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.socialDuaAdapterListener.onDuaSelected(dua)
    }

}
