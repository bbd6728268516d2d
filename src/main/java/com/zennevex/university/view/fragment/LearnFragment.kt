/*
 * Builds the learning tab, which ties a week-strip calendar with month paging to LearnViewModel,
 * loads each month's schedule marks and each day's lessons, and fills the recent-course, MOOC and
 * live-room views from the view model's LiveData. The local currentYearMonth, always day 1 of the
 * month on show, is shared by the previous/next buttons and the calendar listener, and each path
 * resets it so later events can tell whether the month changed. enter() must assign learnViewModel
 * before setCalendar, recentSchedules, recentCourse and myMuke run, since they observe it. About
 * one second later delayConfigUi refreshes user info and starts the view model's loading.
 */
package com.zennevex.university.view.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Outline
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.github.elvivia.utils.DensityUtil
import com.github.elvivia.widget.ncalendar.calendar.BaseCalendar
import com.github.elvivia.widget.ncalendar.enumeration.CheckModel
import com.github.elvivia.widget.ncalendar.enumeration.DateChangeBehavior
import com.github.elvivia.widget.ncalendar.listener.OnCalendarChangedListener
import com.qmuiteam.qmui.layout.QMUILinearLayout
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.zennevex.online.StudyActivity
import com.zennevex.university.R
import com.zennevex.university.adapter.MyMoocAdapter
import com.zennevex.university.adapter.UoocRecentCourseAdapter
import com.zennevex.university.base.BaseFragment
import com.zennevex.university.databinding.FragmentLearnBinding
import com.zennevex.university.listener.SingleClickListener
import com.zennevex.university.utils.RecyclerItemDecoration
import com.zennevex.university.utils.enterRoom
import com.zennevex.university.view.activity.AuthenticateTipsActivity
import com.zennevex.university.view.activity.CourseScheduleActivity
import com.zennevex.university.view.activity.MyCoursesActivity
import com.zennevex.university.viewmodel.ItemLiveScheduleVM
import com.zennevex.university.viewmodel.LearnViewModel
import com.zennevex.university.viewmodel.UserInfoViewModel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.shaohui.shareutil.ShareManager
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.toast
import org.joda.time.LocalDate

/**
 * Implements the view model's click-listener interface and is set as the binding's eventHandler,
 * so layout bindings can call loadLive, onClickCalendar and onClickIdentify on this fragment.
 */
