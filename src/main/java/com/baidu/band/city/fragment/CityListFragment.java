/*
 * Shows the cities in a pinned-header list with a letter slide bar and a search box, and returns
 * the tapped city to the calling activity. registerListener registers the list and search
 * controllers and starts CityListLoadTask. That task runs the list controller on the thread pool,
 * turns each City into a Node, refills the shared sections and notifies the adapter. After the
 * first load that yields entries, a PinyinTask builds pinyinIndex in the background. Each edit of
 * the search text sends the text, pinyinIndex and cityEntries to the search controller and shows
 * the returned sections.
 */
package com.baidu.band.city.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.city.controller.CitySearchController;
import com.baidu.band.city.controller.CityListController;
import com.baidu.band.city.adapter.SectionedAdapter;
import com.baidu.band.city.entity.City;
import com.baidu.band.city.entity.CityList;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.PinnedHeaderListView;
import com.baidu.band.common.view.SlideBar;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ListViewEmpty;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshPinnedHeaderListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

public class CityListFragment extends FragmentContainerWithTitle {
	
	public static final String CITYLIST_FRAGMENT = "citylistfragment";
	/**
	 * Extra key under which the result Bundle goes into the returned Intent. CitySelectFragment
	 * reads it, then reads the name and id keys below.
	 */
	public static final String CITYLIST_SELECT_CITY = "citylist_select_city";
	public static final String RESULT_SELECT_CITY = "result_select_city";
	public static final String RESULT_SELECT_CITY_ID = "result_select_city_id";
	
	private PullToRefreshPinnedHeaderListView listView;
	private TextView floatLetter;
	private SlideBar slideBar;
	private EditText searchEdit;
	
	private BandController listController;
	private BandController searchController;
	
	private SectionedAdapter adapter;
	/**
	 * Section data for the full list. The default adapter wraps this object, so refilling it and
	 * notifying updates the list in place. Search results arrive as separate Sections objects.
	 */
	private SectionedAdapter.Sections sections = new SectionedAdapter.Sections();
	/**
	 * Most recent non-empty node list. A load that yields no entries leaves the previous list
	 * here. It is null until a load yields entries.
	 */
	private List<SectionedAdapter.Node> cityEntries;
	
	/**
	 * Lets PinyinTask start only once, after the first load that yields entries.
	 */
	private boolean firstLoad = true;

	/**
	 * Holds one list of matched pinyin syllables per city, in the order of the first non-empty
	 * loaded entries. It stays null until the first PinyinTask finishes, so searches before then are
	 * given a null index.
	 */
	private List<List<String>> pinyinIndex = null;

	/**
	 * Starts as a task that never runs, so loadCities can cancel loadTask even on its first call.
	 */
	private CityListLoadTask loadTask = new CityListLoadTask();
	
	protected ListViewEmpty mEmptyView;
	
