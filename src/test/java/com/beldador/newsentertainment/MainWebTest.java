/*
 * Robolectric tests feed fake page events straight into the activity's MainWeb client and check
 * the static views and flags that MainScreen exposes. Each test builds a fresh activity, whose
 * onCreate replaces the static views and sets ecrancurent back to 3. Statics that onCreate does
 * not set, such as webfinished and adresa, keep whatever value an earlier test left in them.
 */
package com.beldador.newsentertainment;

import static android.view.View.*;
import static com.beldador.newsentertainment.MainScreen.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.view.*;
import android.webkit.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainWebTest {
    MainScreen screen = Robolectric.buildActivity(MainScreen.class).setup().get();
    /**
     * vpd's parent is the bar and the bar's parent is the screen layout, so child 1 of the screen
     * is the WebView.
     */
    WebView web = (WebView) ((ViewGroup) vpd.getParent().getParent()).getChildAt(1);
    WebViewClient client = shadowOf(web).getWebViewClient();

    void is(int state, View... views) {
        for (View v : views) assertEquals(state, v.getVisibility());
    }

    @Test
    public void pageStartAndFinish() {
        vpd.setVisibility(GONE);
        client.onPageStarted(web, "http://googleweblight.com", null);
        is(VISIBLE, vpd);
        is(GONE, rvpd, ope);
        client.onPageFinished(web, "");
        assertTrue(webfinished);
        is(GONE, spinner);
        client.onPageStarted(web, "http://a", null);
        is(VISIBLE, spinner, rvpd, ope);
        is(GONE, vpd);
        // With ecrancurent moved off its onCreate value of 3, a page start on a googleweblight.com
        // address still updates adresa but leaves vpd hidden.
        ecrancurent = 1;
        client.onPageStarted(web, "http://googleweblight.com/b", null);
        assertTrue(adresa.endsWith("b"));
        is(GONE, vpd);
    }

    @Test
    public void links() {
        client.shouldOverrideUrlLoading(web, "http://youtube.com");
        assertEquals("http://youtube.com", shadowOf(screen).getNextStartedActivity().getDataString());
        webfinished = true;
        client.shouldOverrideUrlLoading(web, "http://a");
        assertFalse(webfinished);
        assertTrue(client.shouldOverrideUrlLoading(web, "mailto:a"));
        assertEquals("http://a", shadowOf(web).getLastLoadedUrl());
    }
}
