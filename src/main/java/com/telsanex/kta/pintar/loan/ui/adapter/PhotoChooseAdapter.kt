/*
 * Shows up to three picked photo paths as fixed-width thumbnails, with an empty string acting as
 * an add-photo slot kept at the end of the list. insertItem puts each new path before that slot
 * and drops the slot once three photos are held. removeItem brings the slot back when a photo
 * leaves a full list. photoPath and photoUri read the same list and skip the slot.
 */
package com.telsanex.kta.pintar.loan.ui.adapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.telsanex.kta.pintar.loan.R
import com.telsanex.kta.pintar.loan.databinding.ItemPhotoChooseBinding
import com.telsanex.kta.pintar.loan.helper.EventHelper
import com.library.base.adapter.BaseRecyclerAdapter
import com.library.common.utils.activity.DensityUtil
import unnamed.ImageLoadHelper
import unnamed.ListUtils

class PhotoChooseAdapter(context: Context) : BaseRecyclerAdapter<ItemPhotoChooseBinding, String>(context) {
    private val itemSize: Int
    private val maxCount: Int

    init {
        // Thumbnail width and image load size: 90 dp converted to pixels.
        this.itemSize = DensityUtil.dip2px(90F)
        this.maxCount = 3
        // The empty entry is the slot for adding a new photo
        dataList.add("")
    }

    override fun removeItem(position: Int) {
        super.removeItem(position)
        // Re-adds the slot only when the last item is a photo. From ["a","b","c"], removing index
        // 1 leaves ["a","c"], so "" is appended. From ["a",""], no second slot is added.
        if (itemCount < maxCount && ListUtils.isNotEmpty(getItem(itemCount - 1))) this.insertItem("", itemCount)
    }

    override fun bindDataForView(
        viewBinding: ItemPhotoChooseBinding,
        bean: String,
        position: Int
    ): Boolean {
        val layoutParams = viewBinding.rootLayout.layoutParams
        layoutParams.width = this.itemSize
        viewBinding.rootLayout.layoutParams = layoutParams
        // An empty entry is the add slot, so it shows no image and no delete button.
        if (ListUtils.isEmpty(bean)) {
            viewBinding.firstImage.setImageBitmap(null)
            viewBinding.secondImage.visibility = View.GONE
        } else {
            viewBinding.secondImage.visibility = View.VISIBLE
            ImageLoadHelper.loadImageWithSize(
                context, bean, this.itemSize, this.itemSize,
                viewBinding.firstImage, R.dimen.image_photo_radius
            )
            viewBinding.secondImage.setOnClickListener {
                EventHelper.click("65", "6505")
                removeItem(position)
            }
        }
        return false
    }

    override fun setContentLayout(
        inflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): ItemPhotoChooseBinding {
        return ItemPhotoChooseBinding.inflate(inflater, parent, false)
    }

    override fun insertItem(t: String) {
        // Inserts before the trailing slot. With ["a","b",""], adding "c" gives four items, so the
        // slot at index 3 is removed and three photos remain.
        super.insertItem(t, itemCount - 1)
        if (itemCount > maxCount) this.removeItem(itemCount - 1)
    }

    val photoPath: ArrayList<String>
        get() {
            val list = ArrayList<String>(maxCount)
            for (t in dataList) {
                if (ListUtils.isNotEmpty(t)) list.add(t)
            }
            return list
        }

    val photoUri: ArrayList<Uri>
        get() {
            val list = ArrayList<Uri>(maxCount)
            for (t in dataList) {
                if (ListUtils.isNotEmpty(t)) list.add(Uri.parse(t))
            }
            return list
        }
}
