/*
 * Shows a full-width dialog, sized to its content, that holds a vertical RecyclerView bound to the
 * list field through BaseRecyclerAdapter, plus an image that dismisses it. The list starts empty
 * and bindData fills in nothing, so each row shows only the item_ground_dialog_layout content. An
 * ItemChickListener can be stored by callers.
 */
package com.callavio.card.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callavio.card.R
import com.callavio.card.adapter.BaseRecyclerAdapter
import java.util.ArrayList

class GroupDetailsDialog(context: Context) : Dialog(context, R.style.dialog) {
    /**
     * Backs the adapter created in initAdapter; the shown code adds nothing to it.
     */
    val list: MutableList<String> = ArrayList<String>()

    init {
        setContentView(R.layout.group_details_dialog_layout)
        val windowManager: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val size= Point()
        windowManager.defaultDisplay.getSize(size)
        val  win = window;
        val  lpNew = win?.getAttributes()
        // MATCH_PARENT width with WRAP_CONTENT height makes the window span the screen width while
        // its height follows the content. The safe calls skip this when window is null.
        lpNew?.width =WindowManager.LayoutParams.MATCH_PARENT

        lpNew?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win?.setAttributes(lpNew);
        findViewById<ImageView>(R.id.image_cleaner)?.setOnClickListener{
            dismiss()
        }

        // Runs after setContentView so that findViewById can reach the RecyclerView.
        initAdapter()
    }

    fun initAdapter(){
        // LinearLayoutManager with only a context lays rows out vertically.
        findViewById<RecyclerView>(R.id.recycler).layoutManager=LinearLayoutManager(context)
        val adapter = object :BaseRecyclerAdapter<String>(list){
            override fun getLayoutId(): Int {
                return R.layout.item_ground_dialog_layout
            }

            override fun bindData(holder: BaseViewHolder, position: Int) {

            }

        }
        findViewById<RecyclerView>(R.id.recycler).adapter=adapter
    }

    var  check:ItemChickListener? =null

    fun setOnSureItemChickListener(check:ItemChickListener){
        this.check=check
    }

    interface  ItemChickListener{
        fun itemChick(name:String,id:String)
    }


}
