/*
 * Loads a university's majors, their terms and a term's course list from ApiUniversity and
 * publishes them to the UI. Network calls run in viewModelScope on the IO dispatcher, and results
 * switch to the main thread before they are published through LiveData or the bound visibility
 * fields. major(index) fetches the majors and then calls requestData for the chosen major to load
 * its terms. courseList is called separately with a term code, level and exam type. It toggles
 * emptyPageVisible and recycleVisible as an opposite pair, while requestData sets only the empty
 * page flag.
 */
package com.zennevex.university.viewmodel

import android.util.Log
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zennevex.university.api.uooc_university.ApiUniversity
import com.zennevex.university.model.data.CourseListEntity
import com.zennevex.university.model.data.MajorsEntity
import com.zennevex.university.model.data.MyCourseEntity
import com.zennevex.university.model.data.TermsEntity
import com.zennevex.university.model.data.UoocCourse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MyCoursesViewModel : ViewModel() {

    /**
     * When major.examType is null no request is made. A failed call leaves the term list and the
     * empty page as they were.
     */
    fun requestData(major: MajorsEntity.Majors) {
        // The local holder is replaced only on a successful response. Its terms list is what gets
        // published, so a null or empty list shows the empty page.
        var terms = TermsEntity()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = major.examType?.let { ApiUniversity.INST.terms(it) }
                if (response != null && response.isSuccess) {
                    terms = response.data!!
                    // LiveData.value may only be set on the main thread, so the publish and flag
                    // writes switch dispatcher here.
                    withContext(Dispatchers.Main) {
                        _termsData.value = terms.terms
                        // Only emptyPageVisible changes here; recycleVisible keeps whatever the
                        // last courseList call left.
                        if (terms.terms.isNullOrEmpty()) {
                            emptyPageVisible.set(View.VISIBLE)
                        } else {
                            emptyPageVisible.set(View.GONE)
                        }
                    }
                }
            }
        }
    }

    /**
     * Backing list for uoocCourseLiveData, written only at the end of a successful courseList
     * call.
     */
    private val _courseLiveData = MutableLiveData<List<MyCourseEntity>>()
    /**
     * The start values, with the empty page shown and the list hidden, match having no courses
     * loaded.
     */
    val emptyPageVisible = ObservableField<Int>(View.VISIBLE)
    val recycleVisible = ObservableField<Int>(View.GONE)
    val uoocCourseLiveData: LiveData<List<MyCourseEntity>>
        get() = _courseLiveData

    fun courseList(termCode: String, level: Int, examType: Int) {

        var courseList = CourseListEntity()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val response = ApiUniversity.INST.courseList(termCode, level, examType)
                // A failed call or null data shows the empty page and leaves the last published
                // course list in place, because the LiveData write below sits in the else branch.
                if (!response.isSuccess || response.data == null) {
                    withContext(Dispatchers.Main) {
                        emptyPageVisible.set(View.VISIBLE)
                        recycleVisible.set(View.GONE)
                    }
                    // The hashCode in the log tag tells apart log lines from different instances
                    // of this ViewModel.
                    Log.e("emptyPageVisible ${this@MyCoursesViewModel.hashCode()}", "VISIBLE")
                } else {
                    courseList = response.data!!
                    if (!courseList.courses.isNullOrEmpty()) {

                        for (i in 0..courseList.courses!!.size - 1) {
                            val entity = courseList.courses!![i]
                            val courseName = entity.courseName
                            val startDate = entity.startDate
                            val endDate = entity.endDate
                            if (courseName != null && startDate != null && endDate != null) {
                                UoocCourse(
                                    courseName,
                                    startDate,
                                    endDate,
                                    1,
                                    "",
                                    null,
                                    "张三"
                                )
                            }
                        }
                        Log.e("emptyPageVisible ${this@MyCoursesViewModel.hashCode()}", "GONE")
                        withContext(Dispatchers.Main) {
                            emptyPageVisible.set(View.GONE)
                            recycleVisible.set(View.VISIBLE)

                        }
                    } else {
                        Log.e("emptyPageVisible ${this@MyCoursesViewModel.hashCode()}", "VISIBLE")
                        withContext(Dispatchers.Main) {
                            emptyPageVisible.set(View.VISIBLE)
                            recycleVisible.set(View.GONE)
                        }
                    }
                    // Runs after the flags are set, for both the non-empty and the empty case. A
                    // null or empty course list is therefore still published, and observers drop
                    // their earlier items.
                    withContext(Dispatchers.Main) {
                        _courseLiveData.value = courseList.courses
                    }

                }
            }
        }
    }

    var _termsData = MutableLiveData<List<TermsEntity.Terms>>()
    val termsLiveData: LiveData<List<TermsEntity.Terms>> = _termsData
    var _majorData = MutableLiveData<List<MajorsEntity.Majors>>()
    val majorLiveData: LiveData<List<MajorsEntity.Majors>> = _majorData
    var level = ObservableField<String>()
    var examType = ObservableField<String>()
    /**
     * index must be -1 or a valid position in the fetched majors list. For example, with three
     * majors, 2 loads the third major's terms and -1 loads the first.
     */
    fun major(index: Int) {
        var majorsEntity = MajorsEntity()
        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                val response = ApiUniversity.INST.majors()

                // On a failed response nothing is published and no terms request follows.
                if (response.isSuccess) {
                    majorsEntity = response.data!!
                    withContext(Dispatchers.Main) {
                        _majorData.value = majorsEntity.majors
                    }

                    if (!majorsEntity.majors.isNullOrEmpty()) {
                        // -1 selects the first major
                        if (index == -1) {
                            // The majors above are published first, so the terms arrive after
                            // them.
                            requestData(majorsEntity.majors!![0])
                        } else {
                            // requestData launches its own coroutine in viewModelScope, so this
                            // returns without waiting for the terms.
                            requestData(majorsEntity.majors!![index])
                        }
                    }
                }
            }
        }
    }
}
