/*
 * Shows a product description page in a WebView. onCreate loads the raw text resource named by the
 * "pill" extra, wraps it in inline CSS and a drawable image, and displays it at once. It also
 * starts FeedTask, which downloads a text file in the background. FeedTask's onPostExecute wraps
 * that text in an "ads" div, appends it to the stored page and reloads the WebView. The page field
 * is the state shared by onCreate and the task.
 */
package com.oblenia;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.webkit.WebView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;

public class Description extends Activity {

	/**
	 * Downloads a text feed off the main thread and hands it to onPostExecute, which rebuilds the
	 * page with the feed at the bottom.
	 */
	class FeedTask extends AsyncTask<String, String, String> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

		}

		@Override
		protected String doInBackground(String... params) {

			// The builder's contents are returned on every path: an empty string if the connection
			// fails, and the lines read so far if reading fails partway.
			StringBuilder text = new StringBuilder();
			BufferedReader buffreader = null;
			String s = null;

			try {
				URL myURL = new URL("http://feed-host.example/top.txt");
				URLConnection connection = myURL.openConnection();
				InputStream inputStream = connection.getInputStream();
				InputStreamReader isr = new InputStreamReader(inputStream,
						"UTF-8");
				buffreader = new BufferedReader(isr);

			} catch (IOException e) {

				e.printStackTrace();

				s = text.toString();
				return s;
			}

			try {

				String line;
				while ((line = buffreader.readLine()) != null) {
					text.append(line);
					text.append('\n');
				}

			} catch (IOException e) {
				s = text.toString();
				return s;
			} finally {
				try {
					// buffreader is never null here, because a failure while opening the stream
					// returns before this try.
					buffreader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}

			s = text.toString();

			return s;

		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);

			// The feed text goes into the HTML unescaped, so any markup it contains is rendered as
			// markup.
			String ads = "<div class='ads'>" + result + "</div>";
			// Replaces the whole document loaded in onCreate with the same page plus the feed div
			// and the closing tags.
			myWebView.loadDataWithBaseURL(null, page + ads + "</body></html>",
					"text/html", "utf-8", null);
		}

	}

	FeedTask feedTask;
	WebView myWebView;
	String page;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		StartAppAd.showSplash(this, savedInstanceState);
		setContentView(R.layout.desciption);
		// The extra must be the entry name of an existing raw resource; getIdentifier returns 0
		// otherwise, and openRawResource then throws Resources.NotFoundException.
		String ProductName = getIntent().getStringExtra("pill");
		Context context = getBaseContext();

		int resouceID = getResources().getIdentifier(ProductName, "raw",
				"com.oblenia");

		String content = readRawTextFile(context, resouceID);

		myWebView = findViewById(R.id.webview);
		myWebView.getSettings().setDefaultFontSize(18);

		String head = "<?xml version='1.0' encoding='UTF-8' ?>"
				+ "<html>"
				+ "<head><meta http-equiv='content-type' content='text/html; charset=utf-8' />";

		head += "<style type='text/css'>\n"
				+ "body\n"
				+ "{\n"
				+ "background-color: #FFFFFE;\n"
				+ "text-align: justify;\n"
				+ "font-size: 18px;\n"
				+ "}\n"
				+ "h1\n"
				+ "{\n"
				+ "color: #212121;\n"
				+ "}\n"
				+ "h2\n"
				+ "{\n"
				+ "color: #212121;\n"
				+ "}\n"
				+ ".ads {\n"
				+ "margin: 5%;\n"
				+ "text-align: center;\n"
				+ "}\n"
				+ ".main {\n"
				+ "margin: 5%;\n"
				+ "}\n"
				+ ".img {\n"
				+ "margin: 5%;\n"
				+ "}\n" + "</style>\n";

		// The task starts before page is assigned. onPostExecute runs on the main thread, so it
		// cannot run until onCreate has returned and page is set.
		feedTask = new FeedTask();
		feedTask.execute();

		String img = "<div class='img'>";
		img += "<img src='file:///android_res/drawable/" + ProductName
				+ ".png' />";
		img += "</div>";

		page = head + "</head><body>" + img + content;

		myWebView.loadDataWithBaseURL(null, page + "</body></html>", "text/html",
				"utf-8", null);
	}

	/**
	 * Reads the whole resource line by line with the default charset, ending each line with a
	 * newline, and returns null if reading throws IOException.
	 */
	public static String readRawTextFile(Context ctx, int resId) {
		InputStream inputStream = ctx.getResources().openRawResource(resId);

		InputStreamReader inputreader = new InputStreamReader(inputStream);
		BufferedReader buffreader = new BufferedReader(inputreader);
		String line;
		StringBuilder text = new StringBuilder();
		String s = null;
		try {
			while ((line = buffreader.readLine()) != null) {
				text.append(line);
				text.append('\n');
			}
		} catch (IOException e) {
			return s;
		} finally {
			try {
				buffreader.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		s = text.toString();
		return s;
	}

}
