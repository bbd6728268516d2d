/*
 * Backs a message list screen: loadData asks MainActivityViewModel for the message index, sorts
 * the entries by type and turns each one into an ItemLiveMessageVM whose observable fields hold
 * the badge text, the icon or group tag, the preview and a relative date, then toggles the
 * empty-list background. readAll runs the repository's mark-all-read call as a Deferred result.
 * The notification-permission tip uses a SharedPreferences flag keyed by today's "yyyy-MM-dd"
 * string: disablePermissonTipsBySharePreference writes it and judgePermissionState reads it, so a
 * dismissal hides the tip only for the rest of that calendar day.
 */
package com.zennevex.university.viewmodel

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.baijiahulian.common.cache.sp.SharePreferenceUtil
import com.zennevex.university.R
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.model.data.MessageIndexEntity
import com.zennevex.university.utils.compareToToday
import com.zennevex.university.utils.toDate
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date

class MessageViewModel : ViewModel() {
    companion object {
        private const val TAG = "MessageViewModel"
    }

    val messagePermissionVisible = ObservableField(View.GONE) //通知权限开启提示
    val emptyMessagesVisible = ObservableField(View.VISIBLE) //消息列表为空的背景显示

    val messagesLiveData = ObservableArrayList<ItemLiveMessageVM>() //消息列表

    /**
     * A null response changes nothing. A non-empty list replaces every item. An empty or null list
     * leaves the old items in place, but it shows the empty background and resets the main badge
     * to "0".
     */
    fun loadData(viewModel: MainActivityViewModel) {
        viewModelScope.launch {
            val response = async { viewModel.loadData(false) }.await()
            // The list and fields are changed on the main thread, where the bound views observe
            // them.
            withContext(Dispatchers.Main) {
                if (response != null) {
                    if (response.list?.isNotEmpty() == true) {
                        messagesLiveData.clear()
                        response.list?.apply {
                            // sortedWith returns a sorted copy and is stable, so entries of equal
                            // type keep their server order; compareBy puts null types first, e.g.
                            // types [3, 1, null, 2] become [null, 1, 2, 3].
                            sortedWith(compareBy(MessageIndexEntity.MessageIndex::type)).forEach {
                                messagesLiveData.add(ItemLiveMessageVM().apply {
                                    type = it.type ?: 0
                                    // Badge text from num: "150" gives "99+", "7" gives "+7", and
                                    // "0", a non-numeric value or null all give "0".
                                    val count = it.num?.toIntOrNull() ?: 0
                                    if (count > 0) {
                                        if (count > 99) {
                                            messageCount.set("99+")
                                        } else {
                                            messageCount.set("+$count")
                                        }
                                    } else {
                                        messageCount.set("0")
                                    }
                                    // The red dot shows only for a positive count; INVISIBLE keeps
                                    // its layout space so rows stay aligned.
                                    redDotVisible.set(if (count > 0) View.VISIBLE else View.INVISIBLE)
                                    // Types 1 and 2 get a mipmap icon and no tag, types 3 and 4
                                    // clear the image and show a coloured text tag, and any other
                                    // type gets neither.
                                    when (it.type) {
                                        // 提醒
                                        1 -> {
                                            title.set(it.title)
                                            liveImgField.set(R.mipmap.news_remind_icon)
                                            tagVisible.set(View.INVISIBLE)
                                        }
                                        // 通知
                                        2 -> {
                                            title.set(it.title)
                                            liveImgField.set(R.mipmap.news_notice_icon)
                                            tagVisible.set(View.INVISIBLE)
                                        }
                                        // 课程群
                                        3 -> {
                                            title.set(it.title)
                                            liveImgField.set("")
                                            tagVisible.set(View.VISIBLE)
                                            tag.set("课程群")
                                            tagColor.set(Color.parseColor("#FFAF69"))
                                        }
                                        // 班级群
                                        4 -> {
                                            title.set(it.title)
                                            liveImgField.set("")
                                            tagVisible.set(View.VISIBLE)
                                            tag.set("班级群")
                                            tagColor.set(Color.parseColor("#65B7FF"))
                                        }
                                        else -> {
                                            title.set(it.title)
                                            liveImgField.set("")
                                            tagVisible.set(View.INVISIBLE)
                                        }
                                    }
                                    content.set(it.content ?: "")
                                    // lastMsgTime is parsed by toDate and then turned into a label
                                    // relative to today by compareToToday.
                                    val date = it.lastMsgTime.toDate()
                                    this.date.set(date.compareToToday())
                                })
                            }
                        }
                        emptyMessagesVisible.set(View.GONE)
                    } else {
                        // With no messages, the badge that MainActivityViewModel exposes is forced
                        // back to "0".
                        viewModel.liveDataBadge.value = "0"
                        emptyMessagesVisible.set(View.VISIBLE)
                    }
                }
            }
        }
    }

    /**
     *  返回消息列表的读取结果，true代表成功
     */
    suspend fun readAll(): Deferred<Boolean> {
        // Running in viewModelScope ties the call to this ViewModel, so it is cancelled when the
        // ViewModel is cleared; callers await the Deferred to get isSuccess.
        return viewModelScope.async {
            val response = async { UserInfoRepository.readAll() }.await()
            return@async response.isSuccess
        }
    }

    /**
     * 按照当前权限状态进行判断，如果未开启权限，并且关闭弹窗则隐藏提示
     */
    fun judgePermissionState(isOpened: Boolean, sp: SharePreferenceUtil) {
        println("isOpened:$isOpened")
        // With permission off, the tip hides only if today's key is true: a dismissal today sets
        // it, but tomorrow's key is absent, so the false default shows the tip again.
        if (!isOpened) {
            if (sp.getBooleanValue(
                    SimpleDateFormat("yyyy-MM-dd").format(Date()),
                    false
                )
            ) {
                messagePermissionVisible.set(View.GONE)
            } else {
                messagePermissionVisible.set(View.VISIBLE)
            }
        } else {
            messagePermissionVisible.set(View.GONE)
        }
    }

    /**
     * 按照当前的日期记录
     * 今日不显示推送服务通知申请
     */
    fun disablePermissonTipsBySharePreference(sp: SharePreferenceUtil) {
        // The key is today's date in the default locale, matching the key judgePermissionState
        // reads; keys from earlier days stay in the preferences.
        sp.putBoolean(SimpleDateFormat("yyyy-MM-dd").format(Date()), true)
        messagePermissionVisible.set(View.GONE)
    }
}
