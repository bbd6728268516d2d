/*
 * Holds one student's authentication submission, along with the school IDs, contact and
 * verification code entered for it, and turns its numeric authStatus into display data. The same
 * status value drives two outputs: getStepViewParams yields the progress steps and getStepViewBean
 * yields the messages shown with them, and both switch on the same four cases. getDescription
 * separately builds a confirmation text from the entered fields.
 */
package com.zennevex.online

import android.content.Context
import com.github.elvivia.utils.impl.IUoocNoProguard
import com.github.elvivia.widget.java.step.StepBean

class AuthenticationItem(
    var name: String/* 学生姓名*/,
    var organization: String/* 学信组织*/,
    var college: String/* 学信学院*/,
    var profession: String/* 学信专业*/,
    var extra: String,
    var stuId: String/* 学员ID、学员学号*/
) : IUoocNoProguard {

    // 0 ==> 提交认证、1 ==> 认证失败、2 ==> 认证成功、3 ==> 认证冻结
    var authStatus = 0

    // 邮箱或手机号
    var email_or_phone = ""

    // 证件号码，设置后 self 置为 1
    var identify_card: String = ""
        set(value) {
            field = value
            self = 1
        }

    /**
     * No code in this class resets this to 0, so once identify_card has been assigned, even with
     * an empty string, it stays 1.
     */
    var self = 0

    // 验证码
    var vcode = ""

    // 学信：组织ID
    var org_id = 0

    // 学信：院校ID
    var college_id = 0

    // 学信：专业ID
    var major_id = 0

    /**
     * Returns exactly three steps for statuses 0 to 3, and the first step is always passed 1. Any
     * other authStatus falls through the when and yields an empty list. The first two steps both
     * get 1 for statuses 1, 2 and 3, and the third step gets 1 only for status 2.
     */
    fun getStepViewParams(context: Context): MutableList<StepBean> {
        val m: MutableList<StepBean> = mutableListOf()

        when (this.authStatus) {
            0 -> {
                m.add(StepBean(context.getString(R.string.menu_auth_step_submit), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_checking), 0))
                m.add(StepBean(context.getString(R.string.menu_auth_step_wait), -1))
            }

            1 -> {
                m.add(StepBean(context.getString(R.string.menu_auth_step_submit), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_checking), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_failure), 0))
            }

            2 -> {
                m.add(StepBean(context.getString(R.string.menu_auth_step_submit), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_checking), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_success), 1))
            }

            3 -> {
                m.add(StepBean(context.getString(R.string.menu_auth_step_submit), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_checking), 1))
                m.add(StepBean(context.getString(R.string.menu_auth_step_freeze), 0))
            }
        }
        return m
    }

    /**
     * Fills a fresh StepViewB from authStatus, and for any status outside 0 to 3 every message
     * stays empty. authMessage2Action is never set here, so it stays a no-op unless the caller
     * assigns it.
     */
    fun getStepViewBean(context: Context): StepViewB {
        val b = StepViewB()
        when (this.authStatus) {
            0 -> {
                b.authMessage1 = context.getString(R.string.menu_auth_step_checking_message)
                b.authMessage2 = context.getString(R.string.menu_auth_step_checking_btn)
            }

            1 -> {
                b.authMessage1KeyWord = "学生证木有"
                b.authMessage1 = context.getString(R.string.menu_auth_step_failure_message, b.authMessage1KeyWord)
                b.authMessage2 = context.getString(R.string.menu_auth_step_failure_btn)
                // authMessage3 is filled only in this failure case, and the other statuses leave
                // it empty.
                b.authMessage3 = context.getString(R.string.refactor_auth_disable_pass)
            }

            2 -> {
                b.authMessage1 = context.getString(R.string.menu_auth_step_success_message)
                b.authMessage2 = context.getString(R.string.menu_auth_step_success_btn)
            }

            3 -> {
                b.authMessage1 = context.getString(R.string.menu_auth_step_freeze_message)
                // The freeze case reuses the success button text rather than a freeze-specific
                // one.
                b.authMessage2 = context.getString(R.string.menu_auth_step_success_btn)
            }
        }
        return b
    }

    class StepViewB {
        // Status ==> 1
        var authMessage1KeyWord: String = ""
        var authMessage1: String = ""
        var authMessage2: String = ""
        var authMessage3: String = ""

        var authMessage2Action: () -> Unit = {}
    }

    /**
     * Each field adds one line followed by a blank line, and the title always ends the text. Name
     * and stuId are skipped when blank. Organization, college and profession are skipped while
     * they still equal their placeholder resource strings. Example: with only name and stuId set,
     * the result is the name line, a blank line, the student number line, a blank line, then the
     * title.
     */
    fun getDescription(context: Context): String {
        val textBuilder = StringBuilder()
        if (name.isNotBlank()) {
            textBuilder.append(
                    context.getString(R.string.menu_auth_dialog_name, name))
                    .append("\n")
                    .append("\n")
        }
        if (organization != context.getString(R.string.menu_auth_school_organization_hint)) {
            textBuilder.append(
                    context.getString(R.string.menu_auth_dialog_organization, organization))
                    .append("\n")
                    .append("\n")
        }

        if (college != context.getString(R.string.menu_auth_school_college)) {
            textBuilder.append(
                    context.getString(R.string.menu_auth_dialog_college, college))
                    .append("\n")
                    .append("\n")
        }

        if (profession != context.getString(R.string.menu_auth_school_profession)) {
            textBuilder.append(
                    context.getString(R.string.menu_auth_dialog_profession, profession))
                    .append("\n")
                    .append("\n")
        }
        if (stuId.isNotBlank()) {
            // Unlike the other lines, this label is AuthSelActivity.SCHOOL_NUM_TYPE joined with a
            // full-width colon, not a formatted resource string.
            textBuilder.append(AuthSelActivity.SCHOOL_NUM_TYPE + "：" + stuId)
                    .append("\n")
                    .append("\n")
        }

        textBuilder.append(context.getString(R.string.menu_auth_dialog_title))

        return textBuilder.toString()
    }
}
