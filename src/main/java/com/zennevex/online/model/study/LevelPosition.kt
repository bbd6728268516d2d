package com.zennevex.online.model.study

/**
 * Where a tree row sits among its siblings, so its binder can hide the connecting line above the
 * first row and below the last; position is the adapter position of its last bind.
 */
open class LevelPosition {
    /**
     * Both flags start false; the only row among its siblings needs both set true.
     */
    var isFirstPosition: Boolean = false
    var isLastPosition: Boolean = false
    var position: Int = 0
}
