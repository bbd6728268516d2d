/*
 * Data-binding adapters that let layout XML load an image through the library show extension, set
 * a view's background from an ObservableField colour or drawable id, and make a Toolbar an
 * activity's action bar whose navigation button finishes that activity.
 */
package com.zennevex.online

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import com.github.elvivia.utils.ext.show

@BindingAdapter(value = ["android:load_image", "android:load_image_size"], requireAll = true)
fun loadImage(iv: ImageView, path: Any?, size: String?) {
    // A size of "48" becomes [48, 48] and "48,32" becomes [48, 32], with parts after the second
    // ignored. A null size passes an empty array, and a part that is not a number throws
    // NumberFormatException.
    val imageSize = size?.split(",")
    iv.show(
        path, true, null, {}, imageSize?.let {
            if (it.size == 1) {
                arrayOf(it[0].toFloat(), it[0].toFloat())
            } else {
                arrayOf(it[0].toFloat(), it[1].toFloat())
            }
        } ?: arrayOf()
    )
}

@BindingAdapter(value = ["android:load_image"], requireAll = true)
fun loadImage(iv: ImageView, path: Any?) {
    iv.show(path)
}

@BindingAdapter(value = ["android:backgroundBinding"])
fun backgroundBinding(button: View, field: ObservableField<Int>?) {
    // A null field or a null value returns early and leaves the view's current background
    // unchanged.
    field?.get() ?: return
    button.setBackgroundColor(field.get()!!)
}

@BindingAdapter(value = ["android:backgroundResBinding"])
fun backgroundResBinding(button: View, field: ObservableField<Int>?) {
    field?.get() ?: return
    button.background = button.context.getDrawable(field.get()!!)
}

@BindingAdapter(value = ["android:setup_toolbar"], requireAll = true)
fun setupToolbar(toolbar: Toolbar, ctx: AppCompatActivity) {
    //子类要想正常展示标题并取消默认标题栏效果必须声明全局主题 NoActionBar
    ctx.setSupportActionBar(toolbar)

    toolbar.setNavigationOnClickListener {
        ctx.finish()
    }
    ctx.getSupportActionBar()?.setDisplayHomeAsUpEnabled(true)
}
