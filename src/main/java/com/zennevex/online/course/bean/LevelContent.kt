/*
 * Fourth-level outline entry that carries one of five content kinds: video, discussion, document,
 * quiz or text. Each secondary constructor sets the matching type code and fills the other four
 * slots with empty placeholders from their no-argument constructors. Every field is therefore
 * non-null, so readers must check type before trusting a payload. All entries share one row
 * layout.
 */
package com.zennevex.online.course.bean

import com.github.elvivia.widget.java.treelist.LayoutItemType
import com.zennevex.online.R
import com.zennevex.online.model.study.LevelPosition

/**
 * 第四层，可能有视频、讨论、文档、测验、文本
 */
class LevelContent(
    val type: Int,
    var video: Video,
    var discuss: Discuss,
    val pdf: Pdf,
    val exam: Examine,
    val text: Text
) : LevelPosition(), LayoutItemType {

    /**
     * These are the type codes stored in type, and each secondary constructor pins one of them;
     * for example, LevelContent(pdf) yields type 2.
     */
    companion object {
        val TYPE_VIDEO = 0
        val TYPE_DISCUSS = 1
        val TYPE_PDF = 2
        val TYPE_EXAMINE = 3
        val TYPE_TEXT = 4
    }

    constructor(video: Video) : this(TYPE_VIDEO, video, Discuss(), Pdf(), Examine(), Text())
    constructor(discuss: Discuss) : this(TYPE_DISCUSS, Video(), discuss, Pdf(), Examine(), Text())
    constructor(pdf: Pdf) : this(TYPE_PDF, Video(), Discuss(), pdf, Examine(), Text())
    constructor(exam: Examine) : this(TYPE_EXAMINE, Video(), Discuss(), Pdf(), exam, Text())
    constructor(text: Text) : this(TYPE_TEXT, Video(), Discuss(), Pdf(), Examine(), text)

    override fun getLayoutId(): Int {
        return R.layout.item_study_course_level_content
    }

    /**
     * 视频
     */
    class Video(
        val id: Long,
        val isFinish: Boolean,
        var position: Long,
        var isComplete: Boolean,
        val isMission: Boolean,
        val title: String,
        val videoItems: ArrayList<VideoItem>,
        var isPlaying: Boolean = false
    ) {
        /**
         * Placeholder video with id -1, position 0 and an empty title and item list; isPlaying
         * keeps its default of false.
         */
        constructor() : this(-1, false, 0, false, false, "", arrayListOf())
    }

    class VideoItem(val weight: Double, val videoUrl: String, val videoTitle: String, val srtUrl: List<String>)

    class Discuss(val tid: Int, val url: String, val title: String, val isMission: Boolean) {
        /**
         * Placeholder discussion with tid -1 and empty strings, used when the entry holds another
         * content kind.
         */
        constructor() : this(-1, "", "", false)
    }


    /**
     * 文档
     */
    class Pdf(val items: List<PdfItem>, val isMission: Boolean) {
        constructor() : this(ArrayList(), false)
    }

    class PdfItem(val title: String, val url: String, val preview: Boolean)


    class Examine(val tid: Int, val title: String, var isComplete: Boolean, val isMission: Boolean) {
        constructor() : this(-1, "", false, false)
    }

    /**
     * 文本
     */
    class Text(val content: String, val isMission: Boolean) {
        constructor() : this("", false)
    }


}
