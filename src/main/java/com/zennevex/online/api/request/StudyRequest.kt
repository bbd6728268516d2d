package com.zennevex.online.api.request

/**
 * The course catalog: chapters, sections and points, each level with its children.
 */
class StudyRequest : BaseRequest<List<StudyRequest.Level>>() {
    /**
     * children is nullable, which ends the recursion at the deepest level.
     */
    class Level(
        val id: Long,
        val name: String,
        val learning: Int,
        val is_pay: Int,
        val children: List<Level>?
    )
}
