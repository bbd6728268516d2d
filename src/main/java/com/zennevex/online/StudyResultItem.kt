package com.zennevex.online

/**
 * A course's score: the current score, whether the final exam is allowed, one table row per
 * part of the grade, and the tip under the table.
 */
data class StudyResultItem(
    val currentScore: String,
    val isProveFinalTest: Boolean,
    val signIn: TableItem,
    val video: TableItem,
    val homework: TableItem,
    val test: TableItem,
    val discuss: TableItem,
    val finalExam: TableItem,
    val modify: TableItem,
    val tip: String
) {
    /** A row of the score table: shown or not, progress percent, done/total count and score. */
    data class TableItem(val show: Boolean, val percent: String, val count: String, val score: String)
}
