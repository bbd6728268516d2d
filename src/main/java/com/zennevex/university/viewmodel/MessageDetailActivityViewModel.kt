/*
 * Loads one message's detail and exposes it through observable fields for the detail screen. Set
 * msgId first, then call loadData. On success the fields are filled and the empty view is hidden.
 * On failure or missing info, only the empty view is shown.
 */
package com.zennevex.university.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennevex.university.model.UserInfoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MessageDetailActivityViewModel : ViewModel() {

    val emptyMessagesVisible = ObservableField<Int>(View.GONE)   //加载空布局
    val htmlContent = ObservableField<String>("")               //html字符串
    val image = ObservableField<String>("")             //图片url地址
    val showImage = ObservableField<Int>(View.VISIBLE)
    val date = ObservableField<String>("")
    val author = ObservableField<String>("")
    val title = ObservableField<String>("")

    var msgId = ""
    /**
     * msgId "42" requests 42. An empty or non-numeric msgId requests 0.
     */
    fun loadData() {
        viewModelScope.launch {
            val async = async {
                val detail = UserInfoRepository.getMessageDetail(msgId.toIntOrNull() ?: 0)
                detail
            }
            val result = async.await()
            withContext(Dispatchers.Main) {
                // Both success and non-null info are required, which makes the later non-null
                // assertions hold. Author is a fixed string, and the image is always hidden.
                if (result.isSuccess && result.data?.info != null) {
                    val info = result.data!!.info!!
                    htmlContent.set(info.content)
                    showImage.set(View.GONE)
                    date.set(info.sendTime)
                    author.set("示例学堂")
                    title.set(info.title)
                    emptyMessagesVisible.set(View.GONE)
                } else {
                    emptyMessagesVisible.set(View.VISIBLE)
                }
            }
        }
    }

}
