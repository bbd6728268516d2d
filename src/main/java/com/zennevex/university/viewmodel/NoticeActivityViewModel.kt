/*
 * Loads paged messages from UserInfoRepository and turns them into bindable item view models for a
 * list with pull-to-refresh and load-more. Both listeners call loadData, which asks for page
 * messagesListIndex+1 of 10 items for the current type. On the main thread it then updates the
 * spinner flags, hasMore, the empty view and the observable list. messagesListIndex counts the
 * pages already loaded and grows only while the server reports further pages. Set type to 1 or 2
 * before the first load, because any other value fetches a page but adds no items.
 */
package com.zennevex.university.viewmodel

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.zennevex.university.R
import com.zennevex.university.model.UserInfoRepository
import com.zennevex.university.utils.compareToToday
import com.zennevex.university.utils.toDate
import com.yanyusong.y_divideritemdecoration.Dp2Px

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NoticeActivityViewModel:ViewModel() {

    /**
     * Pages loaded so far: the next request asks for page messagesListIndex+1, so 0 means the next
     * load fetches the first page.
     */
    var messagesListIndex=0

    private val refreshing = ObservableField(false)
    private val moreLoading = ObservableField(false)
    private val hasMore = ObservableField(true)
    /**
     * Refresh resets paging, so the following load asks for page 1; the list is then cleared once
     * the server answers with currPage 1.
     */
    private val refreshListener= ObservableField(
        OnRefreshListener {
            messagesListIndex=0
            loadData(it.layout.context)
        }
    )
    /**
     * Load-more keeps the index, so it requests the page after the last one loaded.
     */
    private val loadMoreListener= ObservableField(
        OnLoadMoreListener {
            loadData(it.layout.context)
        }
    )
    private val emptyMessagesVisible= ObservableField(View.GONE)
    /**
     * The adapter binds to this list: each page is appended, and the list is cleared only when
     * page 1 arrives.
     */
    private val messagesLiveData= ObservableArrayList<BindingAdapterItemType>()
    val title= MutableLiveData<Int>(R.string.title_reminder)

    fun getRefreshing(): ObservableField<Boolean> {
        return refreshing
    }

    fun getMoreLoading(): ObservableField<Boolean> {
        return moreLoading
    }

    fun getHasMore(): ObservableField<Boolean> {
        return hasMore
    }

    fun getRefreshListener(): ObservableField<OnRefreshListener> {
        return refreshListener
    }

    fun getLoadMoreListener(): ObservableField<OnLoadMoreListener> {
        return loadMoreListener
    }

    fun getEmptyMessagesVisible(): ObservableField<Int> {
        return emptyMessagesVisible
    }

    fun getMessagesLiveData(): ObservableArrayList<BindingAdapterItemType> {
        return messagesLiveData
    }

    /**
     * The adapter uses this item layout, and the type setter switches it together with title.
     */
    var layoutRes =  ObservableField<Int>(R.layout.item_notice_message_list)

    // 1: reminder messages, 2: announcements
    var type:Int=0
    set(value) {
        // Values other than 1 and 2 leave the previous title and layout in place but are still
        // stored in the field.
        if(value==1){
            title.value=R.string.title_reminder
            layoutRes.set(R.layout.item_notice_message_list)
        }else if(value==2){
            title.value=R.string.title_notice_announcement
            layoutRes.set(R.layout.item_announcement_message_list)
        }
        field=value
    }

    /** Ends both the refresh and the load-more spinner. */
    private fun stopLoading() {
        refreshing.set(false)
        refreshing.notifyChange()
        moreLoading.set(false)
        moreLoading.notifyChange()
    }

    fun loadData(context:Context){
        val targetPageSize=10
        // These pixel sizes are computed once per call from the context's display density; the
        // content width is the screen width minus 60dp.
        val tvMessageContentPadding=Dp2Px.convert(context, 15f)
        val lyMessageContentHeight=Dp2Px.convert(context, 35f)
        val tvMessageContentWidth=context.resources.displayMetrics.widthPixels-Dp2Px.convert(context, 60f)
        viewModelScope.launch {
            // The request runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared; async followed straight by await only waits for the result.
            val result=async {
                UserInfoRepository.getMessagesList(current = messagesListIndex+1,size = targetPageSize,type=type)
            }.await()
            withContext(Dispatchers.Main){
                if(result.isSuccess){
                    // This branch runs unless the returned list is present and empty.
                    if((result.data?.page?.list?.isEmpty())!=true){
                        val page=result.data!!.page!!
                        // Only a first-page load stops the refresh spinner; later pages stop the
                        // load-more spinner instead.
                        if(messagesListIndex+1==1){
                            refreshing.set(false)
                            refreshing.notifyChange()
                        }else{
                            moreLoading.set(false)
                            moreLoading.notifyChange()
                        }
                        // Example: currPage 2 of totalPage 3 moves the index to 2, so the next
                        // load asks for page 3; currPage 3 of 3 leaves the index unchanged and
                        // turns hasMore off.
                        if(page.currPage<page.totalPage){
                            messagesListIndex +=1
                            hasMore.set(true)
                        }else{
                            hasMore.set(false)
                        }
                        hasMore.notifyChange()

                        if(page.currPage==1){
                            messagesLiveData.clear()
                        }

                        val list=page.list!!
                        // sortedWith is stable and returns a new list, so items with an equal type
                        // keep the server's order.
                        val ls=list.sortedWith { t, i ->
                            compareValues(t.type, i.type)
                        }


                        for (item in ls){
                            when(type){
                                1->{
                                    val vm= ItemLiveNoticeMessageVM()
                                    vm.content.set(item.content)
                                    // estimate whether the content is taller than the collapsed area
                                    val textPaint:TextPaint= TextPaint()
                                    val textBounds=Rect()
                                    textBounds.set(0,0,100,1000)
                                    textPaint.textSize=tvMessageContentPadding.toFloat()
                                    textPaint.getTextBounds(item.content,0,item.content.length,textBounds)
                                    // Both operands are Int, so this is integer division: a text
                                    // 850px wide in a 300px area with a height of 20 gives
                                    // 2*20=40, and the expand control shows when 35dp in pixels is
                                    // at most 40.
                                    val currLineContentHeight=(textBounds.width()/tvMessageContentWidth).toInt()*textBounds.height()
                                    vm.canExpandable.set(if(lyMessageContentHeight<=currLineContentHeight) View.VISIBLE else View.GONE)
                                    val dateTime=item.sendTime.toDate()

                                    vm.date.set(dateTime.compareToToday(true))
                                    vm.content.set(item.content)
                                    vm.id=item.id
                                    messagesLiveData.add(vm)
                                }
                                2->{
                                    val vm= ItemLiveAnnounceMessageVM()
                                    // The shown text is the fixed marker followed by the title;
                                    // inside this branch this local name hides the context
                                    // parameter.
                                    val context="【重要】"+item.title
                                    // The grey span starts right after the marker and covers the
                                    // whole title.
                                    val startStartStr="【重要】".length
                                    val startEndStr="【重要】".length
                                    val endLen=startEndStr+item.title.length
                                    val spannable= SpannableString(context)
                                    // This first span covers only the marker, from index 0 up to
                                    // the marker's length.
                                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#E64848")),0,startEndStr,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    spannable.setSpan(ForegroundColorSpan(Color.parseColor("#333333")),startStartStr,endLen,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    vm.content.set(spannable)
                                    // The cover image is shown only when coverPic is neither null
                                    // nor empty; otherwise it is hidden.
                                    if (!item.coverPic.isNullOrEmpty()){
                                        vm.showImage.set(View.VISIBLE)
                                        vm.image.set(item.coverPic!!)
                                    }else{
                                        vm.showImage.set(View.GONE)
                                    }
                                    val dateTime=item.sendTime.toDate()

                                    vm.date.set(dateTime.compareToToday(true))
                                    vm.id=item.id
                                    messagesLiveData.add(vm)
                                }
                            }

                        }

                        // Any non-empty page hides the empty view.
                        emptyMessagesVisible.set(View.GONE)
                    }else{
                        // An empty page stops both spinners and shows the empty view, but leaves
                        // both the items already listed and hasMore unchanged.
                        stopLoading()
                        emptyMessagesVisible.set(View.VISIBLE)
                    }
                }else{
                    // A failed request clears the refreshing and loading flags, and shows the
                    // empty view only when no items are listed.
                    stopLoading()
                    if(messagesLiveData.isEmpty()){
                        emptyMessagesVisible.set(View.VISIBLE)
                    }
                }
            }
        }
    }
}
