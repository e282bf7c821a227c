/*
 * Lists products parsed from an XML resource and filters them by name prefix as the user types.
 * onCreate turns each <pill> element into a map of display name, drawable id and resource name.
 * These maps go into allPills and, at first, into shownPills as well. Each text change rebuilds
 * shownPills from allPills and binds a new adapter to the list. A click reads the row position
 * from shownPills and opens Description with that entry's resource name, so shownPills must always
 * hold the list the current adapter shows, in the same order.
 */
package com.oblenia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.util.ArrayList;
import java.util.HashMap;

import org.xmlpull.v1.XmlPullParser;

public class MainActivity extends Activity {

	EditText inputSearch;
	private static final String NAMEKEY = "name";
	private static final String IMGKEY = "iconfromraw";
	private static final String PILLNAME = "pillname";
	/**
	 * allPills keeps every parsed entry and is not changed after onCreate; shownPills is replaced
	 * on each search change.
	 */
	private ArrayList<HashMap<String, Object>> allPills;
	private ArrayList<HashMap<String, Object>> shownPills;
	private ListView pillslist;
	SimpleAdapter adapter;
	ArrayList<String> pillList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_main);

		pillslist = findViewById(R.id.lister);
		inputSearch = findViewById(R.id.inputSearch);

		allPills = new ArrayList<HashMap<String, Object>>();

		shownPills = new ArrayList<HashMap<String, Object>>();

		try {
			XmlPullParser myxml = getResources().getXml(R.xml.womenshealth);
			// Walks the pull parser's events until END_DOCUMENT, calling next() once per pass so
			// every element is visited.
			while (myxml.getEventType() != XmlPullParser.END_DOCUMENT) {
				if ((myxml.getEventType() == XmlPullParser.START_TAG)
						&& (myxml.getName().equals("pill"))) {

					HashMap<String, Object> hm = new HashMap<String, Object>();

					// Attribute 0 is the display name; attribute 1 is the resource name, used both
					// for the drawable id here and for the raw text in Description.
					hm.put(NAMEKEY, myxml.getAttributeValue(0));
					hm.put(IMGKEY, getResources().getIdentifier(
							myxml.getAttributeValue(1), "drawable",
							"com.oblenia"));
					hm.put(PILLNAME, myxml.getAttributeValue(1));
					allPills.add(hm);
					shownPills.add(hm);
				}

				myxml.next();
			}

		} catch (Throwable t) {

		}

		// Binds to allPills; shownPills starts with the same map objects in the same order, so
		// click positions match before any search.
		adapter = new SimpleAdapter(this, allPills, R.layout.my_list_item,
				new String[] { NAMEKEY, IMGKEY },
				new int[] { R.id.text1, R.id.img });

		pillslist.setAdapter(adapter);
		pillslist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		pillslist.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemClicked,
					int position, long id) {

				Intent intent = new Intent(MainActivity.this,
						Description.class);

				// position refers to the adapter that is currently set, and that adapter's data is
				// always shownPills.
				String pillName = shownPills.get(position).get(PILLNAME).toString();

				intent.putExtra("pill", pillName);

				startActivity(intent);

			}
		});

		pillslist.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		pillslist.setOnScrollListener(new OnScrollListener() {

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {

			}

			@Override
			public void onScroll(AbsListView view, int firstVisibleItem,
					int visibleItemCount, int totalItemCount) {

			}
		});

		inputSearch.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence cs, int start, int before,
					int count) {

				// An entry is kept when its name is at least as long as the typed text and starts
				// with it, ignoring case. Typing "ab" keeps "Abcd", "abx" drops it, and an empty
				// box keeps every entry.
				final int textlength = inputSearch.getText().length();

				shownPills = new ArrayList<HashMap<String, Object>>();

				for (int j = 0; j < allPills.size(); j++) {

					if (textlength <= allPills.get(j).get(NAMEKEY).toString()
							.length()) {
						if (inputSearch
								.getText()
								.toString()
								.equalsIgnoreCase(
										(String) allPills
												.get(j)
												.get(NAMEKEY)
												.toString()
												.subSequence(0, textlength))) {

							HashMap<String, Object> hm2 = new HashMap<String, Object>();
							hm2.put(NAMEKEY, allPills.get(j).get(NAMEKEY)
									.toString());
							// The drawable id is stored as a String; SimpleAdapter parses a
							// numeric string as an image resource id, so the icon still shows.
							hm2.put(IMGKEY, allPills.get(j).get(IMGKEY)
									.toString());
							hm2.put(PILLNAME, allPills.get(j).get(PILLNAME)
									.toString());
							shownPills.add(hm2);

						}
					}
				}

				// Binds a fresh adapter on every change; this local shadows the field, which keeps
				// pointing at the unfiltered adapter.
				SimpleAdapter adapter = new SimpleAdapter(MainActivity.this,
						shownPills, R.layout.my_list_item, new String[] { NAMEKEY,
								IMGKEY },
						new int[] { R.id.text1, R.id.img });
				pillslist.setAdapter(adapter);

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

	}

}
