/*
 * Collects a rights-protection claim for one order and posts it to the server. The order id comes
 * from the launching intent, and the category list is fetched from the server and rendered as
 * hand-built radio rows. The description and media come from an edit text and a
 * RightsAddImageManager grid. submit() checks these in a fixed order, then sends one AddSafeRight
 * request. While that request is in flight, isSubmitting disables the header's submit button.
 */
package com.callavio.card.protection

import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.toast.ToastUtils
import com.callavio.card.R
import com.callavio.card.SRCategoryBean
import com.callavio.card.adapter.FullyGridLayoutManager
import com.callavio.card.kt.base.BaseActivity
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.Util
import com.luck.picture.lib.config.PictureMimeType
import io.reactivex.disposables.Disposable

class RightsProtectionApplyFormActivity : BaseActivity() {

    private data class CategoryRow(val root: View, val radio: RadioButton)

    private lateinit var imageManager: RightsAddImageManager
    private lateinit var submitButton: Button
    private var orderId = -1
    private var selectedCategoryId = ""
    private var selectedCategoryName = ""
    private var isCategoryLoaded = false
    private var isSubmitting = false
    private val categoryRows = mutableListOf<CategoryRow>()

    override fun initIntent() {
        // A missing or non-numeric extra such as "12a" yields -1, which submit() later rejects
        // through its orderId <= 0 branch.
        orderId = intent.getStringExtra("order_id")?.toIntOrNull() ?: -1
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_rights_protection_apply_form
    }

    override fun init() {
        // Must run before updateSubmitState, because it assigns the lateinit submitButton.
        changeHeader()
        setRequiredLabel(findViewById(R.id.tv_rights_type_title), "选择维权类型")
        setRequiredLabel(findViewById(R.id.tv_rights_description_title), "补充描述")
        imageManager = RightsAddImageManager()
        imageManager.setArrayChooseTypes(arrayOf("拍照", "相册", "视频"))
        imageManager.initView(this, findViewById(R.id.rv_rights_images))
        findViewById<RecyclerView>(R.id.rv_rights_images).layoutManager = FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        // The image manager must be created and bound before this callback is registered. Picker
        // changes then refresh the button.
        imageManager.setOnDataChanged { updateSubmitState() }
        loadCategoryList()
        findViewById<EditText>(R.id.et_rights_description).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateDescriptionCount(s?.length ?: 0)
                updateSubmitState()
            }

