/*
 * Each call starts a Glide load for the given context that ends in the ImageView; the two
 * GlideShowImg overloads differ only in the source, a URL string or a resource id.
 */
package com.belvovia.inputting.Tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

class GlideUtil {
    fun GlideShowImg(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    fun GlideShowImg(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).into(imageView)
    }

    /** Shows the picture as it is, without Glide's scaling transformation. */
    fun GlideShowNotr(context: Context, resId: Int, imageView: ImageView) {
        Glide.with(context).load(resId).dontTransform().into(imageView)
    }
}
