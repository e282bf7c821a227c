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
	private static final String BOOKKEY = "bookname";
	private static final String IMGKEY = "iconfromraw";
	private static final String PILLNAME = "pillname";
	private ArrayList<HashMap<String, Object>> myBooks;
	private ArrayList<HashMap<String, Object>> myBooks2;
	private ListView pillslist;
	SimpleAdapter adapter;
	ArrayList<String> pillList = new ArrayList<String>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", false);
		StartAppAd.showSplash(this, savedInstanceState);

		setContentView(R.layout.activity_main);

		pillslist = (ListView) findViewById(R.id.lister);
		inputSearch = (EditText) findViewById(R.id.inputSearch);

		myBooks = new ArrayList<HashMap<String, Object>>();

		myBooks2 = new ArrayList<HashMap<String, Object>>();

		try {
			XmlPullParser myxml = getResources().getXml(R.xml.womenshealth);
			while (myxml.getEventType() != XmlPullParser.END_DOCUMENT) {
				if ((myxml.getEventType() == XmlPullParser.START_TAG)
						&& (myxml.getName().equals("pill"))) {

					HashMap<String, Object> hm = new HashMap<String, Object>();

					hm.put(BOOKKEY, myxml.getAttributeValue(0));
					hm.put(IMGKEY, getResources().getIdentifier(
							myxml.getAttributeValue(1), "drawable",
							"com.oblenia"));
					hm.put(PILLNAME, myxml.getAttributeValue(1));
					myBooks.add(hm);
					myBooks2.add(hm);
				}

				myxml.next();
			}

		} catch (Throwable t) {

		}

		adapter = new SimpleAdapter(this, myBooks, R.layout.my_list_item,
				new String[] { BOOKKEY, IMGKEY },
				new int[] { R.id.text1, R.id.img });

		pillslist.setAdapter(adapter);
		pillslist.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

		pillslist.setOnItemClickListener(new OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View itemClicked,
					int position, long id) {

				Intent intent = new Intent(MainActivity.this,
						Description.class);

				String pillName = myBooks2.get(position).get(PILLNAME).toString();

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

				final int textlength = inputSearch.getText().length();

				myBooks2 = new ArrayList<HashMap<String, Object>>();

				for (int j = 0; j < myBooks.size(); j++) {

					if (textlength <= myBooks.get(j).get(BOOKKEY).toString()
							.length()) {
						if (inputSearch
								.getText()
								.toString()
								.equalsIgnoreCase(
										(String) myBooks
												.get(j)
												.get(BOOKKEY)
												.toString()
												.subSequence(0, textlength))) {

							HashMap<String, Object> hm2 = new HashMap<String, Object>();
							hm2.put(BOOKKEY, myBooks.get(j).get(BOOKKEY)
									.toString());
							hm2.put(IMGKEY, myBooks.get(j).get(IMGKEY)
									.toString());
							hm2.put(PILLNAME, myBooks.get(j).get(PILLNAME)
									.toString());
							myBooks2.add(hm2);

						}
					}
				}

				SimpleAdapter adapter = new SimpleAdapter(MainActivity.this,
						myBooks2, R.layout.my_list_item, new String[] { BOOKKEY,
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
