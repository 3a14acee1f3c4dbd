/*
 * Holds a mutable result record whose fields all start null except success, which starts false;
 * ResultEntity extends it.
 */
package com.valvanor.liveness.lib.utils.entity

open class BaseResultEntity {
    var code: String? = null

    var success: Boolean = false
    var data: String? = null
    var exception: Exception? = null
    var message: String? = null
    var extra: String? = null

    var transactionId: String? = null
    var pricingStrategy: String? = null
}
