/*
 * Mirrors WebView page loads into MainScreen's static state. Each page start records its URL, and
 * page start and finish switch the spinner, but only while ecrancurent is 3. Link clicks are
 * routed here: YouTube network URLs open through an ACTION_VIEW intent, other network URLs load in
 * the same view, and all other URLs are dropped.
 */
package com.beldador.newsentertainment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MainWeb  extends WebViewClient {
    private String tag;
    Context context;


    public MainWeb(Context contextmain ) {
        super();
        context = contextmain;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // The URL is stored on every page start, whatever screen is current.
        MainScreen.adresa = url;
        if (MainScreen.ecrancurent ==3) {
            MainScreen.spinner_on();
            if (MainScreen.v_on_mobil & MainScreen.v_on_vpd) {
                // Both flags must be true, and the two cases swap visibility: googleweblight pages
                // show vpd and hide rvpd and ope, and any other URL does the reverse.
                if (url.contains("googleweblight.com")) {
                    MainScreen.egoogle = true;
                    MainScreen.vpd.setVisibility(View.VISIBLE);
                    MainScreen.rvpd.setVisibility(View.GONE);
                    MainScreen.ope.setVisibility(View.GONE);
                } else {
                    MainScreen.egoogle = false;
                    MainScreen.vpd.setVisibility(View.GONE);
                    MainScreen.rvpd.setVisibility(View.VISIBLE);
                    MainScreen.ope.setVisibility(View.VISIBLE);
                }
            }
        }
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // This is cleared in shouldOverrideUrlLoading before a network URL loads, so it stays
        // false until that load finishes.
        MainScreen.webfinished = true;
        if (MainScreen.ecrancurent ==3){
            MainScreen.spinner_off();
            }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (URLUtil.isNetworkUrl(url)) {
            MainScreen.webfinished = false;
            // YouTube links are handed to an external app instead of the WebView
            if (url.contains("youtube.com")) {
                Log.d("TAG"," YOUTUBE " + url);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }else {
                view.loadUrl(url);
            }
        }
        // Returning true stops the WebView from navigating by itself, so non-network URLs such as
        // intent or file schemes load nowhere.
        return true;
    }
}
