/*
 * Invoking the object loads the drawable resource res with Glide and makes it view's background.
 * failed runs if the load fails.
 */
package com.melrivik.thirdlibrary.utils

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.melrivik.thirdlibrary.ext.mainThread

class PicUtilsSetViewUrlRes(
  private val view: View,
  private val res: Int,
  private val failed: () -> Unit
) : () -> Unit {
  /**
   * Each call issues a fresh request tied, through Glide.with, to the lifecycle of the view's
   * context.
   */
  override fun invoke(): Unit {
    // A CustomTarget with no size loads the resource at its original dimensions, not the view's.
    Glide.with(view.context).load(res).into(object : CustomTarget<Drawable>() {
      // Only failure is reported back; success has no callback.
      override fun onLoadFailed(errorDrawable: Drawable?): Unit {
        failed()
      }

      override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?): Unit {
        // The background is set through mainThread so the view is only touched on the UI thread.
        mainThread {
          view.background = resource
        }
      }

      // Left empty, so the background is not reset when Glide clears the request.
      override fun onLoadCleared(placeholder: Drawable?) {
      }
    })
  }
}
