/*
 * Declares a single hook, draw, with no arguments and no result.
 */
package com.valvanor.liveness.lib.utils.impl

interface DrawPointsCallback {
    fun draw()
}
