/*
 * Builds a screen with a horizontal bar (a progress spinner and three text labels) above a
 * WebView, hands the WebView's page events to a MainWeb client, and loads the address in adresa.
 * The views and flags are static so the client code and the tests can reach them directly. They
 * always refer to the most recently created activity, so onCreate must run before spinner_on or
 * spinner_off is called.
 */
package com.beldador.newsentertainment;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.*;

public class MainScreen extends Activity {
    static String adresa = "https://www.bbc.com/news";
    static int ecrancurent;
    static boolean v_on_mobil = true, v_on_vpd = true, egoogle, webfinished;
    static TextView vpd, rvpd, ope;
    static ProgressBar spinner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout ecran = new LinearLayout(this), bara = new LinearLayout(this);
        ecran.setOrientation(LinearLayout.VERTICAL);
        // The spinner is the bar's first child, and the WebView becomes the screen's second child
        // after the bar. The tests find the WebView by taking child 1 of the bar's parent.
        bara.addView(spinner = new ProgressBar(this));
        bara.addView(vpd = new TextView(this));
        bara.addView(rvpd = new TextView(this));
        bara.addView(ope = new TextView(this));
        vpd.setText("vpd");
        rvpd.setText("rvpd");
        ope.setText("ope");
        WebView web = new WebView(this);
        web.setWebViewClient(new MainWeb(this));
        ecran.addView(bara);
        ecran.addView(web);
        setContentView(ecran);
        ecrancurent = 3;
        web.loadUrl(adresa);
    }

    static void spinner_on() {
        spinner.setVisibility(View.VISIBLE);
    }

    static void spinner_off() {
        spinner.setVisibility(View.GONE);
    }
}
