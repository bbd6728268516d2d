/*
 * Carries a single videoAutoplay integer, defaulting to zero, with no nesting.
 */
package com.zennevex.university.model.data

class SettingUpdate {
    var videoAutoplay: Int = 0
}
