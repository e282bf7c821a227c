/*
 * Drives the pill list screen and its Description page under Robolectric. Each test starts a fresh
 * MainActivity through setup. The list adapter is filled from resources, and the search box
 * filters it by a case-insensitive name prefix. A click starts Description with the pill key.
 * Description renders its HTML into a WebView at once and adds a fetched feed block later. The
 * last test swaps the JVM's http handler for a fake one, so the feed's timing is controlled by a
 * latch.
 */
package com.oblenia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private ListView list;
    private EditText search;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        list = activity.findViewById(R.id.lister);
        search = activity.findViewById(R.id.inputSearch);
    }

    /**
     * Builds the row straight from the adapter instead of reading a laid-out child view.
     */
    private String nameAt(int position) {
        return ((TextView) list.getAdapter().getView(position, null, list)
                .findViewById(R.id.text1)).getText().toString();
    }

    @Test
    public void listShowsEveryPillWithNameAndImage() {
        ListAdapter adapter = list.getAdapter();
        // every drawable of R but ic_launcher is a pill of womenshealth.xml
        assertEquals(R.drawable.class.getFields().length - 1, adapter.getCount());
        assertEquals("Alesse", nameAt(0));
        for (int i = 0; i < adapter.getCount(); i++) {
            // Every row must carry an image as well as a name.
            ImageView img = adapter.getView(i, null, list).findViewById(R.id.img);
            assertNotNull(img.getDrawable());
        }
    }

    @Test
    public void typedPrefixKeepsMatchingNamesInAnyCase() {
        // The mixed-case prefix matches these three names in this order, so matching ignores case.
        search.setText("fEm");
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Female Cialis", nameAt(0));
        assertEquals("Female Viagra", nameAt(1));
        assertEquals("Femara", nameAt(2));

        // A prefix that matches nothing empties the adapter.
        search.setText("xyz");
        assertEquals(0, list.getAdapter().getCount());
    }

    @Test
    public void clickOnFilteredItemOpensItsDescription() {
        // The prefix can span a space, which leaves only Female Viagra at position 0.
        search.setText("female v");
        // Position 0 refers to the filtered list, so the click opens the filtered pill and not the
        // first pill of the full list.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Description.class.getName(), intent.getComponent().getClassName());
        // The extra is the pill key, here femaleviagra for Female Viagra.
        assertEquals("femaleviagra", intent.getStringExtra("pill"));

        // Starts Description from the captured intent so that it receives the same extra.
        Description description = Robolectric.buildActivity(Description.class, intent).setup().get();
        WebView page = description.findViewById(R.id.webview);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<div class='main'><h1>Female Viagra</h1></div>"));
        // The image is the drawable named by the pill key, loaded through an android_res file URL.
        assertTrue(html.contains("<img src='file:///android_res/drawable/femaleviagra.png' />"));
    }

    @Test
    public void descriptionShowsAtOnceAndAddsTheFeedWhenItArrives() throws Exception {
        // Holds back the fake feed until the test has checked the page as it first appears.
        final CountDownLatch feedSent = new CountDownLatch(1);
        // the feed answers only once released, or after 5 s
        URL.setURLStreamHandlerFactory(protocol -> !"http".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) {
                return new URLConnection(url) {
                    @Override
                    public void connect() {
                    }

                    @Override
                    public InputStream getInputStream() throws IOException {
                        try {
                            // If the wait times out after 5 s, the body is still returned.
                            feedSent.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                        return new ByteArrayInputStream("<b>Sale</b>".getBytes("UTF-8"));
                    }
                };
            }
        });
        Intent intent = new Intent(activity, Description.class).putExtra("pill", "femara");
        Description description = Robolectric.buildActivity(Description.class, intent).setup().get();
        WebView page = description.findViewById(R.id.webview);
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The page is shown at once without the feed, because the fetch is still blocked.
        assertTrue(html.contains("<h1>Femara</h1>"));
        assertFalse(html.contains("Sale"));

        // Releases the fake connection so the feed body can be read.
        feedSent.countDown();
        // Waits until the background fetch has ended.
        description.feedTask.get();
        // Runs the tasks posted to the main looper, so the page reload with the feed happens
        // before the HTML is read again.
        shadowOf(Looper.getMainLooper()).idle();
        html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        // The feed body goes into an ads div after the main div and ends with a newline.
        assertTrue(html.contains("<h1>Femara</h1></div>\n<div class='ads'><b>Sale</b>\n</div></body></html>"));
    }
}
