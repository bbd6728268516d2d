package com.zennevex.university.model

import com.baijiayun.livecore.context.LPConstants
import com.baijiayun.livecore.models.imodels.IUserModel

/**
 * The user a live room is entered as, from the room URL's user parameters.
 */
class LiveRoomUserModel(
    private val name: String,
    val avatar: String,
    val number: String,
    private val type: LPConstants.LPUserType
) : IUserModel {
    /**
     * name and type stay private so Kotlin makes no getters that would clash with these overrides.
     */
    override fun getName(): String = name

    override fun getType(): LPConstants.LPUserType = type
}
