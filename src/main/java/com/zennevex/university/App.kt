/*
 * Sets up the app's process-wide services and holds the data-binding adapters that layouts use.
 * onCreate installs a crash-printing handler, registers this instance with EventBus, sets the
 * token-refresh callback on UoocTransformer and initialises image loading, utilities and Paper
 * storage. A non-empty stored isFirst value posts event 1123142, and onEvent then builds the
 * player SDK and runs commonInit in the main process. The ":exam" and ":message" processes run
 * commonInit straight from onCreate. commonInit configures screen adaptation, both API clients,
 * the WebView data directory, crash reporting, push and sharing.
 */
package com.zennevex.university

import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Intent
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.BaseAdapter
import android.widget.EditText
import android.widget.GridView
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import cn.jpush.android.api.JPushInterface

import com.baijiayun.BJYPlayerSDK
import com.blankj.utilcode.util.Utils
import com.github.elvivia.utils.eventbus.Event
import com.github.elvivia.utils.ext.Pref
import com.github.elvivia.utils.ext.getProcessName
import com.github.elvivia.utils.adapter.BindingAdapter as UoocBindingAdapter
import com.github.elvivia.utils.adapter.BindingMoreTypeAdapter
import com.github.elvivia.utils.adapter.WrapperLinearLayoutManager
import com.github.elvivia.utils.adapter.interfaces.BaseClickListener
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.github.elvivia.utils.eventbus.sendEvent
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.squareup.picasso.Picasso
import com.tencent.bugly.crashreport.CrashReport
import com.zennevex.online.api.ApiUtils
import com.zennevex.online.api.exception.UoocTransformer
import com.zennevex.university.api.ApiUtilsUniversity
import com.zennevex.university.model.UoocCourseRepository
import com.zennevex.university.utils.isFirst
import com.zzhoujay.richtext.RichText

