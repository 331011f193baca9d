/*
 * Receives a loaded Drawable and sets it on the holder's image view by posting to the root view,
 * so the update runs on the UI thread.
 */
package com.obvario.nnzwyh.adapter

import android.graphics.drawable.Drawable

class DrawableCallback(private val viewHolder: DrawHallAdapter.VH): Function1<Drawable, Unit> {
    override fun invoke(resource: Drawable) {
        viewHolder.binding.root.post {
            viewHolder.binding.image.setImageDrawable(resource)
        }
    }

}
