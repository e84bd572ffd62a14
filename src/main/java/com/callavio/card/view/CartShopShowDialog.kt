/*
 * Shows a dialog for editing the quantity of one shopping-cart item. It starts from the bean's
 * num, lets the user step the value with the minus and plus buttons or type it, and sends the
 * final text through CallBack when confirm is pressed. The button listeners and the TextWatcher
 * share the EditText as their only state, and every setText from a button also passes through the
 * watcher. A nonzero limitNum caps what the buttons can produce. The soft keyboard is opened when
 * the dialog is built and closed on confirm or cancel.
 */
package com.callavio.card.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.callavio.card.OfficialShoppingCartCategoryBean
import com.callavio.card.R
import java.util.Timer
import java.util.TimerTask

/**
 * shoppingCartBean is read only during init, for num and limitNum, and each is converted with
 * toString().toInt(), so both must print as plain integers.
 */
class CartShopShowDialog(context: Context,shoppingCartBean: OfficialShoppingCartCategoryBean,activity: Activity):Dialog(context) {


    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.item_shoping_cart_add)
        val etShopNumber: EditText = findViewById(R.id.etShopNumber)
        val  tvSubtract: TextView      = findViewById(R.id.tvSubtract)
        val  tvAddTo: TextView         = findViewById(R.id.tvAddTo)
        val  cancelButton  : Button          = findViewById(R.id.cancelButton)

        val  confirmButton : Button          = findViewById(R.id.confirmButton)

        confirmButton.setOnClickListener{
            // An empty field is ignored, so the callback only ever receives non-empty text, and
            // the keyboard is hidden before the dialog is dismissed.
            if(etShopNumber.text.toString().length>0){
                closeKeybord(etShopNumber,context)
                callBack?.callBackCartNum(etShopNumber.text.toString())
                dismiss()
            }

        }
        //根据购买数量设置减号颜色
        if(shoppingCartBean.num.toString().toInt()>=2){
            tvSubtract.setTextColor(context.resources.getColor(R.color.c_333333))
        }else{
            tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
        }
        // With text "2", count is 1, so "1" is written and the minus turns light. With text "1",
        // count is 0, the text stays "1" and only the colour changes, so the buttons never go
        // below 1.
        tvSubtract.setOnClickListener{
            if(etShopNumber.text.toString().length>0){
                // The minus button only dims the colour at 0; with a limit of 3 and text "5",
                // count 4 exceeds the limit and is lowered to 3.
                var count=  etShopNumber.text.toString().toInt()-1
                if (count==0){
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
                }else{
                    // A limitNum of 0 means there is no cap.
                    if(count>shoppingCartBean.limitNum.toString().toInt()&&shoppingCartBean.limitNum.toString().toInt()!=0){
                        count=shoppingCartBean.limitNum.toString().toInt()
                        etShopNumber.setText(count.toString())
                    }else{
                        etShopNumber.setText(count.toString())
                    }

                }
                if(count==1){
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
                }
            }
        }
        // With a limit of 3 and text "3", count becomes 4 and "3" is written back, so the value is
        // unchanged. A limit of 0 disables the cap.
        tvAddTo.setOnClickListener{
            if(etShopNumber.text.toString().length>0){
                var count=  etShopNumber.text.toString().toInt()
                // This colour is chosen from the value before the increment, but the setText below
                // runs afterTextChanged, which sets the final colour from the new text.
                if (count>=2){
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_333333))
                }else{
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
                }
                count+=1
                if(count>shoppingCartBean.limitNum.toString().toInt()&&shoppingCartBean.limitNum.toString().toInt()!=0){
                    etShopNumber.setText((count-1).toString())
                }else{
                    etShopNumber.setText(count.toString())
                }


            }


        }

        cancelButton.setOnClickListener{
            closeKeybord(etShopNumber,context)
            dismiss()

        }
        etShopNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

            }

            // Clearing the field writes "1", which re-enters this method and lands in the "1"
            // branch. The caret is then moved to the end so that further typing appends.
            override fun afterTextChanged(p0: Editable) {
                if(etShopNumber.text.toString().length<=0){
                    etShopNumber.setText("1")
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
                    etShopNumber.setSelection(etShopNumber.length())
                }else if(etShopNumber.text.toString().length>0&&etShopNumber.text.toString().equals("1")){
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_f0f0f0))
                } else{
                    tvSubtract.setTextColor(context.resources.getColor(R.color.c_333333))
                }
            }

        })
        // This is set after the watcher is attached, so the starting value also goes through it
        // and the minus colour matches it.
        etShopNumber.setText(shoppingCartBean.num.toString())
        etShopNumber.requestFocus()
        openKeybord(etShopNumber,context)

    }
    //确定按钮回调接口
  public  var callBack:CallBack?=null
    /**
     * Receives the quantity as the raw field text, not as a parsed number.
     */
    interface CallBack {
        fun callBackCartNum(num:String)
    }
    /**
     * Stores the listener and returns this dialog so the call can be chained after construction.
     */
    fun setCallBack_2(onClickChooseBtnListener: CallBack):CartShopShowDialog {
        callBack=onClickChooseBtnListener
        return this
    }

    /**
     * 打开软键盘
     * @param editText
     * @param context
     */
    fun openKeybord(editText: EditText?, context: Context) {
        var inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // showSoftInput targets the field, and the toggle then flips keyboard visibility; both
        // calls use SHOW_FORCED.
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED)

        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)


    }
    fun openKeybordDelay(mEditText: EditText?, mContext: Context) {
        val timer = Timer()
        // Waits 100 ms on the Timer's own background thread, cancels the timer so it fires only
        // once, then calls openKeybord from that thread.
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                openKeybord(mEditText, mContext)
            }
        }, 100)
    }

    /**
     * 关闭软键盘
     * @param editText
     * @param context
     */
    fun closeKeybord(editText: EditText, context: Context) {
        var inputMethodManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hides the keyboard using the field's window token with no flags.
        inputMethodManager.hideSoftInputFromWindow(editText.windowToken, 0)
    }
}