import io.paperdb.Paper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import me.jessyan.autosize.AutoAdaptStrategy
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.DefaultAutoAdaptStrategy
import me.shaohui.shareutil.ShareConfig
import me.shaohui.shareutil.ShareManager

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class App : Application() {
    //是否是debug版本
    var isDebug by Pref(null, false)

    //极光推送id
    var registrationID = ""

    override fun onCreate() {
        super.onCreate()

        // Prints an uncaught exception, then passes it on to the handler that was installed
        // before, so the platform's crash handling for that thread still runs.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            ex.printStackTrace()
            println(ex)
            // When no handler was installed before, the exception is only printed.
            defaultHandler?.uncaughtException(thread, ex)
        }

        // Registers before the startup event is sent below, so onEvent is already subscribed when
        // that code is posted.
        EventBus.getDefault().register(this)

        // The lambda gets a callback `it`. It fetches the online token on GlobalScope, and on
        // success it stores uoToken as text in ApiUtils.userFlag.
        UoocTransformer.transformer = {
            GlobalScope.launch {
                try {
                    UoocCourseRepository.getUoocOnlineToken().apply {
                        if (isSuccess) {
                            val uoToken = data?.uoToken
                            ApiUtils.userFlag = uoToken.toString()
                        } else {
                            code
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Runs after the try/catch, so the callback gets true on the main thread whether
                // the fetch succeeded, failed or threw.
                withContext(Dispatchers.Main) {
                    it.invoke(true)
                }
            }
        }

        Picasso.setSingletonInstance(Picasso.Builder(this).build())

        Utils.init(this)
        Paper.init(this)

        // Reads the preference stored under the key isFirst, with "" as the default; any non-empty
        // stored value triggers commonInit through onEvent.
        val first = Pref(isFirst, "").getValue(this, ::isFirst)
        if (first.isNotEmpty()) {
            sendEvent(Event.obtain(1123142))
        }

        val processedName = getProcessName(this)
        // With package "p", process "p:exam" or "p:message" initialises here, and process "p"
        // initialises only through event 1123142. Any other process gets neither.
        val isHybrid = processedName == "$packageName:exam" || processedName == "$packageName:message"

        if (isHybrid) {
            commonInit()
        }
    }

    override fun onTerminate() {
        // Unregisters only while still registered, so a second call does nothing.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onTerminate()
    }

    /**
     * Delivered on the main thread. A null event has a null code and matches no branch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun <T> onEvent(event: Event<T>?) {
        when (event?.code) {
            1123141 -> registrationID = event?.data as? String ?: ""
            1123142 -> {
                // The player SDK is built in every process that receives this event, but
                // commonInit runs only in the main process.
                BJYPlayerSDK.Builder(this)
                    .setDevelopMode(false)
                    .setDisableBJYMediaPlayer(true)
                    .setEncrypt(true)
                    .build()

                val processedName = getProcessName(this)

                if (processedName == packageName) {
                    commonInit()
                }
            }
        }
    }

    /**
     * Called from onCreate for the ":exam" and ":message" processes and from onEvent for the main
     * process.
     */
    private fun commonInit() {
        val autoSizeCompat = DefaultAutoAdaptStrategy()
        AutoSize.initCompatMultiProcess(this)
        AutoSizeConfig.getInstance().apply {
            setCustomFragment(true)
            // Activities whose localClassName contains "baijiayun" get no adaptation; every other
            // activity goes to the default strategy created above.
            setAutoAdaptStrategy(AutoAdaptStrategy { target, activity ->
                //百家云的页面不做适配，其余交给默认策略
                if (!activity.localClassName.contains("baijiayun")) {
                    autoSizeCompat.applyAdapt(target, activity)
                }
            })
            setLog(false)
        }
        //App
        ApiUtilsUniversity.init(this, isDebug)
        //UOOC
        ApiUtils.init(this, isDebug)

        //Android P Dir conflict fix
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P onward, one WebView data directory cannot be used by several
            // processes, so each process gets a suffix made from its own name.
            val processName: String? = getProcessName(this)
            if (processName != null)
                WebView.setDataDirectorySuffix(processName)
        }

        //bugly
        getProcessName(this)
        // Enables upload from this process, then passes the strategy together with appId from
        // AppKt.kt to initCrashReport with debug off.
        CrashReport.UserStrategy(this).apply {
            //1.设置是否为上报进程
            isUploadProcess = true
        }.also {
            //2.初始化bugly
            CrashReport.initCrashReport(this, appId, false, it)
        }

        Log.e("极光推送", "是不是开始申请了????")

        // WebView remote debugging and push debug logging both follow isDebug.
        WebView.setWebContentsDebuggingEnabled(isDebug)
        JPushInterface.setDebugMode(isDebug)
        JPushInterface.init(this)

        ShareManager.init(ShareConfig.instance().wxId("YOUR_WX_APP_ID").wxSecret("YOUR_WX_APP_SECRET"))
    }


    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only levels below TRIM_MEMORY_UI_HIDDEN (20) send the "lowMemory" broadcast. For
        // example, 15 (RUNNING_CRITICAL) broadcasts and 20 or 40 does not.
        if (level < ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN)
            sendBroadcast(Intent("lowMemory"))
        println("App~onTrimMemory:$level $packageName")
    }

    companion object {
        /**
         * With requireAll false, a missing attribute reaches the setter as null.
         */
        @BindingAdapter(value = ["setRefreshListener", "setLoadMoreListener"], requireAll = false)
        @JvmStatic
        fun bindListener(
            smartLayout: SmartRefreshLayout,
            refreshListener: OnRefreshListener?,
            loadMoreListener: OnLoadMoreListener?
        ) {
            smartLayout.setOnRefreshListener(refreshListener)
            smartLayout.setOnLoadMoreListener(loadMoreListener)
        }

        @BindingAdapter("setSearchAction")
        @JvmStatic
        fun bindSearch(et: EditText, callback: () -> Unit) {
            // Returns true for every action, so all editor actions are consumed, but the callback
            // runs only for IME_ACTION_SEARCH.
            et.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    callback.invoke()
                }
                true
            }
        }

        @BindingAdapter("setAutoRefresh")
        @JvmStatic
        fun bindSmartRefreshLayout(smartLayout: SmartRefreshLayout, autoRefresh: Boolean) {
            if (autoRefresh) {
                smartLayout.autoRefresh()
            }
        }

        /**
         * Unbound attributes arrive as false. A layout that leaves out setHasMore therefore
         * disables load-more, and leaving out the other two calls finishRefresh and
         * finishLoadMore.
         */
        @BindingAdapter(value = ["setRefreshing", "setMoreLoading", "setHasMore"], requireAll = false)
        @JvmStatic
        fun bindSmartRefreshLayout(smartLayout: SmartRefreshLayout, refreshing: Boolean, moreLoading: Boolean, hasMore: Boolean) {
            if (!refreshing) smartLayout.finishRefresh()
            if (!moreLoading) smartLayout.finishLoadMore()
            smartLayout.setEnableLoadMore(hasMore)
        }

        @BindingAdapter("setAdapter")
        @JvmStatic
        fun setAdapter(gridView: GridView, adapter: BaseAdapter) {
            gridView.adapter = adapter
        }

        @BindingAdapter("setDataList", "setLayoutRes", "setEventHandler", requireAll = true)
        @JvmStatic
        fun setDataList(
            recyclerView: RecyclerView,
            itemList: ObservableArrayList<out BindingAdapterItemType>?,
            @LayoutRes layoutRes: Int,
            eventHandler: BaseClickListener?
        ) {
            // A null list leaves any existing adapter in place. Otherwise each binding pass
            // installs a new layout manager and adapter over the same observable list.
            if (itemList == null) return
            val context = recyclerView.context
            val adapter = UoocBindingAdapter(layoutRes, eventHandler, itemList)
            recyclerView.layoutManager = WrapperLinearLayoutManager(context)
            recyclerView.adapter = adapter
        }

        @BindingAdapter("android:richText")
        @JvmStatic
        fun setRichText(textView: TextView, html: String) {
            RichText.from(html).into(textView)
        }

        @BindingAdapter("android:layoutMarginTop")
        @JvmStatic
        fun setLayoutMarginTop(view: View, dimen: Float) {
            // Throws ClassCastException if the parent's params are not MarginLayoutParams. toInt
            // truncates, so 12.7f becomes 12.
            val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = dimen.toInt()
            // Reassigning the params makes the view lay out again with the new margin.
            view.layoutParams = layoutParams
        }

        @BindingAdapter("android:layoutHeight")
        @JvmStatic
        fun setLayoutHeight(view: View, dimen: Float) {
            val layoutParams = view.layoutParams
            // The pixel value truncates the same way, so 48.9f becomes 48.
            layoutParams.height = dimen.toInt()
            view.layoutParams = layoutParams
        }

        @BindingAdapter("setMoreDataList", "setEventHandler")
        @JvmStatic
        fun setMoreDataList(
            recyclerView: RecyclerView,
            itemList: ObservableArrayList<BindingAdapterItemType>,
            eventHandler: BaseClickListener?
        ) {
            val context = recyclerView.context
            recyclerView.layoutManager = WrapperLinearLayoutManager(context)
            // The list is non-null here, and BindingMoreTypeAdapter handles items of several
            // types.
            recyclerView.adapter = BindingMoreTypeAdapter(itemList, eventHandler)
        }
    }
}
