/*
 * Fetches the waybill once from onCreate and chooses a view by the reply's PdfData. Text beginning
 * with "http" is loaded in the WebView, and any other non-empty text is decoded from base64 into
 * the PDFView. pdfData keeps that reply, so the header's download button can tell whether there is
 * base64 content to pass to PdfUtils.
 */
package com.callavio.card.order.send

import android.os.Bundle
import android.util.Base64
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView
import com.callavio.card.BaseActivity
import com.callavio.card.PdfBean
import com.callavio.card.R
import com.callavio.card.kt.http.BaseLoadMode
import com.callavio.card.kt.http.RetrofitFac
import com.callavio.card.kt.listener.BaseLoadListener
import com.callavio.card.util.MapHelper
import com.callavio.card.util.Util
import com.github.barteksc.pdfviewer.PDFView
import com.hjq.toast.ToastUtils
import io.reactivex.disposables.Disposable

/**
 * Shows the e-waybill of a shipped order. The waybill PDF is fetched by the order's "thirdOrderNo"
 * and "waybillNo" extras; a base64 document is drawn in the PDF view and a link is opened in the
 * web view. The header's right button saves the document to Downloads.
 */
class LookExPdfActivity : BaseActivity() {
    private var waybillNo = ""
    /**
     * Stays empty until the request succeeds. After that it holds either a link or base64 text.
     */
    private var pdfData = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delivery_look)
        waybillNo = intent.getStringExtra("waybillNo") ?: ""
        val header = findViewById<View>(R.id.header_item)
        header.findViewById<View>(R.id.et_search_market_header).visibility = View.GONE
        header.findViewById<View>(R.id.head_btn_back_and_title).visibility = View.VISIBLE
        header.findViewById<TextView>(R.id.text_title).text = "电子面单"
        header.findViewById<View>(R.id.image_back).apply {
            visibility = View.VISIBLE
            setOnClickListener { finish() }
        }
        header.findViewById<TextView>(R.id.btn_right).apply {
            text = "下载"
            setOnClickListener {
                // Nothing is passed to PdfUtils.writePdfFile before the reply arrives, after an
                // empty reply, or when the reply is a link. Only base64 text is written, together
                // with waybillNo.
                if (pdfData.isEmpty() || pdfData.startsWith("http")) ToastUtils.show("暂无可下载的面单")
                else PdfUtils.writePdfFile(this@LookExPdfActivity, pdfData, waybillNo)
            }
        }
        // A missing thirdOrderNo becomes an empty string, and that empty value is still sent with
        // the request.
        loadPdf(intent.getStringExtra("thirdOrderNo") ?: "")
    }

    private fun loadPdf(thirdOrderNo: String) {
        val pb = findViewById<ProgressBar>(R.id.pb)
        val map = MapHelper()
            .param("thirdOrderNo", thirdOrderNo)
            .param("waybillNo", waybillNo)
            .build()
        BaseLoadMode.get().loadData(RetrofitFac.iData.GetWaybillPdf(Util.signMapToJsonObj(map), map), object : BaseLoadListener<PdfBean> {
            override fun success(t: PdfBean) {
                // The progress bar is hidden on both success and failure.
                pb.visibility = View.GONE
                // A null PdfData is treated as empty, so it ends in the "no waybill" toast.
                pdfData = t.PdfData ?: ""
                val webView = findViewById<WebView>(R.id.web_view)
                if (pdfData.startsWith("http")) {
                    // A plain WebViewClient keeps the link loading inside this WebView instead of
                    // handing it to a browser app.
                    webView.webViewClient = WebViewClient()
                    webView.loadUrl(pdfData)
                } else if (pdfData.isNotEmpty()) {
                    // The web view is hidden only in this branch. When a link is shown, the PDF
                    // view is left without content.
                    webView.visibility = View.GONE
                    // The whole document is decoded into memory and handed to PDFView as a byte
                    // array.
                    findViewById<PDFView>(R.id.pdf).fromBytes(Base64.decode(pdfData, Base64.DEFAULT)).load()
                } else {
                    ToastUtils.show("暂无电子面单")
                }
            }

            override fun fail(msg: String?) {
                pb.visibility = View.GONE
                ToastUtils.show(msg)
            }

            override fun subDis(d: Disposable?) {}
        })
    }

    override fun getActivitySimpleName(): String = "LookExPdfActivity"
}
