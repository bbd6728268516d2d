/*
 * Loads one course's lesson details on the IO dispatcher, then on the main thread fills the
 * observable header, MOOC and live-lesson view models and the bound lesson list. requestLessons is
 * the only entry point; the UI observes the ObservableFields, the list and headerViewModel. Three
 * visibility flags switch between the content sections and an empty placeholder, and a failed
 * response shows only the placeholder.
 */
package com.zennevex.university.viewmodel

import android.text.TextUtils
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.elvivia.utils.adapter.interfaces.BindingAdapterItemType
import com.zennevex.university.R
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.model.data.MajorsEntity
import com.zennevex.university.model.data.UoocRecentSchedules
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseDetailViewModel : ViewModel() {
    /**
     * Items for the bound list adapter; every successful response clears it before refilling, so
     * it never mixes two courses.
     */
    val lessonsList = ObservableArrayList<BindingAdapterItemType>()
    /**
     * Replaced with a new ObservableField on every successful response, so LiveData observers fire
     * even when the course is unchanged.
     */
    val headerViewModel = MutableLiveData<ObservableField<MajorsEntity.Majors>>()
    val screenLessonsVM = ObservableField<ItemScreenLessonsVM>()
    val liveLessonsVM = ObservableField<ItemLiveLessonsHeaderVM>()

    val layoutRes=R.layout.item_recent_schdules
    /**
     * Until a response arrives, both content sections stay hidden and the empty placeholder shows.
     */
    val contentMoocVisible=ObservableField<Int>(View.GONE)
    val contentLessonVisible=ObservableField<Int>(View.GONE)
    val emptyLessonVisible=ObservableField<Int>(View.VISIBLE)


    fun requestLessons(courseId:String,termCode:String){
        // An empty courseId returns before any request and leaves all state untouched; termCode is
        // passed on unchecked.
        if(TextUtils.isEmpty(courseId))return
        viewModelScope.launch(Dispatchers.IO) {
            val response = ApiUniversity.INST.getLessonsDetail(courseId,termCode)
            // Results are applied on Main because LiveData.value and bound fields drive the UI.
            withContext(Dispatchers.Main){
                if (response.isSuccess) {
                    headerViewModel.value=ObservableField<MajorsEntity.Majors>().apply {
                        set(MajorsEntity.Majors().also {
                            // examType and level arrive as strings; "2" becomes 2, while missing
                            // or non-numeric values such as "abc" become 0.
                            it.examType = response.data?.course?.examType?.toIntOrNull()?:0
                            it.level = response.data?.course?.level?.toIntOrNull()?:0
                            // schoolName is an empty string when a course name exists, otherwise
                            // null.
                            it.schoolName =  if (response.data?.course?.courseName!=null)"" else null
                            it.majorName = response.data?.course?.courseName
                        })
                    }

                    // The null check runs before the !! reads. The MOOC section shows only for a
                    // positive id, so 0 or null hides it.
                    if (response.data?.course?.uooconlineCid!=null && response.data.course!!.uooconlineCid>0){
                        screenLessonsVM.set(ItemScreenLessonsVM(response.data.course!!.uooconlineCid.toString()))
                        contentMoocVisible.set(View.VISIBLE)
                    }else{
                        contentMoocVisible.set(View.GONE)
                    }

                    // A fresh live-lessons header is set on every success, even when there are no
                    // schedules.
                    liveLessonsVM.set(ItemLiveLessonsHeaderVM())
                    if (!response.data?.course?.schedules.isNullOrEmpty()){
                        lessonsList.clear()

                        val vm = mutableListOf<ItemLiveScheduleVM>()
                        response.data?.course?.let {
                            val schedules:MutableList<UoocRecentSchedules.SchedulesBean> = it.schedules
                            schedules.forEach {bean->
                                bean.level = it.level.toIntOrNull()?:0
                                bean.examType = it.examType.toIntOrNull()?:0
                                bean.courseName = it.courseName
                                bean.courseId=it.courseId
                            }
                            // The annotated schedules and the empty vm list go to merge, and vm's
                            // contents afterward become the list items.
                            ItemLiveScheduleVM.merge(schedules, vm)
                        }

                        lessonsList.addAll(vm)
                        contentLessonVisible.set(View.VISIBLE)
                        emptyLessonVisible.set(View.GONE)

                        // Debug print to standard output of the item count.
                        println("requestLessons=====>>>>>"+vm.size)

                    }else{
                        lessonsList.clear()
                        contentLessonVisible.set(View.GONE)
                        emptyLessonVisible.set(View.VISIBLE)
                    }

                }else {
                    // On failure the list and header keep their previous values, and only the
                    // visibility flags change.
                    contentMoocVisible.set(View.GONE)
                    contentLessonVisible.set(View.GONE)
                    emptyLessonVisible.set(View.VISIBLE)
                }

            }
        }
    }

    private fun getCourseType(level: String, examType: String):String {
        var type=if (examType=="1") "自考" else if (examType=="2") "成考" else ""
        type+=if (level=="1") "本科" else if (level=="2") "专科" else ""
        return type
    }

}
