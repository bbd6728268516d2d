/*
 * Holds one announcement row for a binding adapter: observable date, text and image url. Changing
 * the url flips showImage between GONE and VISIBLE through a change callback.
 */
package com.zennevex.university.viewmodel

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R

class ItemLiveAnnounceMessageVM : BindingAdapterItemType {
    var id = 0
    val date = ObservableField<String>()
    val content = ObservableField<CharSequence>("")
    // Image visibility follows whether an image url is set
    val image: ObservableField<String> = ObservableField<String>("").apply {
        // The callback runs only on later set calls, after showImage exists, so declaring
        // showImage below it works. A null or empty url hides the image.
        addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (get().isNullOrEmpty()) {
                    showImage.set(View.GONE)
                } else {
                    showImage.set(View.VISIBLE)
                }
            }
        })
    }
    val showImage = ObservableField<Int>(View.GONE)

    override fun getViewType(): Int = R.layout.item_announcement_message_list

}
