/*
 * Models a teaching plan whose course rows fill an annotated table of code, name, credit, type and
 * exam method. The raw codes arrive in testType and testMethod. transform copies them into the
 * display fields, whose setters turn them into text.
 */
package com.zennevex.university.model.data

import android.text.TextUtils
import com.bin.david.form.annotation.SmartColumn
import com.bin.david.form.annotation.SmartTable
import java.util.ArrayList

class CoursePlanEntity {

    var teachingPlan: TeachingPlanEntity? = null
    class TeachingPlanEntity {

        var description: String? = null
        var count: String? = null
        /**
         * The getter ignores any stored value and builds the label from count on each read, so a
         * null count shows as the text null.
         */
        var title: String? = null
            get() = "学习科目：共" + count + "个"

        /**
         * Also built from description on each read.
         */
        var descriptionText: String? = null
            get() = "课程设置说明：" + description

        var courses: List<CoursesEntity>? = ArrayList()

        @SmartTable(name = "专业课程计划")
        class CoursesEntity {

            @SmartColumn(id = 0, name = "课程代码")
            var code: String? = null
            @SmartColumn(id = 0, name = "课程名称")
            var name: String? = null
            @SmartColumn(id = 0, name = "学分")
            var credit: String? = null
            // The setter maps the raw test type code to its display text
            @SmartColumn(id = 0, name = "类型")
            var testTypeData: String?=null
                set(testType) {
                    // Only the exact string "1" maps to the first label; null or any other value,
                    // for example "2", gets the second.
                    field = if (TextUtils.equals(testType, "1")) {
                        "必考"
                    } else {
                        "选考"
                    }
                }

            // The setter maps the raw test method code to its display text
            @SmartColumn(id = 0, name = "考试方式")
            var testMethodData: String? = null
                set(testMethod) {
                    field = if (TextUtils.equals(testMethod, "1")) {
                        "考试"
                    } else {
                        "实践考核"
                    }
                }
                get() {
                    return field
                }
            var testType: String? = null
            var testMethod: String? = null
        }

        /**
         * Both display fields stay null until this runs. It changes each row in place and returns
         * the same list, or null.
         */
        fun transform(): List<CoursesEntity>? {
            if (courses != null) {
                for (coursesEntity in courses!!) {
                    coursesEntity.testMethodData = coursesEntity.testMethod
                    coursesEntity.testTypeData = coursesEntity.testType
                }
            }
            return courses
        }


    }
}
