/*
 * Shows a dialog that sums up one member's yearly figures and lets the user share or save it as an
 * image. getInstance packs the figures into String arguments, onCreate reads them into fields, and
 * onViewCreated puts them into views, draws a QR code from ClickUrl and sets up the close, share
 * and save buttons. Every share and save path turns the flShareAll frame into a Bitmap, so these
 * paths only work once the view has been laid out. The caller hears about a close through the
 * listener given to setOnClickChooseBtnListener.
 */
package com.callavio.card.main

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.callavio.card.R
import com.callavio.card.base.BaseAppDialog
import com.callavio.card.base.NiApplication
import com.callavio.card.user.BitmapSaver
import com.callavio.card.util.AmountCalculation
import com.callavio.card.util.GlideUtils
import com.callavio.card.util.WxShareUtils
import com.callavio.card.view.CircleImageView
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.EnumMap

class New2026ReportDialog : BaseAppDialog() {
    /**
     * Gets onClickCancel when the close icon is tapped; while it is null, closing tells nobody.
     */
    private var onClickChooseBtnListener: OnClickChooseBtnListener? = null

    override fun onCreateView(inflater: LayoutInflater?, savedInstanceState: Bundle?, container: ViewGroup?): View? {
        // Inflate the layout for this fragment
        return inflater?.inflate(R.layout.dialog_home_2026_advertising, container, false)
    }
    /**
     * Display values that onCreate fills from the arguments; for some of them the literal text
     * "null" means there is no value, and onViewCreated shows an empty field instead.
     */
    private var BidNum = ""
    private var HighestPrice = ""
    private var Auctions = ""
    private var MemberName = ""
    private var MemberHeadPortrait = ""

    private var sheng = ""
    private var ClickUrl = ""

    private var PriceDescription = ""
    private var PricePosition = ""

