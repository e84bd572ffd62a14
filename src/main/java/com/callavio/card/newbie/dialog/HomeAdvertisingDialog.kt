/*
 * Dialog fragment that shows the first pop-up advertisement of an AdvertisementModel and reports
 * taps on it to a listener. getInstance stores the model as a serializable argument, and onCreate
 * reads it back into taskHow. onViewCreated loads the first entry's image with Glide and keeps
 * that entry as banner. Both the close icon and the image pass banner to the listener, but only
 * once banner has been set.
 */
package com.callavio.card.newbie.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.newbie.model.Advertisement
import com.callavio.card.newbie.model.AdvertisementModel

class HomeAdvertisingDialog : BaseAppDialog() {

    /**
     * Requires the "taskHow" argument put by getInstance; onCreate casts it without a null check.
     */
    private lateinit var taskHow: AdvertisementModel

    /**
     * Stays uninitialised when popUpAdvertisement is null or empty, which is why both click
     * handlers check isInitialized.
     */
    private lateinit var banner: Advertisement

    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        return inflater?.inflate(R.layout.dialog_home_advertising, container, false)
    }

    fun getInstance(advertisementModel: AdvertisementModel): HomeAdvertisingDialog {
        val args = Bundle()
        args.putSerializable("taskHow", advertisementModel)
        val fragment = HomeAdvertisingDialog()
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        taskHow = arguments?.get("taskHow") as AdvertisementModel

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only the first entry of the list is shown and passed on; any later entries are ignored.
        if (!taskHow.popUpAdvertisement.isNullOrEmpty()) {
            banner = taskHow.popUpAdvertisement!![0]

            Glide.with(requireContext()).load(taskHow.popUpAdvertisement!![0].imgUrl ).into(requireView().findViewById<ImageView>(R.id.iv_home_advertising))
        }

        requireView().findViewById<ImageView>(R.id.iv_home_close).setOnClickListener {
            dismiss()
            if (onClickChooseBtnListener != null && ::banner.isInitialized)
                // If the advertisement list was null or empty, banner was never assigned and
                // the listener is not called.
                onClickChooseBtnListener?.onClickCancel(banner)
        }
        requireView().findViewById<ImageView>(R.id.iv_home_advertising).setOnClickListener {
            // Tapping the image does not dismiss the dialog; what follows is left to the listener.
            if (onClickChooseBtnListener != null && ::banner.isInitialized)
                onClickChooseBtnListener?.onClickConfirm(banner)
        }
    }

    fun setOnClickChooseBtnListener(listener: OnClickChooseBtnListener?): HomeAdvertisingDialog {
        this.onClickChooseBtnListener = listener
        return this
    }

    interface OnClickChooseBtnListener {
        fun onClickCancel(banners: Advertisement)
        fun onClickConfirm(banners: Advertisement)
    }
}
