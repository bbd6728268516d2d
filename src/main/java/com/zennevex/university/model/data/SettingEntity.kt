/*
 * Wraps an optional Setting whose videoAutoplay integer defaults to zero.
 */
package com.zennevex.university.model.data

class SettingEntity {
    var setting: Setting? = null

    class Setting {
        var videoAutoplay: Int = 0
    }
}