    /**
     * Builds a new dialog rather than setting up this one, so it can be called on any instance.
     * Each value goes into the argument Bundle under its own key, which onCreate reads back and
     * which survives fragment re-creation.
     */
    fun getInstance(Auctions: String,BidNum: String,MemberName: String,MemberHeadPortrait: String,sheng: String,ClickUrl: String,PricePosition: String,HighestPrice: String): New2026ReportDialog {
        val args = Bundle()
        val fragment = New2026ReportDialog()
        args.putSerializable("BidNum", BidNum)
        args.putSerializable("Auctions", Auctions)
        args.putSerializable("HighestPrice", HighestPrice)
        args.putSerializable("MemberHeadPortrait", MemberHeadPortrait)
        args.putSerializable("MemberName", MemberName)
        args.putSerializable("sheng", sheng)
        args.putSerializable("ClickUrl", ClickUrl)
        args.putSerializable("PricePosition", PricePosition)
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each cast to String throws if arguments is null or a key is missing, so the dialog must
        // be built through getInstance.
        BidNum  = arguments?.get("BidNum") as String
        HighestPrice  = arguments?.get("HighestPrice") as String
        Auctions  = arguments?.get("Auctions") as String
        MemberName  = arguments?.get("MemberName") as String
        MemberHeadPortrait  = arguments?.get("MemberHeadPortrait") as String
        MemberName  = arguments?.get("MemberName") as String
        sheng  = arguments?.get("sheng") as String
        ClickUrl  = arguments?.get("ClickUrl") as String
        PricePosition  = arguments?.get("PricePosition") as String

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(R.id.tvChuzhanCishu).text = AmountCalculation.decimalMaximumAA(Auctions)

        requireView().findViewById<TextView>(R.id.tvHight).text = AmountCalculation.decimalMaximum(HighestPrice)

        // A literal "null" string counts as no value and blanks the field, and the same holds for
        // MemberName and sheng below.
        if(BidNum!="null"){
            requireView().findViewById<TextView>(R.id.tvMax).text = AmountCalculation.decimalMaximumAA(BidNum)
        }else{
            requireView().findViewById<TextView>(R.id.tvMax).text = ""
        }

        if(MemberName!="null"){
            requireView().findViewById<TextView>(R.id.tvName).text = MemberName
        }else{
            requireView().findViewById<TextView>(R.id.tvName).text = ""
        }
        if(sheng!="null"){
            requireView().findViewById<TextView>(R.id.tvShengLv).text = sheng
        }else{
            requireView().findViewById<TextView>(R.id.tvShengLv).text = ""
        }



        // PricePosition "1" to "4" picks the title image; any other value, including an empty
        // string, falls back to the same image as "1".
        if (PricePosition == "4") {
            requireView().findViewById<ImageView>(R.id.ivChenghao).setImageResource(R.mipmap.yitongjianghu)
        } else if (PricePosition == "1") {
            requireView().findViewById<ImageView>(R.id.ivChenghao).setImageResource(R.mipmap.chuchumaolu)
        } else if (PricePosition == "2") {
            requireView().findViewById<ImageView>(R.id.ivChenghao).setImageResource(R.mipmap.dengtangrushi)
        } else if (PricePosition == "3") {
            requireView().findViewById<ImageView>(R.id.ivChenghao).setImageResource(R.mipmap.xiongbaoyifang)
        } else {
            requireView().findViewById<ImageView>(R.id.ivChenghao).setImageResource(R.mipmap.chuchumaolu)
        }
        GlideUtils.loadImage(MemberHeadPortrait,requireView().findViewById<CircleImageView>(R.id.image_head))


        // An empty ClickUrl leaves the QR view as laid out. Otherwise the text is encoded with the
        // highest error-correction level and no margin around the code.
        if(ClickUrl!=""){
            try {
                val multiFormatWriter = MultiFormatWriter()
                val hints: MutableMap<EncodeHintType, Any?> = EnumMap(
                    EncodeHintType::class.java)
                hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
                hints[EncodeHintType.MARGIN] = 0 // 边框距,可设置成0

                try {
                    // The 400 by 400 matrix matches the Bitmap below pixel for pixel; an encoding
                    // failure is only logged and leaves the QR view unchanged.
                    val bitMatrix = multiFormatWriter.encode(
                        ClickUrl,
                        BarcodeFormat.QR_CODE,
                        400,
                        400,
                        hints
                    ) // 要转换的地址或字符串,可以是中文

                    // Copies the matrix one pixel at a time: set modules get -0x1000000, opaque
                    // black in ARGB, and all other pixels get -0x1, opaque white.
                    val bitMap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888)
                    for (y in 0..399) {
                        for (x in 0..399) {
                            if (bitMatrix[x, y])
                            {
                                bitMap.setPixel(x, y, -0x1000000)
                            } else {
                                bitMap.setPixel(x, y, -0x1)
                            }
                        }
                    }

                    requireView().findViewById<ImageView>(R.id.QRCode).setImageBitmap(bitMap)
                } catch (e: WriterException) {
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }

            }catch (e: WriterException) {
                e.printStackTrace()
            }

        }
        // Dismisses first and then tells the listener, so the callback runs after the dialog has
        // started closing.
        requireView().findViewById<ImageView>(R.id.iv_home_close).setOnClickListener {

            dismiss()
            onClickChooseBtnListener?.onClickCancel()
        }


