/*
 * Lets the user confirm the city shown on screen or pick another, then binds that city to the
 * account and opens the main activity. initBusiness registers the list and bind controllers and
 * fetches the city list into cityList in the background. Tapping the other-city row opens
 * CityListFragment with request code 1. Its result sets the shown name and selectedCityId and sets
 * selectAnotherCity. Save either uses that id directly or matches the shown name against cityList,
 * then runs CityBindTask, which stores the returned user info with the new city id.
 */
package com.baidu.band.city.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BandController;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.controller.BundleBuilder;
import com.baidu.band.base.controller.ControllerRequest;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.city.controller.CityListController;
import com.baidu.band.city.controller.CityUserInfoController;
import com.baidu.band.city.entity.City;
import com.baidu.band.city.entity.CityList;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.entity.UserInfo;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ErrorMessageUtils;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.main.BaiduBandMainActivity;

import java.util.ArrayList;

public class CitySelectFragment extends FragmentContainerWithTitle {

	public static final String CITYSELECTFRAGMENT_SAVECITY = "cityselectfragment_savecity";
	public static final String CITYSELECTFRAGMENT_ANOTHERCITY = "cityselectfragment_anothercity";
	public TextView mCurrentCityTextView;
	private RelativeLayout anotherCityLayout;
	public Button mSavaButton;
	//选择其他城市
	private boolean selectAnotherCity = false;
	/**
	 * Text read from the current-city view when save is tapped. It is used only for the name
	 * lookup.
	 */
	private String pendingCityName = null;
	
	private BandController saveController;
	private BandController listController;
	
	/**
	 * -1 means no city chosen, and save does nothing while it holds -1.
	 */
	private long selectedCityId = -1;
	/**
	 * Set by CityListFetchTask. While it is null, selectCityByName leaves selectedCityId
	 * unchanged.
	 */
	public ArrayList<City> cityList;
	
	@Override
	public void initView() {
		super.initView();
		mCurrentCityTextView = (TextView) getView().findViewById(R.id.tv_city_select_current);
		anotherCityLayout = (RelativeLayout) getView().findViewById(R.id.rl_city_select_another);
		mSavaButton = (Button) getView().findViewById(R.id.btn_city_select_save);
		
		// Within this class, the button is enabled again only by a result from CityListFragment.
		String currentCityStr = mCurrentCityTextView.getText().toString();
		if(currentCityStr.length() <= 0 || "".equals(currentCityStr)){
			mSavaButton.setEnabled(false);
		}
		setupListeners();
	}
	
	@Override
	public View getTitleView() {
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
		return R.layout.activity_city_select;
	}
	
	@Override
	public void registerListener() {
		
	}

