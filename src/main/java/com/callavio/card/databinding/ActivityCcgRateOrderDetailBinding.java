/*
 * Binds the activity_ccg_rate_order_detail layout to typed, non-null references for its child
 * views, so calling code can reach each one without its own lookups. Control runs from either
 * inflate overload through LayoutInflater into bind, or straight into bind when a view tree
 * already exists. bind finds every required child under the root and stops at the first id it
 * cannot find; otherwise it passes all references to the private constructor. The object keeps no
 * state beyond these final references into the tree returned by getRoot. A missing child makes
 * bind throw NullPointerException naming the absent resource instead of returning a partly filled
 * object.
 */
package com.callavio.card.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.callavio.card.R;

public final class ActivityCcgRateOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its static type is ConstraintLayout because bind
     * casts the root it is given to that class before construction.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root by its own id. It is never the root itself, since
     * the lookup in bind searches only the root's descendants.
     */
    @NonNull
    public final ConstraintLayout ccgRateAddressLogistics;

    @NonNull
    public final FrameLayout frameLayout;

    /**
     * Holds a nested binding object, not a View. Views inside the included header are reached
     * through this object's own fields rather than through lookups on this class.
     */
    @NonNull
    public final HeaderItemBinding headerItem;

    @NonNull
    public final TextView ivCcgRateAddressExpressCopy;

    /**
     * Typed as plain View, so only the base View API is available on it without a cast. The same
     * holds for viewLineStayPay.
     */
    @NonNull
    public final View lineRateCardImage;

    @NonNull
    public final LinearLayout llBackAddressLayout;

    /**
     * The LinearLayout fields from here through lyExpress are resolved once in bind. Callers use
     * these references directly, and they stay meaningful only while the inflated tree they point
     * into is in use.
     */
    @NonNull
    public final LinearLayout llCcgRateOrderPay;

    @NonNull
    public final LinearLayout llCcgRateReport;

    @NonNull
    public final LinearLayout llRateCardMoney;

    @NonNull
    public final LinearLayout llRateCcgOrderBeBack;

    @NonNull
    public final LinearLayout llRateCcgOrderBeBackFinish;

    @NonNull
    public final LinearLayout llRateCcgOrderBeSent;

    @NonNull
    public final LinearLayout llRateCcgOrderCancel;

    @NonNull
    public final LinearLayout llRateCcgOrderSend;

    @NonNull
    public final LinearLayout llRateCcgOrderSubmit;

    @NonNull
    public final LinearLayout llSendAddressLayout;

    @NonNull
    public final LinearLayout llSendCardLayout;

    @NonNull
    public final LinearLayout llSendEvaluateInfo;

    @NonNull
    public final LinearLayout lyExpress;

    @NonNull
    public final TextView rateTextExpressCard;

    /**
     * bind only locates this RecyclerView. It sets no adapter or layout manager, so the calling
     * code must attach both before any rows can appear, and the same applies to
     * recyclerRefundMoney.
     */
    @NonNull
    public final RecyclerView recyclerRateCardList;

    @NonNull
    public final RecyclerView recyclerRefundMoney;

    @NonNull
    public final TextView tvCateCardMoney;

    @NonNull
    public final TextView tvCateCardOriginalMoney;

    @NonNull
    public final TextView tvCcgRateAddress;

    @NonNull
    public final TextView tvCcgRateAddressBackPhone;

    @NonNull
    public final TextView tvCcgRateAddressName;

    @NonNull
    public final TextView tvCcgRateAddressPhone;

    @NonNull
    public final TextView tvCcgRateBackAddress;

    @NonNull
    public final TextView tvCcgRateBackAddressName;

    /**
     * SuperTextView comes from the com.coorchice library. The class declared for this id in the
     * layout must be SuperTextView or a subclass, or the typed assignment in bind fails. The same
     * holds for every SuperTextView field below.
     */
    @NonNull
    public final SuperTextView tvCcgRateCancel;

    @NonNull
    public final TextView tvCcgRateEvaluationContent;

    @NonNull
    public final TextView tvCcgRateEvaluationInfo;

    @NonNull
    public final SuperTextView tvCcgRatePay;

    @NonNull
    public final SuperTextView tvCcgRateReport;

    @NonNull
    public final TextView tvCcgRateSendAddress;

    @NonNull
    public final TextView tvCopyExpressCode;

    @NonNull
    public final TextView tvExpressCode;

    @NonNull
    public final TextView tvOrderCreateBackTime;

    @NonNull
    public final TextView tvOrderCreateFinishTime;

    @NonNull
    public final TextView tvOrderCreatePayTime;

    @NonNull
    public final TextView tvOrderCreateSendTime;

    @NonNull
    public final TextView tvOrderCreateTime;

    @NonNull
    public final TextView tvOrderPayMoney;

    @NonNull
    public final TextView tvOrderStatus;

    @NonNull
    public final SuperTextView tvRateExpressCardCount;

    @NonNull
    public final TextView tvRateNoMoneyText;

    @NonNull
    public final SuperTextView tvRateOrderBeBackFinishLogistics;

    @NonNull
    public final SuperTextView tvRateOrderBeBackFinishReport;

    @NonNull
    public final SuperTextView tvRateOrderBeBackLogistics;

    @NonNull
    public final SuperTextView tvRateOrderBeBackReport;

    @NonNull
    public final SuperTextView tvRateOrderBeSentLogistics;

    @NonNull
    public final TextView tvRateOrderContent;

    @NonNull
    public final SuperTextView tvRateOrderDelete;

    @NonNull
    public final SuperTextView tvRateOrderSend;

    @NonNull
    public final SuperTextView tvRateOrderSendCancel;

    @NonNull
    public final SuperTextView tvRateOrderSubmit;

    @NonNull
    public final SuperTextView tvRateOrderSubmitCancel;

    /**
     * The last field in the constructor's parameter order. The order of the fields themselves does
     * not matter, but the constructor's parameter order must match the argument list in bind
     * exactly.
     */
    @NonNull
    public final View viewLineStayPay;

    /**
     * Private, so bind is the only way to build an instance. Many parameters share a type, such as
     * the long runs of TextView and SuperTextView. Swapping two of them in either this list or the
     * call in bind would still compile, but it would wire the fields to the wrong views.
     */
    private ActivityCcgRateOrderDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout ccgRateAddressLogistics, @NonNull FrameLayout frameLayout,
            @NonNull HeaderItemBinding headerItem, @NonNull TextView ivCcgRateAddressExpressCopy,
            @NonNull View lineRateCardImage, @NonNull LinearLayout llBackAddressLayout,
            @NonNull LinearLayout llCcgRateOrderPay, @NonNull LinearLayout llCcgRateReport,
            @NonNull LinearLayout llRateCardMoney, @NonNull LinearLayout llRateCcgOrderBeBack,
            @NonNull LinearLayout llRateCcgOrderBeBackFinish, @NonNull LinearLayout llRateCcgOrderBeSent,
            @NonNull LinearLayout llRateCcgOrderCancel, @NonNull LinearLayout llRateCcgOrderSend,
            @NonNull LinearLayout llRateCcgOrderSubmit, @NonNull LinearLayout llSendAddressLayout,
            @NonNull LinearLayout llSendCardLayout, @NonNull LinearLayout llSendEvaluateInfo,
            @NonNull LinearLayout lyExpress, @NonNull TextView rateTextExpressCard,
            @NonNull RecyclerView recyclerRateCardList, @NonNull RecyclerView recyclerRefundMoney,
            @NonNull TextView tvCateCardMoney, @NonNull TextView tvCateCardOriginalMoney,
            @NonNull TextView tvCcgRateAddress, @NonNull TextView tvCcgRateAddressBackPhone,
            @NonNull TextView tvCcgRateAddressName, @NonNull TextView tvCcgRateAddressPhone,
            @NonNull TextView tvCcgRateBackAddress, @NonNull TextView tvCcgRateBackAddressName,
            @NonNull SuperTextView tvCcgRateCancel, @NonNull TextView tvCcgRateEvaluationContent,
            @NonNull TextView tvCcgRateEvaluationInfo, @NonNull SuperTextView tvCcgRatePay,
            @NonNull SuperTextView tvCcgRateReport, @NonNull TextView tvCcgRateSendAddress,
            @NonNull TextView tvCopyExpressCode, @NonNull TextView tvExpressCode,
            @NonNull TextView tvOrderCreateBackTime, @NonNull TextView tvOrderCreateFinishTime,
            @NonNull TextView tvOrderCreatePayTime, @NonNull TextView tvOrderCreateSendTime,
            @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderPayMoney,
            @NonNull TextView tvOrderStatus, @NonNull SuperTextView tvRateExpressCardCount,
            @NonNull TextView tvRateNoMoneyText, @NonNull SuperTextView tvRateOrderBeBackFinishLogistics,
            @NonNull SuperTextView tvRateOrderBeBackFinishReport,
            @NonNull SuperTextView tvRateOrderBeBackLogistics, @NonNull SuperTextView tvRateOrderBeBackReport,
            @NonNull SuperTextView tvRateOrderBeSentLogistics, @NonNull TextView tvRateOrderContent,
            @NonNull SuperTextView tvRateOrderDelete, @NonNull SuperTextView tvRateOrderSend,
            @NonNull SuperTextView tvRateOrderSendCancel, @NonNull SuperTextView tvRateOrderSubmit,
            @NonNull SuperTextView tvRateOrderSubmitCancel, @NonNull View viewLineStayPay) {
        // Plain reference copies with no null checks or defensive work. Every guarantee about
        // these values comes from the checks in bind.
        this.rootView = rootView;
        this.ccgRateAddressLogistics = ccgRateAddressLogistics;
        this.frameLayout = frameLayout;
        this.headerItem = headerItem;
        this.ivCcgRateAddressExpressCopy = ivCcgRateAddressExpressCopy;
        this.lineRateCardImage = lineRateCardImage;
        this.llBackAddressLayout = llBackAddressLayout;
        this.llCcgRateOrderPay = llCcgRateOrderPay;
        this.llCcgRateReport = llCcgRateReport;
        this.llRateCardMoney = llRateCardMoney;
        this.llRateCcgOrderBeBack = llRateCcgOrderBeBack;
        this.llRateCcgOrderBeBackFinish = llRateCcgOrderBeBackFinish;
        this.llRateCcgOrderBeSent = llRateCcgOrderBeSent;
        this.llRateCcgOrderCancel = llRateCcgOrderCancel;
        this.llRateCcgOrderSend = llRateCcgOrderSend;
        this.llRateCcgOrderSubmit = llRateCcgOrderSubmit;
        this.llSendAddressLayout = llSendAddressLayout;
        this.llSendCardLayout = llSendCardLayout;
        this.llSendEvaluateInfo = llSendEvaluateInfo;
        this.lyExpress = lyExpress;
        this.rateTextExpressCard = rateTextExpressCard;
        this.recyclerRateCardList = recyclerRateCardList;
        this.recyclerRefundMoney = recyclerRefundMoney;
        this.tvCateCardMoney = tvCateCardMoney;
        this.tvCateCardOriginalMoney = tvCateCardOriginalMoney;
        this.tvCcgRateAddress = tvCcgRateAddress;
        this.tvCcgRateAddressBackPhone = tvCcgRateAddressBackPhone;
        this.tvCcgRateAddressName = tvCcgRateAddressName;
        this.tvCcgRateAddressPhone = tvCcgRateAddressPhone;
        this.tvCcgRateBackAddress = tvCcgRateBackAddress;
        this.tvCcgRateBackAddressName = tvCcgRateBackAddressName;
        this.tvCcgRateCancel = tvCcgRateCancel;
        this.tvCcgRateEvaluationContent = tvCcgRateEvaluationContent;
        this.tvCcgRateEvaluationInfo = tvCcgRateEvaluationInfo;
        this.tvCcgRatePay = tvCcgRatePay;
        this.tvCcgRateReport = tvCcgRateReport;
        this.tvCcgRateSendAddress = tvCcgRateSendAddress;
        this.tvCopyExpressCode = tvCopyExpressCode;
        this.tvExpressCode = tvExpressCode;
        this.tvOrderCreateBackTime = tvOrderCreateBackTime;
        this.tvOrderCreateFinishTime = tvOrderCreateFinishTime;
        this.tvOrderCreatePayTime = tvOrderCreatePayTime;
        this.tvOrderCreateSendTime = tvOrderCreateSendTime;
        this.tvOrderCreateTime = tvOrderCreateTime;
        this.tvOrderPayMoney = tvOrderPayMoney;
        this.tvOrderStatus = tvOrderStatus;
        this.tvRateExpressCardCount = tvRateExpressCardCount;
        this.tvRateNoMoneyText = tvRateNoMoneyText;
        this.tvRateOrderBeBackFinishLogistics = tvRateOrderBeBackFinishLogistics;
        this.tvRateOrderBeBackFinishReport = tvRateOrderBeBackFinishReport;
        this.tvRateOrderBeBackLogistics = tvRateOrderBeBackLogistics;
        this.tvRateOrderBeBackReport = tvRateOrderBeBackReport;
        this.tvRateOrderBeSentLogistics = tvRateOrderBeSentLogistics;
        this.tvRateOrderContent = tvRateOrderContent;
        this.tvRateOrderDelete = tvRateOrderDelete;
        this.tvRateOrderSend = tvRateOrderSend;
        this.tvRateOrderSendCancel = tvRateOrderSendCancel;
        this.tvRateOrderSubmit = tvRateOrderSubmit;
        this.tvRateOrderSubmitCancel = tvRateOrderSubmitCancel;
        this.viewLineStayPay = viewLineStayPay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCcgRateOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCcgRateOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent but always passes false for attaching. The inflater can then build
        // layout params that suit the parent, while attachment is left to the explicit addView
        // below. Either way the method holds the layout's own root, not the parent, to hand to
        // bind.
        View root = inflater.inflate(R.layout.activity_ccg_rate_order_detail, parent, false);
        if (attachToParent) {
            // Runs only when the caller asked to attach. With a null parent it throws
            // NullPointerException here, before bind is reached.
            parent.addView(root);
        }
        // bind runs after any attach. If a required child is missing, the exception is thrown
        // after the root has already been added to the parent, and the partly set up tree stays
        // attached.
        return bind(root);
    }

    @NonNull
    public static ActivityCcgRateOrderDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so its value survives a break. Each step writes the
        // next id here before looking it up, so after a break it always holds the id that failed.
        int id;
        // A labeled block used as a single failure exit. Any break skips the return at the end of
        // the block and lands on the error code below, while the success path returns from inside
        // the block, so code after the block runs only on failure. The label and the String
        // declared after the block share a name, which Java allows because labels and local
        // variables live in separate namespaces.
        missingId: {
            id = R.id.ccg_rate_address_logistics;
            // ViewBindings.findChildViewById searches the descendants of rootView and returns null
            // when no child has the id. Its generic result is cast at this assignment, so a view
            // that has the id but the wrong class throws ClassCastException instead of taking the
            // break.
            ConstraintLayout ccgRateAddressLogistics = ViewBindings.findChildViewById(rootView, id);
            if (ccgRateAddressLogistics == null) {
                break missingId;
            }

            // This id comes from com.customer.R rather than the R class used for the other ids.
            // The lookup still searches the same rootView, and on failure the name is resolved
            // through rootView's resources like any other id.
            id = com.customer.R.id.frameLayout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.header_item;
            // Found first as a plain View because it becomes a nested binding rather than a field
            // of its own view type.
            View headerItem = ViewBindings.findChildViewById(rootView, id);
            if (headerItem == null) {
                break missingId;
            }
            // HeaderItemBinding.bind wraps the subtree found above. Anything it throws passes out
            // of this method uncaught, and it runs before the remaining lookups, so a header
            // problem can surface before a missing id later in this list is ever checked.
            HeaderItemBinding binding_headerItem = HeaderItemBinding.bind(headerItem);

            id = R.id.iv_ccg_rate_address_express_copy;
            // Looked up and stored as TextView whatever its iv prefix suggests. Code that treats
            // it as an ImageView will not compile against this field.
            TextView ivCcgRateAddressExpressCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCcgRateAddressExpressCopy == null) {
                break missingId;
            }

            id = R.id.line_rate_card_image;
            View lineRateCardImage = ViewBindings.findChildViewById(rootView, id);
            if (lineRateCardImage == null) {
                break missingId;
            }

            id = R.id.ll_back_address_layout;
            LinearLayout llBackAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (llBackAddressLayout == null) {
                break missingId;
            }

            id = R.id.ll_ccg_rate_order_pay;
            LinearLayout llCcgRateOrderPay = ViewBindings.findChildViewById(rootView, id);
            if (llCcgRateOrderPay == null) {
                break missingId;
            }

            id = R.id.ll_ccg_rate_report;
            LinearLayout llCcgRateReport = ViewBindings.findChildViewById(rootView, id);
            if (llCcgRateReport == null) {
                break missingId;
            }

            id = R.id.ll_rate_card_money;
            LinearLayout llRateCardMoney = ViewBindings.findChildViewById(rootView, id);
            if (llRateCardMoney == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_be_back;
            LinearLayout llRateCcgOrderBeBack = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderBeBack == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_be_back_finish;
            LinearLayout llRateCcgOrderBeBackFinish = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderBeBackFinish == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_be_sent;
            LinearLayout llRateCcgOrderBeSent = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderBeSent == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_cancel;
            LinearLayout llRateCcgOrderCancel = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderCancel == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_send;
            LinearLayout llRateCcgOrderSend = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderSend == null) {
                break missingId;
            }

            id = R.id.ll_rate_ccg_order_submit;
            LinearLayout llRateCcgOrderSubmit = ViewBindings.findChildViewById(rootView, id);
            if (llRateCcgOrderSubmit == null) {
                break missingId;
            }

            id = R.id.ll_send_address_layout;
            LinearLayout llSendAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSendAddressLayout == null) {
                break missingId;
            }

            id = R.id.ll_send_card_layout;
            LinearLayout llSendCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (llSendCardLayout == null) {
                break missingId;
            }

            id = R.id.ll_send_evaluate_info;
            LinearLayout llSendEvaluateInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSendEvaluateInfo == null) {
                break missingId;
            }

            id = R.id.lyExpress;
            // The id here is written in camelCase, like tvCopyExpressCode and tvExpressCode below,
            // unlike the snake_case ids around it. The R.id name used must match the id exactly as
            // the layout declares it.
            LinearLayout lyExpress = ViewBindings.findChildViewById(rootView, id);
            if (lyExpress == null) {
                break missingId;
            }

            id = R.id.rate_text_express_card;
            TextView rateTextExpressCard = ViewBindings.findChildViewById(rootView, id);
            if (rateTextExpressCard == null) {
                break missingId;
            }

            id = R.id.recycler_rate_card_list;
            // RecyclerView lookups follow the same null check. Like the other generic lookups, a
            // view that has the id but is not a RecyclerView fails with a cast error instead of
            // the missing-view path.
            RecyclerView recyclerRateCardList = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRateCardList == null) {
                break missingId;
            }

            id = R.id.recycler_refund_money;
            RecyclerView recyclerRefundMoney = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRefundMoney == null) {
                break missingId;
            }

            id = R.id.tv_cate_card_money;
            TextView tvCateCardMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCateCardMoney == null) {
                break missingId;
            }

            id = R.id.tv_cate_card_original_money;
            TextView tvCateCardOriginalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvCateCardOriginalMoney == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_address;
            TextView tvCcgRateAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateAddress == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_address_back_phone;
            TextView tvCcgRateAddressBackPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateAddressBackPhone == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_address_name;
            TextView tvCcgRateAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateAddressName == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_address_phone;
            TextView tvCcgRateAddressPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateAddressPhone == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_back_address;
            TextView tvCcgRateBackAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateBackAddress == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_back_address_name;
            TextView tvCcgRateBackAddressName = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateBackAddressName == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_cancel;
            // The first SuperTextView lookup in the sequence. From here on, the checks alternate
            // between TextView and SuperTextView targets, and each typed local decides which class
            // the found view must be.
            SuperTextView tvCcgRateCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateCancel == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_evaluation_content;
            TextView tvCcgRateEvaluationContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateEvaluationContent == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_evaluation_info;
            TextView tvCcgRateEvaluationInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateEvaluationInfo == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_pay;
            SuperTextView tvCcgRatePay = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRatePay == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_report;
            SuperTextView tvCcgRateReport = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateReport == null) {
                break missingId;
            }

            id = R.id.tv_ccg_rate_send_address;
            TextView tvCcgRateSendAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvCcgRateSendAddress == null) {
                break missingId;
            }

            id = R.id.tvCopyExpressCode;
            TextView tvCopyExpressCode = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyExpressCode == null) {
                break missingId;
            }

            id = R.id.tvExpressCode;
            TextView tvExpressCode = ViewBindings.findChildViewById(rootView, id);
            if (tvExpressCode == null) {
                break missingId;
            }

            id = R.id.tv_order_create_back_time;
            TextView tvOrderCreateBackTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateBackTime == null) {
                break missingId;
            }

            id = R.id.tv_order_create_finish_time;
            TextView tvOrderCreateFinishTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateFinishTime == null) {
                break missingId;
            }

            id = R.id.tv_order_create_pay_time;
            TextView tvOrderCreatePayTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreatePayTime == null) {
                break missingId;
            }

            id = R.id.tv_order_create_send_time;
            TextView tvOrderCreateSendTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateSendTime == null) {
                break missingId;
            }

            id = R.id.tv_order_create_time;
            TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCreateTime == null) {
                break missingId;
            }

            id = R.id.tv_order_pay_money;
            TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_order_status;
            TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderStatus == null) {
                break missingId;
            }

            id = R.id.tv_rate_express_card_count;
            // Checked after all the order time and status TextViews. This only affects which id is
            // reported when several are missing, not whether bind succeeds.
            SuperTextView tvRateExpressCardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvRateExpressCardCount == null) {
                break missingId;
            }

            id = R.id.tv_rate_no_money_text;
            TextView tvRateNoMoneyText = ViewBindings.findChildViewById(rootView, id);
            if (tvRateNoMoneyText == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_be_back_finish_logistics;
            SuperTextView tvRateOrderBeBackFinishLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderBeBackFinishLogistics == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_be_back_finish_report;
            SuperTextView tvRateOrderBeBackFinishReport = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderBeBackFinishReport == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_be_back_logistics;
            SuperTextView tvRateOrderBeBackLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderBeBackLogistics == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_be_back_report;
            SuperTextView tvRateOrderBeBackReport = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderBeBackReport == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_be_sent_logistics;
            SuperTextView tvRateOrderBeSentLogistics = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderBeSentLogistics == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_content;
            TextView tvRateOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderContent == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_delete;
            SuperTextView tvRateOrderDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderDelete == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_send;
            SuperTextView tvRateOrderSend = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderSend == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_send_cancel;
            SuperTextView tvRateOrderSendCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderSendCancel == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_submit;
            SuperTextView tvRateOrderSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderSubmit == null) {
                break missingId;
            }

            id = R.id.tv_rate_order_submit_cancel;
            SuperTextView tvRateOrderSubmitCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvRateOrderSubmitCancel == null) {
                break missingId;
            }

            id = R.id.view_line_stay_pay;
            // The last lookup. Reaching the return below means every required id was found, so no
            // argument passed to the constructor can be null.
            View viewLineStayPay = ViewBindings.findChildViewById(rootView, id);
            if (viewLineStayPay == null) {
                break missingId;
            }

            // The cast to ConstraintLayout happens only after every lookup has succeeded. If the
            // root is some other ViewGroup that still contains all the ids, the method fails here
            // with ClassCastException rather than with the missing-view exception below.
            return new ActivityCcgRateOrderDetailBinding((ConstraintLayout) rootView, ccgRateAddressLogistics,
                    frameLayout, binding_headerItem, ivCcgRateAddressExpressCopy, lineRateCardImage,
                    llBackAddressLayout, llCcgRateOrderPay, llCcgRateReport, llRateCardMoney, llRateCcgOrderBeBack,
                    llRateCcgOrderBeBackFinish, llRateCcgOrderBeSent, llRateCcgOrderCancel, llRateCcgOrderSend,
                    llRateCcgOrderSubmit, llSendAddressLayout, llSendCardLayout, llSendEvaluateInfo, lyExpress,
                    rateTextExpressCard, recyclerRateCardList, recyclerRefundMoney, tvCateCardMoney,
                    tvCateCardOriginalMoney, tvCcgRateAddress, tvCcgRateAddressBackPhone, tvCcgRateAddressName,
                    tvCcgRateAddressPhone, tvCcgRateBackAddress, tvCcgRateBackAddressName, tvCcgRateCancel,
                    tvCcgRateEvaluationContent, tvCcgRateEvaluationInfo, tvCcgRatePay, tvCcgRateReport,
                    tvCcgRateSendAddress, tvCopyExpressCode, tvExpressCode, tvOrderCreateBackTime,
                    tvOrderCreateFinishTime, tvOrderCreatePayTime, tvOrderCreateSendTime, tvOrderCreateTime,
                    tvOrderPayMoney, tvOrderStatus, tvRateExpressCardCount, tvRateNoMoneyText,
                    tvRateOrderBeBackFinishLogistics, tvRateOrderBeBackFinishReport, tvRateOrderBeBackLogistics,
                    tvRateOrderBeBackReport, tvRateOrderBeSentLogistics, tvRateOrderContent, tvRateOrderDelete,
                    tvRateOrderSend, tvRateOrderSendCancel, tvRateOrderSubmit, tvRateOrderSubmitCancel,
                    viewLineStayPay);
        }
        // Reached only through a break, with id holding the failed lookup. getResourceName turns
        // it into a package:type/entry string. For example, if ll_send_card_layout is missing, id
        // holds R.id.ll_send_card_layout, and the name ends in id/ll_send_card_layout.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws NullPointerException, not a checked exception, so callers of bind and inflate
        // need no throws clause. The message reads "Missing required view with ID: " followed by
        // the resource name, for example a name ending in id/ll_send_card_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
