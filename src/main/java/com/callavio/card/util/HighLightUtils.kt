/*
 * Shows a guide over a search screen. HighlightPro dims the screen and cuts a rounded-rectangle
 * hole around the view with the given id. Once the target view has a screen position, two more
 * layouts are added straight to the window's decor view: an animated tip and a tappable button
 * copy placed over the target. The type picks which layouts are inflated and where they sit. The
 * tip's arrow and the button copy both dismiss the mask, and the dismiss callback removes both
 * added views before calling dismissCallback.
 */
package com.callavio.card.util

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import com.hyy.highlightpro.HighlightPro
import com.hyy.highlightpro.parameter.HighlightParameter
import com.hyy.highlightpro.shape.RectShape
import com.callavio.card.R
import com.callavio.card.singleClick
import kotlin.jvm.JvmStatic

object HighLightUtils {
    /**
     * 设置搜索功能引导提示
     */
    @JvmStatic
    fun setSearchGuideTips(
        context: Activity,
        id: Int,
        radioX: Float,
        radioY: Float,
        radius: Float,
        paddingHorizontal: Float,
        paddingVertical: Float,
        view: View,
        window: Window,
        type: Int,
        clickCallback: (Boolean) -> Unit,
        dismissCallback: () -> Unit,
    ) {
        // Shared between the posted block, which fills them in, and the dismiss callback, which
        // reads them. If the mask is dismissed before the posted block runs, they are still null
        // and the safe calls skip the removal.
        var rootView: ViewGroup? = null
        var rateView: View? = null
        var lightView: View? = null
        val pro = HighlightPro.with(context)
            .setHighlightParameter {
                // The paddings enlarge the cutout beyond the target's bounds on each side, and
                // radioX, radioY and radius are passed to the rectangle shape as given.
                HighlightParameter.Builder()
                    .setHighlightViewId(id)
                    .setHighlightShape(RectShape(radioX, radioY, radius))
                    .setHighlightHorizontalPadding(paddingHorizontal)
                    .setHighlightVerticalPadding(paddingVertical)
                    .build()
            }
            .setBackgroundColor(Color.parseColor("#80000000"))
            .setOnShowCallback {

            }
            .setOnMaskViewClickCallback {
                // A tap on the dimmed area reports false, while the button copies below report
                // true, so the caller can tell the two apart.
                clickCallback(false)
            }
            .setOnDismissCallback {
                Log.e("dssdgsdgdgssdgsdgsdg==", "dismiss==")
                // Both removals and dismissCallback share one try block. If a removal throws,
                // dismissCallback is skipped and the error is only logged.
                try {
                    rootView?.removeView(rateView)
                    rootView?.removeView(lightView)
                    dismissCallback()
                } catch (e: Exception){
                    Log.e("dssdgsdgdgssdgsdgsdg==", "删除==${e.message}")
                }

            }
        // The mask is shown first. The overlays are built in view.post, so the target's position
        // and size are read after it has been laid out.
        pro.show()
        view.post {
            //父View
            rootView = window.decorView as ViewGroup
            //方块区域
            val inflater = LayoutInflater.from(context)
            // Any type other than 1 or 2 leaves rateView and lightView null, so only the mask
            // appears, with no tip or button copy.
            if (type == 1) {
                rateView = inflater.inflate(R.layout.search_guide_arrow_layout, rootView, false)
            } else if (type == 2) {
                rateView = inflater.inflate(R.layout.search_own_guide_tips_layout, rootView, false)
            }
            val rateLayoutParam = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            //获取控件在屏幕中的位置
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            // This is the target's top edge in screen pixels. It is the anchor both types use to
            // place their tips and buttons.
            val locationY = location[1]
            if (type == 1) {
                // Lifts the tip 50 px above the target's top. For example, a target at y = 600
                // gives a top margin of 550.
                rateLayoutParam.setMargins(0, locationY - 50, 0, 0)
                rateView?.layoutParams = rateLayoutParam
                rootView?.addView(rateView)
                rateView?.animation = Utils.getScaleAnimation()

                lightView = inflater.inflate(R.layout.search_light_guide_layout, rootView, false)
                // The light layout must contain sweep_purchase_button with LinearLayout params, or
                // the lookup or the cast below throws.
                val rateButton = lightView!!.findViewById<View>(R.id.sweep_purchase_button)
                val rateButtonParams = rateButton.layoutParams as LinearLayout.LayoutParams
                // Places the highlighted button copy over the target alone (its left, top, width
                // and height), so it covers the real view under the mask and nothing beside it.
                rateButtonParams.setMargins(location[0], locationY, 0, 0)
                rateButtonParams.width = view.width
                rateButtonParams.height = view.height
                rootView?.addView(lightView)
                // A tap first reports true and then dismisses the mask. The dismiss listener then
                // removes both overlays.
                rateButton?.singleClick {
                    clickCallback(true)
                    pro.dismiss()
                    Log.e("dssdgsdgdgssdgsdgsdg==", "点击按钮==")
                }
            } else if (type == 2) {
                // Moves the tip right by the target's width and 80 px below its top. For example,
                // a target 200 px wide at y = 600 gives margins (200, 680).
                rateLayoutParam.setMargins(view.width, locationY + 80, 0, 0)
                rateView?.layoutParams = rateLayoutParam
                rootView?.addView(rateView)
                rateView?.animation = Utils.getScaleAnimation()

                lightView = inflater.inflate(R.layout.search_own_guide_tips_two_layout, rootView, false)
                val rateButton = lightView!!.findViewById<View>(R.id.own_save_search)
                val rateButtonParams = rateButton.layoutParams as LinearLayout.LayoutParams

                // Places the button copy one target-height above the target's top at the left
                // edge. For example, y = 600 and height 100 give a top margin of 500.
                rateButtonParams.setMargins(0, locationY - view.height, 0, 0)

                rootView?.addView(lightView)
                rateButton?.singleClick {
                    clickCallback(true)
                    pro.dismiss()
                }
            }

            //箭头按钮点击事件
            if (type == 1) {
                // Both types look up the same arrow id in their tip layout. If it is missing, the
                // arrow does nothing and the mask must be dismissed another way.
                val rateButton = rateView?.findViewById<View>(R.id.iv_guide_arrow_right)
                rateButton?.singleClick {
                    // The dismiss listener calls dismissCallback.
                    pro.dismiss()
                }
            } else if (type == 2) {
                val rateButton = rateView?.findViewById<View>(R.id.iv_guide_arrow_right)
                rateButton?.singleClick {
                    pro.dismiss()
                }
            }
        }
    }
}
