package com.zennevex.online

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The questions of the answer sheet (ExamCenterAdapter), one item type each. In analysis mode
 * (a corrected paper) an item also carries the score it got, the answer given, the right answer,
 * the analysis and the teacher's comment.
 */
abstract class StudyExamCenterItem(override val itemType: Int) : MultiItemEntity {

    /**
     * Adapter view types; each subclass passes exactly one of these to the constructor.
     */
    companion object {
        const val ITEM_TYPE_SINGLE = 1
        const val ITEM_TYPE_MULTIPLE = 2
        const val ITEM_TYPE_FILL = 3
        const val ITEM_TYPE_SUBJECT = 4
    }

    /** Whether the question has an answer; refreshed by the presenter before counting or previewing. */
    var isComplete: Boolean = false

    /** A single-choice or true/false question (type single or judgment). */
    class Single(
        val id: String,
        val type: Int,
        val title: String,
        val totalScore: String,
        val attaches: ArrayList<AttachItem>,
        val options: List<SingleMultipleItem>,
        val getScore: String,
        val youAnswer: String,
        val rightAnswer: String,
        val answerAnalytics: String,
        val teacherComment: String,
        val analysisMode: Boolean
    ) : StudyExamCenterItem(ITEM_TYPE_SINGLE) {
        companion object {
            /**
             * Values of type, the server's question type (10 single, 20 judgment); both share the
             * single layout.
             */
            const val single = 10
            const val judgment = 20
        }
    }

    /**
     * A multiple-choice question (server type 11); any number of its options may be sel.
     */
    class Multiple(
        val id: String,
        val title: String,
        val totalScore: String,
        val attaches: ArrayList<AttachItem>,
        val options: List<SingleMultipleItem>,
        val getScore: String,
        val youAnswer: String,
        val rightAnswer: String,
        val answerAnalytics: String,
        val teacherComment: String,
        val analysisMode: Boolean
    ) : StudyExamCenterItem(ITEM_TYPE_MULTIPLE)

    /** A fill-in question: one FillItem per blank; ansMap holds the loaded answers by blank index. */
    class Fill(
        val id: String,
        val ansMap: Map<Int, String?>,
        val title: String,
        val totalScore: String,
        val attaches: ArrayList<AttachItem>,
        val fills: List<FillItem>,
        val getScore: String,
        val youAnswer: String,
        val rightAnswer: String,
        val answerAnalytics: String,
        val teacherComment: String,
        val analysisMode: Boolean
    ) : StudyExamCenterItem(ITEM_TYPE_FILL)

    /**
     * A subjective question (explain, ask or expression): typed text in contentItem and picked
     * images in imgs; tName is the type's label, set when bound.
     */
    class Subject(
        val id: String,
        val ansMap: Map<Int, String?>,
        val type: Int,
        var tName: String,
        val title: String,
        val totalScore: String,
        val attaches: ArrayList<AttachItem>,
        val contentItem: FillItem,
        val imgs: MutableList<Any>,
        val getScore: String,
        val youAnswer: String,
        val rightAnswer: String,
        val answerAnalytics: String,
        val teacherComment: String,
        val analysisMode: Boolean
    ) : StudyExamCenterItem(ITEM_TYPE_SUBJECT) {
        companion object {
            /**
             * Server question types of subjective questions; ITEM_TYPE_EXPRESSION is a question
             * type, not an adapter itemType.
             */
            const val SUBJECT_EXPLAIN = 31
            const val SUBJECT_ASK = 40
            const val ITEM_TYPE_EXPRESSION = 60
        }
    }

    /** An option of a choice question; sel is whether it is chosen. */
    class SingleMultipleItem(val key: String, val content: String, var sel: Boolean)

    /**
     * A blank (or a subjective answer): content is the answer as sent (HTML-escaped for subjective
     * text), noEscapeContent the text as typed, image a picked File or an uploaded URL.
     */
    class FillItem(val key: String, val value: String) {
        /**
         * Both start empty and stay so until the user types into the blank.
         */
        var content: String = ""
        var noEscapeContent: String = ""
        /**
         * A File still to upload, a String URL already uploaded, or null for no image.
         */
        var image: Any? = null
    }

    /** A question's entry in the preview: its number in its group, its position in the paper. */
    class PreviewItem(val label: String, val position: Int, val complete: Boolean)

    /** The paper preview: question count, total score and the entries of each question group. */
    class Preview(
        val count: String,
        val totalScore: String,
        val single: List<PreviewItem>,
        val multiple: List<PreviewItem>,
        val judgement: List<PreviewItem>,
        val fill: List<PreviewItem>,
        val explain: List<PreviewItem>,
        val discussion: List<PreviewItem>,
        val expression: List<PreviewItem>
    )

    class AttachItem(val title: String, val url: String)
}
