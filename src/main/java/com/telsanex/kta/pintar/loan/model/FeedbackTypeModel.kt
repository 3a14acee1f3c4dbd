/*
 * An option whose display text is aback and whose option id is fixed at 0.
 */
package com.telsanex.kta.pintar.loan.model

class FeedbackTypeModel(
        var aback: String,
        var sordid: String,
        var unpopular: String
) : OptionModel(aback, 0)
