/*
 * Pairs a selected id string with its option list. Two getters find the first option whose id,
 * turned to a string, equals selectId. For example, selectId "3" with ids [1, 3, 3] gives index 1.
 */
package com.telsanex.kta.pintar.loan.model

data class ApplyOptionModel(
        // 被选中值
        val selectId: String?,
        // 选项序列
        val optList: ArrayList<OptionModel>?
) {
    /** 获取被选中的索引 */
    val selectIndex: Int
        get() {
            // A null selectId or a null list means nothing is selected, so the result is -1.
            val safeSelectId = this.selectId ?: return -1

            val safeOptList = this.optList ?: return -1
            safeOptList.forEachIndexed { index, optionModel ->
                if (optionModel.id.toString() == safeSelectId)
                    // Returns from the getter through the inline lambda, so the first match wins
                    // when ids repeat.
                    return index
            }

            return -1
        }

    /** 获取被选中的选项 */
    val selectModel: OptionModel?
        get() {
            // Uses the same match rule as selectIndex, but returns the model itself or null.
            val safeSelectId = this.selectId ?: return null

            val safeOptList = this.optList ?: return null
            safeOptList.forEach { optionModel ->
                if (optionModel.id.toString() == safeSelectId) {
                    return optionModel
                }
            }

            return null
        }

    override fun toString(): String {
        return "ApplyOptionModel(selectId='$selectId', optList=$optList)"
    }

}
