/*
 * Matches coupons to shopping-cart items and records in addCouponList the coupons already taken.
 * shopBindCoupon gives each item the coupons that are all-use or list its commodityId, then
 * shopSetCoupon walks the items in order. For each item, lookup picks the first of its coupons not
 * yet recorded. setChooseCoupon moves a chosen coupon to an item: it clears the coupon's former
 * item and uses addCoupon to release the item's previous coupon. delete empties the record.
 */
package com.callavio.card.kt.ui.manager

import com.callavio.card.MyCouponBean
import com.callavio.card.ShoppingCartBean

class CouponBindManager {
    /**
     * isUse checks ids against this list, so items earlier in shopList take a shared coupon first.
     */
    val addCouponList: ArrayList<MyCouponBean> = ArrayList()

    //绑定商店优惠券
    fun shopBindCoupon(
        shopList: MutableList<ShoppingCartBean>,
        couponList: MutableList<MyCouponBean>,
        success: () -> Unit
    ) {
        shopList.forEach { shopBean ->
            val list: MutableList<MyCouponBean> = ArrayList()
            couponList.forEach { couponBean ->
                if (couponBean.isAllUse || couponBean.commoditys.contains(shopBean.commodityId)) {
                    list.add(couponBean)
                }
            }
            // Each item's candidate list is rebuilt from scratch, replacing any earlier one.
            shopBean.couponList = list
        }
        shopSetCoupon(shopList)
        success()
    }

    fun delete() {
        addCouponList.clear()
    }

    //商店优惠券 的巡查
    fun shopSetCoupon(shopList: MutableList<ShoppingCartBean>) {
        // Example: items 0 and 1 both accept only coupon A. Item 0 takes A, and item 1 finds A
        // used, so it gets no new coupon.
        for (i in 0 until shopList.size) {
            if (!shopList[i].couponList.isNullOrEmpty()) {
                lookup(shopList[i].couponList!!, i, shopList)
            }
        }
    }

    //寻找优惠券
    fun lookup(
        couponList: MutableList<MyCouponBean>,
        index: Int,
        shopList: MutableList<ShoppingCartBean>
    ) {
        for (couponBean in couponList) {
            // The first unused coupon wins, and break stops after it, so each item gets at most
            // one coupon per pass.
            if (!isUse(couponBean.iD)) {
                couponBean.usePosition = index
                shopList[index].myCouponBean = couponBean
                addCouponList.add(couponBean)
                break;
            }
        }
    }

    //优惠券被使用
    fun isUse(id: String): Boolean {
        if (addCouponList.size == 0) {
            return false
        }
        addCouponList.forEach {
            if (id == it.iD) {
                return true
            }
        }
        return false
    }

    /**
     *  为指定商品选择优惠券
     */
    fun setChooseCoupon(
        index: Int,
        myCouponBean: MyCouponBean,
        shopList: MutableList<ShoppingCartBean>,
        success: () -> Unit
    ) {
        //解除该优惠券原先的绑定
        if (myCouponBean.usePosition != null) {
            // usePosition indexes into shopList, so it must still point at a valid item when the
            // coupon is moved.
            shopList[myCouponBean.usePosition!!].myCouponBean = null
            //清空原先商品中该优惠券的使用位置
            shopList[myCouponBean.usePosition!!].couponList?.forEach {
                if (it.iD == myCouponBean.iD) {
                    it.usePosition = null//标记删除
                }
            }
        }
        //切换
        addCoupon(index, shopList)
        shopList[index].myCouponBean = myCouponBean
        //绑定
        shopList[index].couponList?.let {
            it.forEach {
                if (it.iD == myCouponBean.iD) {
                    it.usePosition = index
                }
            }
        }
        success()
    }

    //移除该商品当前使用的优惠券
    fun addCoupon(index: Int, shopList: MutableList<ShoppingCartBean>) {
        shopList[index].myCouponBean?.let { old ->
            old.usePosition = null
            shopList[index].couponList?.forEach {
                if (it.iD == old.iD) {
                    it.usePosition = null
                }
            }
        }
        addCouponList.forEachIndexed { i, it ->
            if (it.iD == shopList[index].myCouponBean?.iD) {
                // The return leaves addCoupon right after removeAt, so iteration does not continue
                // over the changed list.
                addCouponList.removeAt(i)
                return
            }
        }
    }
}