        // Passes the flShareAll frame to WxShareUtils with false as the last flag; the next button
        // renders its own bitmap through the drawing cache and passes true.
        requireView().findViewById<LinearLayout>(R.id.lyWechat).setOnClickListener {

            WxShareUtils.shareViewBitmap(context,"YOUR_WECHAT_APP_ID", requireView().findViewById<FrameLayout>(R.id.flShareAll),false,)

        }
        requireView().findViewById<LinearLayout>(R.id.lyWeiQuan).setOnClickListener {
            val nwb = getCacheBitmapFromView(requireView().findViewById<FrameLayout>(R.id.flShareAll))

            WxShareUtils.shareImage(context,"YOUR_WECHAT_APP_ID", nwb,true,)
        }
        requireView().findViewById<LinearLayout>(R.id.lySave).setOnClickListener {

            // Renders flShareAll on a Canvas and saves it under a name made of MemberName followed
            // by a fixed suffix.
            val viewToBitmap = viewToBitmap(requireView().findViewById<FrameLayout>(R.id.flShareAll))
            BitmapSaver.saveBitmapToExternalStorage(context,viewToBitmap,"${MemberName}2026年卡淘年报.png" )
        }
    }


    /**
     * Writes the flShareAll rendering to share_image.png in the external cache, decodes it back
     * and sends it through the WeChat SDK as an image message with a 100 by 100 thumbnail, with
     * scene set to 1. An IOException while writing is logged and shows an error toast.
     */
    fun shareView() {
        // 获取布局中的视图
        val layout = requireView().findViewById<FrameLayout>(R.id.flShareAll)

        // 将布局转换为位图
        val bitmap = viewToBitmap(layout)

        // 保存位图到外部缓存目录
        val file = File(NiApplication.context.externalCacheDir, "share_image.png")
        try {
            if (bitmap != null) {
                // FileOutputStream truncates the file, so each call replaces the previous share
                // image.
                val fos = FileOutputStream(file)
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()

                // 分享图片到微信
                val api = WXAPIFactory.createWXAPI(context, null)
                val filePath = file.absolutePath
                val bmp: Bitmap = BitmapFactory.decodeFile(filePath)
                val imgObj = WXImageObject(bmp)
                val msg = WXMediaMessage()
                msg.mediaObject = imgObj
                val thumbBmp =
                    Bitmap.createScaledBitmap(bmp, 100, 100, true)
                // needRecycle is true, so thumbBmp is recycled once it has been compressed and
                // must not be used again.
                msg.thumbData = bmpToByteArray(thumbBmp, true)
                val req = SendMessageToWX.Req()
                req.transaction = buildTransaction("img")
                req.message = msg
                req.scene = 1
                api.sendReq(req)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShort("Error saving image")
        }
    }

    /**
     * Always captures flShareAll, whatever view is passed in. Caching is switched off and then on
     * so that buildDrawingCache renders fresh, and the cache is copied with createBitmap because
     * destroyDrawingCache frees it. Caching is left disabled afterwards. Returns null when no
     * cache was produced, for example when the frame has zero size.
     */
    fun getCacheBitmapFromView(view: View): Bitmap? {
        var drawingCacheEnabled = true
        val returnedBitmap: Bitmap?
        requireView().findViewById<FrameLayout>(R.id.flShareAll).isDrawingCacheEnabled = false
        requireView().findViewById<FrameLayout>(R.id.flShareAll).isDrawingCacheEnabled = drawingCacheEnabled
        requireView().findViewById<FrameLayout>(R.id.flShareAll).buildDrawingCache(true)
        val drawingCache = requireView().findViewById<FrameLayout>(R.id.flShareAll).drawingCache
        if (drawingCache != null) {
            returnedBitmap = Bitmap.createBitmap(drawingCache)
            requireView().findViewById<FrameLayout>(R.id.flShareAll).isDrawingCacheEnabled = false
        } else returnedBitmap = null
        requireView().findViewById<FrameLayout>(R.id.flShareAll).destroyDrawingCache()
        drawingCacheEnabled = false
        requireView().findViewById<FrameLayout>(R.id.flShareAll).isDrawingCacheEnabled = drawingCacheEnabled
        return returnedBitmap
    }


    /**
     * Compresses the bitmap to JPEG at quality 90 and returns the bytes. With needRecycle the
     * source bitmap is recycled before returning, so callers must not reuse it. A failing close is
     * only logged, because the bytes have already been copied.
     */
    fun bmpToByteArray(bmp: Bitmap, needRecycle: Boolean): ByteArray? {
        val output = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 90, output)
        if (needRecycle) {
            bmp.recycle()
        }
        val result = output.toByteArray()
        try {
            output.close()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return result
    }
    /**
     * Appends the current time in milliseconds to type, so "img" at 12345 gives "img12345", and
     * each call gets a different id; a null type gives just the time.
     */
    private fun buildTransaction(type: String?): String {
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * Draws the view at its current laid-out size; a view that has not been measured has a width
     * or height of 0, and createBitmap throws.
     */
    private fun viewToBitmap(view: View): Bitmap {
        // 创建一个与视图大小相同的位图
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // 创建一个画布
        val canvas = Canvas(bitmap)
        // 将视图绘制到画布上
        view.draw(canvas)
        return bitmap
    }



    /**
     * Returns this so it can be chained after getInstance.
     */
    fun setOnClickChooseBtnListener(onClickChooseBtnListener: OnClickChooseBtnListener?): New2026ReportDialog {
        this.onClickChooseBtnListener = onClickChooseBtnListener
        return this
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * This dialog only calls onClickCancel.
     */
    interface OnClickChooseBtnListener {
        fun onClickConfirm()
        fun onClickCancel()
    }
}
