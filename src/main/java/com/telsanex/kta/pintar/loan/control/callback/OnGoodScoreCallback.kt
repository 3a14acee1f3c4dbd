/*
 * Listener with a single method that receives a possibly null good-score model.
 */
package com.telsanex.kta.pintar.loan.control.callback

import com.telsanex.kta.pintar.loan.model.GoodScoreModel

interface OnGoodScoreCallback {
    fun onGoodScore(goodScore: GoodScoreModel?)
}