            override fun afterTextChanged(s: Editable?) = Unit
        })
        updateDescriptionCount(findViewById<EditText>(R.id.et_rights_description).text.length)
        updateSubmitState()
    }

    private fun updateDescriptionCount(length: Int) {
        findViewById<TextView>(R.id.tv_rights_description_count).text = "当前字数$length"
        findViewById<TextView>(R.id.tv_rights_description_count).setTextColor(
            Color.parseColor(if (length == 0) "#A0A0A0" else "#353535")
        )
    }

    private fun loadCategoryList() {
        // The disposable is registered with the activity, and fail() clears any selection. A
        // failed load therefore makes submit() report a missing type.
        BaseLoadMode.get().loadData(RetrofitFac.getIData().GetSRCategoryList(), object : BaseLoadListener<List<SRCategoryBean>?> {
            override fun subDis(res: Disposable?) {
                addDisposables(res)
            }

            override fun fail(msg: String?) {
                isCategoryLoaded = false
                selectedCategoryId = ""
                selectedCategoryName = ""
                ToastUtils.show(msg ?: "维权类型加载失败")
            }

            override fun success(data: List<SRCategoryBean>?) {
                bindCategoryList(data ?: emptyList())
            }
        })
    }

    private fun bindCategoryList(categories: List<SRCategoryBean>) {
        // A null or empty result leaves isCategoryLoaded false. No type can then be chosen, and
        // submit() stops at its first check.
        isCategoryLoaded = categories.isNotEmpty()
        selectedCategoryId = ""
        selectedCategoryName = ""
        // The selection and the old rows are reset on every bind, so a reload never keeps a stale
        // checked radio.
        categoryRows.clear()
        val categoryContainer = findViewById<LinearLayout>(R.id.ll_rights_type_container)
        categoryContainer.removeAllViews()
        categories.forEachIndexed { index, category ->
            val row = LayoutInflater.from(this).inflate(R.layout.item_rights_protection_type, categoryContainer, false)
            val title = row.findViewById<TextView>(R.id.tv_rights_type_name)
            val radio = row.findViewById<RadioButton>(R.id.rb_rights_type)
            val divider = row.findViewById<View>(R.id.v_rights_type_divider)
            title.text = category.name
            // The tag keeps the category on the radio so selectCategory can match rows by id.
            radio.tag = category
            // With three categories, indexes 0 and 1 show a divider and index 2 hides it.
            divider.visibility = if (index == categories.lastIndex) View.GONE else View.VISIBLE
            row.setOnClickListener { selectCategory(category) }
            row.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                if (index == 0) {
                    topMargin = resources.getDimensionPixelSize(R.dimen.dp_size_8)
                }
            }
            categoryContainer.addView(row)
            categoryRows.add(CategoryRow(row, radio))
        }
    }

    /**
     * Adds " *" to the label and colours only its last character red. For example, "X" becomes "X
     * *" with length 3, and the span covers 2 to 3.
     */
    private fun setRequiredLabel(textView: TextView, text: String) {
        val requiredText = "$text *"
        val spannableString = SpannableString(requiredText)
        spannableString.setSpan(
            ForegroundColorSpan(Color.RED),
            requiredText.length - 1,
            requiredText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        textView.text = spannableString
    }

    private fun changeHeader() {
        // Reuses the shared header layout: it hides the search field and shows the back-and-title
        // group.
        val headerView = findViewById<View>(R.id.header_item)
        headerView.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        headerView.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        val mBack = headerView.findViewById<ImageButton>(R.id.image_back)
        mBack.visibility = View.VISIBLE
        mBack.setOnClickListener {
            finish()
            Util.ActivityExit(this)
        }
        headerView.findViewById<TextView>(R.id.tv_title).text = "申请维权"
        // submitButton is assigned only here, and every later updateSubmitState call depends on
        // it.
        submitButton = headerView.findViewById(R.id.btn_right)
        submitButton.text = "提交"
        submitButton.visibility = View.VISIBLE
        submitButton.setOnClickListener { submit() }
    }

    private fun selectCategory(category: SRCategoryBean) {
        selectedCategoryId = category.id
        selectedCategoryName = category.name
        // The radios live in separate inflated rows with no shared group, so exclusivity is
        // enforced by hand. Every row whose tagged id equals the selected id is checked, and all
        // others are cleared.
        categoryRows.forEach { row ->
            row.radio.isChecked = row.radio.tag is SRCategoryBean && (row.radio.tag as SRCategoryBean).id == selectedCategoryId
        }
    }

    private fun updateSubmitState() {
        // The button state depends only on isSubmitting. Text and image changes call this method,
        // but they do not change the result.
        val enabled = !isSubmitting
        submitButton.isEnabled = enabled
        submitButton.setTextColor(if (enabled) Color.BLACK else Color.GRAY)
    }

    private fun submit() {
        // Ignores repeat taps while a request is in flight.
        if (isSubmitting) {
            return
        }
        val description = findViewById<EditText>(R.id.et_rights_description).text.toString().trim()
        val localMedia = imageManager.getApt().getImagesData()
        // Keeps only image entries that have a non-empty compressPath, so videos and uncompressed
        // images are dropped here.
        val imgList = localMedia
            .filter { it.chooseModel == PictureMimeType.ofImage() }
            .mapNotNull {
                val compressPath = it.compressPath
                if (compressPath.isNullOrEmpty()) null else compressPath
            }
        val videosPath = imageManager.getApt().getVideosPath()
        val videosCoverPath = imageManager.getApt().getVideosThumbPath()
        // The video cover goes first in the uploaded image list
        val uploadImageList = imgList.toMutableList()
        if (!videosCoverPath.isNullOrEmpty()) {
            uploadImageList.add(0, videosCoverPath)
        }

        when {
            // Checks run in this order, and only the first failure is shown. The category is
            // checked first, then the description, then the photos, and the order id last.
            !isCategoryLoaded || selectedCategoryId.isEmpty() || selectedCategoryName.isEmpty() -> {
                ToastUtils.show("请选择维权类型")
            }
            description.isEmpty() -> {
                ToastUtils.show("请输入补充描述")
            }
            // The length is taken after trim(). Nineteen characters with surrounding spaces are
            // still rejected.
            description.length < 20 -> {
                ToastUtils.show("补充描述不少于20字")
            }
            // Uses imgList rather than uploadImageList, so a video cover alone does not satisfy
            // the photo requirement.
            imgList.isEmpty() -> {
                ToastUtils.show("请至少添加一张照片")
            }
            orderId <= 0 -> {
                ToastUtils.show("订单信息错误")
            }
            else -> {
                val context = this
                // The flag is set and the button disabled before the request starts, which blocks
                // a second submission.
                isSubmitting = true
                updateSubmitState()
                Util.closeSoftKey(context)
                showDialogLoad()
                // For a category "A", the content becomes "A：" followed by the description, joined
                // with a full-width colon.
                val content = selectedCategoryName + "：" + description
                BaseLoadMode.get().loadData(
                    RetrofitFac.getIData().AddSafeRight(
                        orderId,
                        Util.getUserIdFromSharedPreferce(context),
                        content,
                        uploadImageList,
                        videosPath,
                        selectedCategoryId,
                        selectedCategoryName
                    ),
                    object : BaseLoadListener<Any?> {
                        override fun subDis(res: Disposable?) {
                            addDisposables(res)
                        }

                        override fun fail(msg: String?) {
                            dismissDialogLoad()
                            // Clearing the flag re-enables the button so the user can retry.
                            isSubmitting = false
                            updateSubmitState()
                            ToastUtils.show(msg)
                        }

                        override fun success(data: Any?) {
                            dismissDialogLoad()
                            ToastUtils.show("提交成功")
                            // The caller reads the rights_submitted extra. isSubmitting stays true
                            // because the activity finishes here.
                            setResult(RESULT_OK, Intent().putExtra("rights_submitted", true))
                            finish()
                        }
                    }
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards camera, album and video picker results to the image manager before the button
        // state is refreshed.
        imageManager.setActivityResult(requestCode, resultCode, data)
        updateSubmitState()
    }
}
