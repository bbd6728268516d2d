/*
 * Pairs a title string with a list of StudyExamCenterItem.PreviewItem entries.
 */
package com.zennevex.online

data class ExamPreviewItem(
        val titleString : String ,
        val list : List<StudyExamCenterItem.PreviewItem>
)