	@Override
	public void initBusiness() {
		// Controllers are registered before loadCityList dispatches the list controller by class
		// name.
		listController = new CityListController();
		saveController = new CityUserInfoController();
		getController().getDispatcher().register(listController);
		getController().getDispatcher().register(saveController);
		
		loadCityList();
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 1 matches the code used when opening CityListFragment. The name and id come
		// from the Bundle that CityListFragment puts under CITYLIST_SELECT_CITY.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			Bundle bundle = data.getExtras().getBundle(CityListFragment.CITYLIST_SELECT_CITY);
			long cityId = bundle.getLong(CityListFragment.RESULT_SELECT_CITY_ID);
			String cityName = bundle.getString(CityListFragment.RESULT_SELECT_CITY);
			mCurrentCityTextView.setText(cityName);
			// Marks the id as picked by the user, so save uses it directly instead of matching the
			// name.
			setSelectAnotherCity(true);
			mSavaButton.setEnabled(true);
			setCityId(cityId);
		}
	}
	
	private void loadCityList(){
		ThreadPoolManager.getInstance().execute(new CityListFetchTask());
	}
	
	/**
	 * 点击事件
	 */
	private void setupListeners() {
		anotherCityLayout.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// MultiActivity hosts the fragment named by the fragment_class_name extra. The
				// chosen city comes back to onActivityResult.
				Intent intent = new Intent(CitySelectFragment.this.getActivity(), MultiActivity.class);
				intent.putExtra("fragment_class_name", 
						CityListFragment.class.getCanonicalName());
				startActivityForResult(intent, 1);
			}
		});
		
		mSavaButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(selectAnotherCity){
					// A city picked in the list is saved only once an id has been set.
					if(selectedCityId != -1){
						saveCity(selectedCityId);
					}
				}else{
					// The shown text is matched against the loaded list. If nothing matches,
					// selectedCityId keeps its previous value, and that value is saved unless it
					// is -1.
					pendingCityName = mCurrentCityTextView.getText().toString();
					if(pendingCityName != null){
						selectCityByName(pendingCityName);
					}
					if(selectedCityId != -1){
						saveCity(selectedCityId);
					}
				}
			}
		});
	}
	
	/**
	 * 保存城市信息
	 * @param cityId
	 */
	private void saveCity(long cityId){
		ThreadPoolManager.getInstance().execute(new CityBindTask(cityId));
	}
	
	/**
	 * 根据名字选择城市
	 * @param name
	 */
	private void selectCityByName(String name){
		// Picks the first city, in list order, whose name is contained in the given text, so text
		// with extra words around a city name still matches. If several names occur, the earliest
		// one in cityList wins.
		if(cityList != null){
			for (int i = 0; i < cityList.size(); i++) {
				if(name.contains(cityList.get(i).cityName)){
					selectedCityId = cityList.get(i).cityId;
					return;
				}
			}
		}
	}
	
	/**
	 * 标识是否是用户通过选择城市选择的城市
	 * @param selectAnotherCity
	 */
	public void setSelectAnotherCity(boolean selectAnotherCity){
		this.selectAnotherCity = selectAnotherCity;
	}
	
	/**
	 * 设置城市ID
	 * @param cityId
	 */
	public void setCityId(long cityId){
		this.selectedCityId = cityId;
	}
	
	/**
	 * 用户绑定城市
	 */
	class CityBindTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
		
		/**
		 * The id this task binds, and also the id written into the saved user info.
		 */
		private long targetCityId;
		
		public CityBindTask(long cityId) {
			targetCityId = cityId;
		}
		
		@Override
		protected BaiduBandResponse doInBackground(Void... params) {
			
			// The id reaches the bind controller under cityselect_cityid_key.
			Bundle args = new BundleBuilder()
					.putLong("cityselect_cityid_key", targetCityId)
					.build();
			
			BaiduBandResponse response = getController().getDispatcher().execute(
						mBaidubandApplication, new ControllerRequest(
								CityUserInfoController.class.getCanonicalName(),
								args));
			return response;
		}
		
		@Override
		protected void onPostExecute(BaiduBandResponse response) {
			super.onPostExecute(response);
			// The result is ignored if the activity is gone.
			if (ActivityStack.isActivityAlive(getActivity())) {
				if (response != null) {
					if (response.getResult() != null) {
						UserInfo userInfo = (UserInfo) response.getResult();
						// The stored copy carries targetCityId whatever city id the response
						// parsed to.
						userInfo.cityId = targetCityId;
						AppPrefs.saveUserInfo(mBaidubandApplication, userInfo);
						// Finishing here keeps city selection off the back stack behind the main
						// activity.
						Intent intent = new Intent(CitySelectFragment.this.getActivity(), BaiduBandMainActivity.class);
						startActivity(intent);
						CitySelectFragment.this.getActivity().finish();
					}else if (response.getError() != null) {
						ToastUtils.getInstance().show(mBaidubandApplication,
								ErrorMessageUtils.getErrorMessage(mBaidubandApplication, response.getError()), Toast.LENGTH_SHORT);
					}
				}
			}
		}
	}
	
	/**
	 * 获取城市列表
	 */
	class CityListFetchTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
		@Override
		protected BaiduBandResponse doInBackground(Void... params) {
			BaiduBandResponse response = getController().getDispatcher().executeByName(
					mBaidubandApplication, CityListController.class.getCanonicalName());
			return response;
		}
		
		@Override
		protected void onPostExecute(BaiduBandResponse response) {
			// A successful list is stored even if the activity is gone. Only the error toast
			// checks that the activity is alive.
			if (response != null) {
				if(response.getResult() != null){
					CityList result = (CityList) response.getResult();
					// Replaces cityList as a whole, so later name lookups see the newest list.
					cityList = result.cityList;
				}else if(response.getError() != null){
					if (ActivityStack.isActivityAlive(getActivity())) {
						ToastUtils.getInstance().show(mBaidubandApplication,
								ErrorMessageUtils.getErrorMessage(mBaidubandApplication, response.getError()), Toast.LENGTH_SHORT);
					}
				}
			}
		}
	}
	
}