	@Override
	public void initView() {
		super.initView();
		
		listView = (PullToRefreshPinnedHeaderListView) getView().findViewById(R.id.pinned_listview);
		
		listView.setShowIndicator(false);
		listView.setOnItemClickListener(new PinnedHeaderListView.OnPinnedItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The row's tag must hold its Node. A tap on a view whose tag is null does
				// nothing.
				SectionedAdapter.Node node = (SectionedAdapter.Node) view.getTag();
				if (node != null) {
					Bundle bundle = new Bundle();
					bundle.putString(RESULT_SELECT_CITY, node.title);
					// buildEntries stores the city id in node.position, so it is returned here as
					// the selected id.
					bundle.putLong(RESULT_SELECT_CITY_ID, node.position);
					bundle.putString("fragment_class_name", CitySelectFragment.class.getCanonicalName());
					
					Intent intent = new Intent();
					intent.putExtra(CITYLIST_SELECT_CITY, bundle);
					// RESULT_OK plus the Intent reach the caller's onActivityResult.
					// CitySelectFragment handles it under request code 1.
					getActivity().setResult(Activity.RESULT_OK, intent);
					getActivity().finish();
				}
			}

			@Override
			public void onSectionItemClick(AdapterView<?> arg0, View arg1, int arg2, int arg3, long arg4) {
			}

			@Override
			public void onSectionClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
			}
		});
		
		listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<PinnedHeaderListView>() {
            
			@Override
            public void onRefresh(PullToRefreshBase<PinnedHeaderListView> refreshView) {
            	// A pull starts a new load, and loadCities cancels the task held before it.
            	loadCities();
            }
        });
		
		mEmptyView = new ListViewEmpty(mBaidubandApplication);
		
		// The default adapter wraps the shared sections that CityListLoadTask refills.
		adapter = new SectionedAdapter(sections);
		listView.setAdapter(adapter);
		
		floatLetter = (TextView) getView().findViewById(R.id.float_letter);
		slideBar = (SlideBar) getView().findViewById(R.id.slideBar);
		slideBar.setOnTouchLetterChangeListenner(new SlideBar.OnTouchLetterChangeListener() {
			@Override
			public void onLetterChanged(boolean exist, String s) {
				floatLetter.setText(s);
				if (exist) {
					floatLetter.setVisibility(View.VISIBLE);
				} else {
					floatLetter.postDelayed(new Runnable() {
						
						@Override
						public void run() {
							floatLetter.setVisibility(View.GONE);
						}
					}, 100);
				}
				
				// The letter is looked up in the full sections, even while a search result adapter
				// is shown.
				int index = sections.getIndex(s);
				((PinnedHeaderListView) listView.getRefreshableView()).setSelection(index + 2);
			}
		});
		
		searchEdit = (EditText) getView().findViewById(R.id.et_search);
		searchEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				if (s != null) {
					// Empty text puts back a new adapter over the full shared sections, which
					// undoes any search result.
					String selection = s.toString();
					if ((selection != null && selection.length() == 0) 
							|| selection.equals(null)) {
						adapter = new SectionedAdapter(sections);
						if (listView != null) {
							listView.setAdapter(adapter);
						}
					} else {
						// cityEntries is passed as is, so it can be null before a load with
						// entries.
						Bundle args = new BundleBuilder().putString("city_search_selection_key", selection)
								.putSerializable("city_search_pystrings_key", (Serializable) pinyinIndex)
								.putSerializable("city_search_select_key", (Serializable) cityEntries)
								.build();
						
						// The dispatcher returns the response directly, so each keystroke waits
						// for the search controller inside the text callback.
						BaiduBandResponse response = getController().getDispatcher().execute(
								mBaidubandApplication, new ControllerRequest(
								CitySearchController.class.getCanonicalName(),
								args));
						
						// If the response or its result is null, the adapter shown before stays in
						// place.
						SectionedAdapter.Sections res = response != null && response.getResult() != null ? 
								(SectionedAdapter.Sections) response.getResult() : null;
								
						if (res != null) {
							adapter = new SectionedAdapter(res);
							if (listView != null) {
								listView.setAdapter(adapter);
							}
						}
					}
				}
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			
			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}
	
	@Override
	public View getTitleView() {
		// Back finishes without setResult, so the caller gets RESULT_CANCELED and keeps its
		// current city.
		TitleBar titleBar = new TitleBar(getActivity());
		titleBar.setBackBtnEnable(true);
		titleBar.setLeftOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
		
		titleBar.setCurrentTitle(R.string.city_title);
		return titleBar;
	}
	
	@Override
	public int getContentLayout() {
		return R.layout.activity_city;
	}
	

	@Override
	public void registerListener() {
		// Both controllers are registered before loadCities dispatches the list controller by its
		// class name.
		listController = new CityListController();
		searchController = new CitySearchController();
		
		getController().getDispatcher().register(listController);
		getController().getDispatcher().register(searchController);
		
		loadCities();
	}
	
	@Override
	public void initBusiness() {
	
	}
	
	private void loadCities() {
		// Cancels the task held in loadTask, then replaces it, so the field always refers to the
		// newest load.
		loadTask.cancel(true);
		
		loadTask = new CityListLoadTask();
		ThreadPoolManager.getInstance().execute(loadTask);
	}

	class CityListLoadTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
		@Override
		protected BaiduBandResponse doInBackground(Void... params) {
			// Runs on the thread pool and dispatches the list controller by class name with no
			// arguments.
			BaiduBandResponse response
					= getController().getDispatcher().executeByName(mBaidubandApplication, CityListController.class.getCanonicalName());
			return response;
		}

		@Override
		protected void onPostExecute(BaiduBandResponse response) {
			// All UI work is skipped if the activity is gone when the load completes.
			if (ActivityStack.isActivityAlive(getActivity())) {
				if (listView != null) {
					// Ends the refresh indicator for every outcome, including a null response.
					listView.onRefreshComplete();
				}

				if (response != null) {
					if(response.getResult() != null){
						CityList result = (CityList) response.getResult();
						List<SectionedAdapter.Node> cityEntries = buildEntries(result.cityList);
						
						// The local cityEntries shadows the field. The field is updated only when
						// the new list is not empty.
						if (cityEntries != null && cityEntries.size() > 0) {
							CityListFragment.this.cityEntries = cityEntries;
						}
						
						// The pinyin index is built only once, from the first non-empty loaded list. Later
						// refreshes reuse it, so its order follows that first load.
						if (firstLoad && cityEntries != null && cityEntries.size() > 0) {
							ThreadPoolManager.getInstance().execute(new PinyinTask(cityEntries));
							firstLoad = false;
						}
						
						// An empty result still clears the sections and empties the list, while
						// the cityEntries field keeps the previous entries for search.
						sections.clear();
						sections.addAll(cityEntries);
						sections.sortTree();
						adapter.notifyDataSetChanged();
					}else if(response.getError() != null){
						// A response with neither a result nor an error changes nothing beyond
						// ending the refresh.
						if (listView != null && mEmptyView != null) {
							listView.setEmptyView(mEmptyView);
							mEmptyView.showEmpty();
						}
						ToastUtils.getInstance().show(mBaidubandApplication,
								ErrorMessageUtils.getErrorMessage(mBaidubandApplication, response.getError()), Toast.LENGTH_SHORT);
					}
				}
			}
		}
	}

	/**
	 * Maps each City, in input order, to a leaf Node and reuses Node fields. position holds
	 * cityId, parentTitle and letter both hold cityAbb, and pinyin holds cityUrl, which
	 * findMatches later searches for syllables.
	 */
	private List<SectionedAdapter.Node> buildEntries(List<City> cities) {
		List<SectionedAdapter.Node> entries = new ArrayList<SectionedAdapter.Node>();
		SectionedAdapter.Node node;
		
		for (City city : cities) {
			node = new SectionedAdapter.Node();
			node.position = city.cityId;
			node.parentTitle = city.cityAbb;
			node.title = city.cityName;
			node.isRoot = false;
			node.letter = city.cityAbb;
			node.pinyin = city.cityUrl;
			entries.add(node);
		}
		return entries;
	}
	

	/**
	 * Builds one syllable list per node, in the order of the node list it was given.
	 */
	class PinyinTask extends ExtendedAsyncTask<Void, Integer, List<List<String>>> {

		List<SectionedAdapter.Node> cities;
		
		public PinyinTask(List<SectionedAdapter.Node> cities) {
			this.cities = cities;
		}
		
		@Override
		protected List<List<String>> doInBackground(Void... params) {
			List<List<String>> allTemp = new ArrayList<List<String>> ();
			// Result j belongs to node j, so the index keeps the order of the first loaded
			// entries.
			for (int j = 0; j < cities.size(); j++) {
				allTemp.add(findMatches(cities.get(j).title.toCharArray(), cities.get(j).pinyin));
			}
			return allTemp;
		}
		
		@Override
		protected void onPostExecute(List<List<String>> result) {
			// pinyinIndex is published only here, once the whole index is built.
			pinyinIndex = result;
		}
		
	}
	
	/**
	 * For each character of the name, adds the first pinyin reading, in array order, that occurs
	 * in pinyinStr. A character with no reading or no matching reading adds nothing. For example,
	 * with readings {chong, zhong} and {qing} and pinyinStr "chongqing", the result is [chong,
	 * qing].
	 */
	private List<String> findMatches(char[] citys_s, String pinyinStr) {
		List<String> tempList = new ArrayList<String>();
		for (int j = 0; j < citys_s.length; j++) {
			String[] bb = searchCity(citys_s[j]);
			if (bb != null) {
				for (int k = 0; k < bb.length; k++) {
					if (pinyinStr.contains(bb[k])) {
						tempList.add(bb[k]);
						break;
					}
				}
			}
		}
		return tempList;
	}
	
	/**
	 * Returns the toneless pinyin readings of one character, several for a character with more
	 * than one reading. It returns null for a character pinyin4j has no reading for, such as a
	 * digit. A format error is caught and also yields null.
	 */
	public String[] searchCity(char obj) {
		HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
		format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
		
		String[] str = null;
		try {
			str = PinyinHelper.toHanyuPinyinStringArray(obj, format);
		} catch (BadHanyuPinyinOutputFormatCombination e) {
		}
		return str;
	}
	
}
