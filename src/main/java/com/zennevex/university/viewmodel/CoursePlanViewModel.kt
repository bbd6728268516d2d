/*
 * Fetches a teaching plan by id through the repository on an IO coroutine, then switches to the
 * main thread to publish it to observers and keep a copy for direct reads. A failed response only
 * shows its message as a toast.
 */
package com.zennevex.university.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.elvivia.utils.ext.toast
import com.zennevex.university.model.UoocCourseRepository
import com.zennevex.university.model.data.CoursePlanEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CoursePlanViewModel : ViewModel() {
    var data: CoursePlanEntity.TeachingPlanEntity? = null
    var dataLiveData = MutableLiveData<CoursePlanEntity.TeachingPlanEntity>()

    //加载教学计划
    fun loadData(teachingPlanId: Int) {
        // Running in viewModelScope cancels the request when this view model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            val response = UoocCourseRepository.teachingplan(teachingPlanId)
            // LiveData.value may only be set on the main thread, so both outcomes are handled
            // after switching back. A successful response with null data changes nothing.
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    response.data?.let { rsp ->
                        dataLiveData.value = rsp.teachingPlan
                        data = rsp.teachingPlan
                    }
                } else {
                    response.msg.toast()
                }
            }
        }
    }

}