class LearnFragment :
    BaseFragment<FragmentLearnBinding>(),
    LearnViewModel.Companion.BaseClickListenerImpl {

    /**
     * Scoped to the host activity through activityViewModels, so every fragment of that activity
     * that asks for it gets the same instance and the same user info.
     */
    private val userInfoViewModel: UserInfoViewModel by activityViewModels()

    /**
     * Scoped to this fragment by ViewModelProvider(this) and assigned first thing in enter();
     * reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var learnViewModel: LearnViewModel

    override fun getLayoutId(): Int = R.layout.fragment_learn

    val statusBarHeight: Int
        get() {
            // getIdentifier returns 0 when the platform has no dimension by that name, so the
            // height falls back to 0 px instead of failing.
            val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
            return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
        }

    companion object {

        private const val TAG = "LearnFragment"
    }

    override fun enter() {
        learnViewModel = ViewModelProvider(this).get(LearnViewModel::class.java)
        binding.eventHandler = this
        binding.viewModel = learnViewModel
        binding.mergeCalendar.weekCalendar.setLastNextMonthClickEnable(true)
        // Today's date, kept so a tap on the header can jump the calendar back to it.
        val localDate = LocalDate(
            LocalDate.now().year, LocalDate.now().monthOfYear,
            LocalDate.now().dayOfMonth
        )

        // Always normalised to day 1, so a date late in month 3 becomes day 1 of month 3, and
        // isEqual checks below compare months only.
        var currentYearMonth = LocalDate(localDate.year, localDate.monthOfYear, 1)
        binding.mergeCalendar.ivPrevious.setOnClickListener {
            // plusMonths(-1) rolls over the year, so month 1 goes to month 12 of the year before.
            val jumpTo = currentYearMonth.plusMonths(-1)

            val currentDate = LocalDate(jumpTo.year, jumpTo.monthOfYear, 1)

            binding.mergeCalendar.weekCalendar.jump(
                currentDate,
                false,
                DateChangeBehavior.CLICK_PAGE
            )
            Log.e("事件从哪里来的", Log.getStackTraceString(java.lang.RuntimeException("嘿嘿")))
            // Parsing "year-3" with the yyyy-MM pattern and formatting it again gives the
            // zero-padded "year-03" form for the request, while the header keeps the unpadded
            // text.
            lifecycleScope.launch(Dispatchers.Main) {
                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                binding.mergeCalendar.tvYearMouth.text = "${jumpTo.year}-${jumpTo.monthOfYear}"
                val time = "${jumpTo.year}-${jumpTo.monthOfYear}"
                Log.e("事件从哪里来的", "6getMonthScheduleData=$time")
                learnViewModel.getMonthScheduleData(
                    sdf.format(
                        sdf.parse(
                            time
                        )!!
                    )
                )
            }
            // Set only after the jump and the month request, so the next tap steps from the month
            // just shown.
            currentYearMonth = currentDate
        }
        binding.mergeCalendar.tvYearMouth.setOnClickListener {
            // Jumps with CLICK, so the listener's CLICK branch reloads the month if today lies in
            // another month and then requests today's lessons.
            binding.mergeCalendar.weekCalendar.jump(localDate, true, DateChangeBehavior.CLICK)
        }
        binding.mergeCalendar.ivNext.setOnClickListener {
            // Mirror of the previous button; plusMonths(1) turns month 12 into month 1 of the next
            // year.
            val jumpTo = currentYearMonth.plusMonths(1)

            val currentDate = LocalDate(jumpTo.year, jumpTo.monthOfYear, 1)

            binding.mergeCalendar.weekCalendar.jump(
                currentDate,
                false,
                DateChangeBehavior.CLICK_PAGE
            )
            Log.e("事件从哪里来的", Log.getStackTraceString(java.lang.RuntimeException("嘿嘿")))
            lifecycleScope.launch(Dispatchers.Main) {
                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                binding.mergeCalendar.tvYearMouth.text = "${jumpTo.year}-${jumpTo.monthOfYear}"
                val time = "${jumpTo.year}-${jumpTo.monthOfYear}"
                Log.e("事件从哪里来的", "5getMonthScheduleData=$time")
                learnViewModel.getMonthScheduleData(
                    sdf.format(
                        sdf.parse(
                            time
                        )!!
                    )
                )
            }
            currentYearMonth = currentDate
        }



        binding.btMoreCourse.setOnClickListener {
            requireActivity().startActivity<MyCoursesActivity>()
        }

        binding.mergeCalendar.weekCalendar.setCheckMode(CheckModel.SINGLE_DEFAULT_CHECKED)
        // Every date change arrives here; the branch is picked by the behaviour the calendar
        // reports, and events with a null behaviour or date are ignored.
        binding.mergeCalendar.weekCalendar.setOnCalendarChangedListener(object :
            OnCalendarChangedListener {
            override fun onCalendarChange(
                baseCalendar: BaseCalendar?,
                year: Int,
                month: Int,
                localDate: LocalDate?,
                dateChangeBehavior: DateChangeBehavior?
            ) {
                if (dateChangeBehavior == null) return
                if (localDate == null) return
                // First report from the calendar: the header is set on Main, then the month's
                // marks and the reported day's lessons are requested from the IO coroutine, month
                // first.
                if (dateChangeBehavior == DateChangeBehavior.INITIALIZE) {
                    Log.e("事件从哪里来的", Log.getStackTraceString(java.lang.RuntimeException("嘿嘿")))
                    lifecycleScope.launch(Dispatchers.IO) {
                        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                        withContext(Dispatchers.Main) {
                            binding.mergeCalendar.tvYearMouth.text = "${year}-${month}"
                        }
                        val time = "${year}-${month}"
                        Log.e("事件从哪里来的", "4getMonthScheduleData=$time")
                        learnViewModel.getMonthScheduleData(
                            sdf.format(
                                sdf.parse(
                                    time
                                )!!
                            )
                        )
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        learnViewModel.requestDayLesson(format.format(localDate.toDate()).toString())
                    }
                } else if (dateChangeBehavior == DateChangeBehavior.PAGE) {
                    // A swipe: the reported month is compared with the stored one, and when it
                    // differs the code checks whether the new week still holds days of the stored
                    // month.
                    val currentDate = LocalDate(year, month, 1)
                    if (currentDate.isEqual(currentYearMonth).not()) {
                        if (currentYearMonth.monthOfYear > month) {
                            // 小月份  前面补齐后面要存在
                            if (localDate.plusDays(7 - localDate.dayOfWeek).monthOfYear == currentYearMonth.monthOfYear) {
                                return
                            }
                        } else if (month > currentYearMonth.monthOfYear) {
                            // For a reported Monday (dayOfWeek 1) this looks 6 days earlier; if
                            // that day is still in the stored month, the swipe returns without
                            // loading or updating the stored month.
                            if (localDate.plusDays(-(7 - localDate.dayOfWeek)).monthOfYear == currentYearMonth.monthOfYear) {
                                Log.e(
                                    "事件从哪里来的",
                                    localDate.plusDays(-(7 - localDate.dayOfWeek)).monthOfYear.toString()
                                )
                                return
                            }
                        }
                        Log.e("事件从哪里来的", Log.getStackTraceString(java.lang.RuntimeException("嘿嘿")))
                        lifecycleScope.launch(Dispatchers.IO) {
                            val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                            withContext(Dispatchers.Main) {
                                binding.mergeCalendar.tvYearMouth.text = "${year}-${month}"
                            }
                            val time = "${year}-${month}"
                            Log.e("事件从哪里来的", "3getMonthScheduleData=$time")
                            learnViewModel.getMonthScheduleData(
                                sdf.format(
                                    sdf.parse(
                                        time
                                    )!!
                                )
                            )
                        }
                    }
                    // Reached only when neither check returned, so the stored month moves just
                    // when the month really changed.
                    currentYearMonth = currentDate
                } else if (dateChangeBehavior == DateChangeBehavior.CLICK_PAGE) {
                    Log.e("事件从哪里来的", Log.getStackTraceString(java.lang.RuntimeException("嘿嘿")))
                    lifecycleScope.launch(Dispatchers.IO) {
                        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                        withContext(Dispatchers.Main) {
                            binding.mergeCalendar.tvYearMouth.text = "${year}-${month}"
                        }
                        val time = "${year}-${month}"



                        Log.e("事件从哪里来的", "2getMonthScheduleData=$time")
                        learnViewModel.getMonthScheduleData(
                            sdf.format(
                                sdf.parse(
                                    time
                                )!!
                            )
                        )
                    }
                    currentYearMonth = LocalDate(localDate.year, localDate.monthOfYear, 1)
                } else if (dateChangeBehavior == DateChangeBehavior.CLICK) {
                    // A tapped day, or the header's jump to today; the month is reloaded only if
                    // the tapped day is in another month than the one stored.
                    val currentDate = LocalDate(localDate.year, localDate.monthOfYear, 1)
                    if (currentDate.isEqual(currentYearMonth).not()) {
                        lifecycleScope.launch(Dispatchers.IO) {
                            // Both requests run in one IO coroutine, so the month request is
                            // always sent before the day request.
                            run {
                                val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
                                withContext(Dispatchers.Main) {
                                    binding.mergeCalendar.tvYearMouth.text = "${year}-${month}"
                                }
                                val time = "${year}-${month}"

                                Log.e("事件从哪里来的", "1getMonthScheduleData=$time")

                                learnViewModel.getMonthScheduleData(
                                    sdf.format(
                                        sdf.parse(
                                            time
                                        )!!
                                    )
                                )
                            }


                            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())


                            Log.e(
                                "事件从哪里来的", "requestDayLesson=" + format.format(
                                    localDate.toDate()
                                )
                            )
                            learnViewModel.requestDayLesson(
                                format.format(
                                    localDate.toDate()
                                ).toString()
                            )
                        }
                    } else {
                        // Same month: only the day's lessons are requested, straight from the
                        // listener without a coroutine.
                        val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                        Log.e(
                            "事件从哪里来的", "requestDayLesson=" + format.format(
                                localDate.toDate()
                            )
                        )
                        learnViewModel.requestDayLesson(
                            format.format(
                                localDate.toDate()
                            ).toString()
                        )
                    }
                    // Updated after either path, so a second tap in the same month skips the month
                    // reload.
                    currentYearMonth = currentDate
                    binding.mergeCalendar.weekCalendar.notifyCalendar()
                }

            }
        })

        // Status-bar height in pixels, handed to the view model as a float.
        learnViewModel.safeAreaTop.set(statusBarHeight.toFloat())
        // Each user-info emission, including the one after updateUseInfo in delayConfigUi, passes
        // the info to showBannerAndMuke.
        userInfoViewModel.userInfoLiveData.observe(viewLifecycleOwner) {
            Log.e("userInfo.info", "userInfoLiveData==" + it.info)
            learnViewModel.showBannerAndMuke(it.info)

        }
        setCalendar()
        recentSchedules()
        recentCourse()
        myMuke()

        // The month's marked dates from getMonthScheduleData reach the calendar here as scheme
        // dates.
        learnViewModel.userCalendarLiveData.observe(viewLifecycleOwner) {
            binding.mergeCalendar.weekCalendar.setSchemeDate(it)
        }

        // Launched in lifecycleScope, so the wait is cancelled with the fragment; the net effect
        // is delayConfigUi on the main thread about 1000 ms after enter().
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                delay(1000)
                withContext(Dispatchers.Main) {
                    delayConfigUi()
                }
            }
        }
    }

    /**
     * updateUseInfo feeds the userInfoLiveData observer set up in enter(), and loadData starts the
     * view model's own loading.
     */
    fun delayConfigUi() {
        userInfoViewModel.updateUseInfo()
        learnViewModel.loadData()
    }

    fun jumpToMiniProgram() {
        // The app id comes from ShareManager's config; when WeChat is missing a toast is shown and
        // no request is sent.
        val api: IWXAPI =
            WXAPIFactory.createWXAPI(requireActivity(), ShareManager.CONFIG.wxId)
        if (api.isWXAppInstalled) {
            val req = WXLaunchMiniProgram.Req()
            req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id

            req.miniprogramType = 0 //0正式，1测试，2体验
            api.sendReq(req)
        } else {
            requireActivity().toast("未安装微信")
        }
    }


    private fun setCalendar() {
        val calendarOutLine: ViewOutlineProvider =
            object : ViewOutlineProvider() {
                override fun getOutline(view: View, outline: Outline) {
                    // 25 dp converted to pixels, e.g. 50 px at a density of 2.
                    val curveAngle =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            25f,
                            resources.displayMetrics
                        )
                        .toInt()
                    // The rectangle starts at -curveAngle on both axes, so the rounded top-left,
                    // top-right and bottom-left corners fall outside the view and only the
                    // bottom-right corner shows rounded once clipped.
                    outline.setRoundRect(
                        0 - curveAngle,
                        0 - curveAngle,
                        view.width,
                        view.height,
                        curveAngle.toFloat()
                    )
                }
            }
        binding.mergeCalendar.corner.outlineProvider = calendarOutLine
        // Without clipToOutline the outline would only shape the shadow; with it the view's
        // drawing is cut to the rounded shape.
        binding.mergeCalendar.corner.clipToOutline = true

        // 日期字体颜色

        binding.mergeCalendar.weekCalendar.setShapeTextBuilder { dayView: TextView, weekView: TextView, localDate: LocalDate, isToDay: Boolean, isCheck: Boolean, isThisMonth: Boolean ->
            if (isThisMonth) {
                if (isCheck) {
                    dayView.setTextColor(Color.parseColor("#000000"))
                    weekView.setTextColor(Color.parseColor("#000000"))
                } else {
                    dayView.setTextColor(Color.WHITE)
                    weekView.setTextColor(Color.WHITE)
                }
            } else {
                if (isToDay) {
                    dayView.setTextColor(Color.WHITE)
                    weekView.setTextColor(Color.WHITE)
                } else {
                    dayView.setTextColor(Color.parseColor("#CCCCCC"))
                    weekView.setTextColor(Color.parseColor("#CCCCCC"))
                }
            }
        }
        //日期背景 的颜色
        binding.mergeCalendar.weekCalendar.setShapeBuilder { view: QMUILinearLayout, localDate: LocalDate, isToDay: Boolean, isCheck: Boolean, isThisMonth: Boolean ->
            if (isThisMonth) {
                if (isCheck) {
                    view.setBackgroundColor(Color.WHITE)
                    view.radius = DensityUtil.dp2px(8f)
                } else {
                    view.radius = DensityUtil.dp2px(8f)
                    view.setBorderColor(Color.WHITE)
                    view.setBorderWidth(DensityUtil.dp2px(1f))
                    view.setBackgroundColor(Color.TRANSPARENT)
                }
            } else {
                view.radius = DensityUtil.dp2px(0f)
                view.setBorderColor(Color.TRANSPARENT)
                view.setBorderWidth(DensityUtil.dp2px(0f))
                view.setBackgroundColor(Color.TRANSPARENT)
            }
        }

    }


    @SuppressLint("ClickableViewAccessibility")
    private fun myMuke() {
        // Tapping an item opens StudyActivity with the item's id, as a string, under the "cid"
        // extra.
        val ximalayaAdapter = MyMoocAdapter {
            Log.d(TAG, "onViewCreated: ${it.name}")
            val intent = Intent(activity, StudyActivity::class.java)
            intent.putExtra("cid", it.id.toString())
            startActivity(intent)
        }
        // The count check stops a second call from stacking another divider on the same
        // RecyclerView.
        if (binding.rvMyMooc.itemDecorationCount == 0) {
            binding.rvMyMooc.addItemDecoration(
                RecyclerItemDecoration(
                    1,
                    Color.parseColor("#F5F5F5"),
                    false,
                    0
                )
            )
        }

        binding.rvMyMooc.adapter = ximalayaAdapter
        // Each emitted list replaces the adapter's contents through submitList.
        learnViewModel.selectedCourseLiveData.observe(viewLifecycleOwner) {
            ximalayaAdapter.submitList(it)
        }
    }

    private fun recentCourse() {
        val uoocRecentCourseAdapter = UoocRecentCourseAdapter()
        if (binding.rvTermCourse.itemDecorationCount == 0) {
            binding.rvTermCourse.addItemDecoration(
                RecyclerItemDecoration(
                    QMUIDisplayHelper.dp2px(context, 10),
                    0,
                    true,
                    0
                )
            )
        }
        binding.rvTermCourse.adapter = uoocRecentCourseAdapter
        // Each emission replaces the adapter's data through setData.
        learnViewModel.recentCoursesLiveData.observe(viewLifecycleOwner) {
            uoocRecentCourseAdapter.setData(it)

        }
        // The click listener sits on the RecyclerView itself, not on its items, and opens the
        // course list.
        binding.rvTermCourse.setOnClickListener(SingleClickListener {
            startActivity(Intent(context, MyCoursesActivity::class.java))
        })
    }

    private fun recentSchedules() {
        // Each live-room result, produced after loadLive calls getLiveRoomUrlBySchedulesId, is
        // passed to enterRoom with the current user info.
        learnViewModel.liveRoomLiveData.observe(viewLifecycleOwner) {
            enterRoom(it, context, userInfoViewModel.userInfo.info)

        }
    }


    /**
     * Reached through the click-listener interface; it only sends the request, and the room is
     * opened later by the observer in recentSchedules.
     */
    override fun loadLive(it: ItemLiveScheduleVM) {

        learnViewModel.getLiveRoomUrlBySchedulesId(it.item)
    }

    fun onClickCalendar() {
        startActivity(Intent(context, CourseScheduleActivity::class.java))
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d(TAG, "onDestroy: ")
    }

    /**
     * The learnViewModel parameter is not read; the call only opens the authentication tips
     * screen.
     */
    fun onClickIdentify(learnViewModel: LearnViewModel) {
        val startIntent = Intent(context, AuthenticateTipsActivity::class.java)
        startActivity(startIntent)
    }

}
