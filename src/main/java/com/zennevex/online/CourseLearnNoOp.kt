/*
 * Zero-argument callback whose invoke does nothing and returns Unit.
 */
package com.zennevex.online

internal object CourseLearnNoOp : Function0<Unit> {
    override fun invoke() {
    }
}
