/*
 * Shows a web page inside the fragment's WebView with JavaScript enabled. onCreateView only
 * inflates the layout, and onViewCreated, which runs after it, configures the WebView and starts
 * the load. Load errors are reported to the user as a short toast and not handled further.
 */
package com.mirelio.pishnava

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast

class AboutUsFragmen : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)

        return view
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        val webSettings = this.view!!.findViewById<WebView>(R.id.webview)!!.settings
        webSettings.javaScriptEnabled = true

        // The client is attached before loadUrl so errors from this first load already reach it.
        this.view!!.findViewById<WebView>(R.id.webview)!!.webViewClient = object : WebViewClient() {
            // This onReceivedError overload, taking a request and an error object, exists only
            // from API 23 (M), so older devices never call it.
            @TargetApi(Build.VERSION_CODES.M)
            override fun onReceivedError(view: WebView, req: WebResourceRequest, rerr: WebResourceError) {
                Toast.makeText(activity, rerr.description.toString(), Toast.LENGTH_SHORT).show()

            }
        }
        this.view!!.findViewById<WebView>(R.id.webview)!!.loadUrl(AboutUsFragmen.ABOUT_US_URL)
    }

    companion object {

        private val ABOUT_US_URL = "http://tones.example/pages/about/"
        /**
         * Used as the fragment tag when the host activity adds the fragment.
         */
        val CLASS_NAME = AboutUsFragmen::class.java.simpleName

        fun newInstance(): AboutUsFragmen {
            return AboutUsFragmen()

        }
    }
}
