/*
 * Shows a merchant's name/value list and a QR code built from the merchant's dimension info, and a
 * bind-card prompt when the current account is not audited. Two independent flows feed the screen.
 * initView binds the views and starts AccountTask once on the shared thread pool. initBusiness,
 * and later the retry button, run a fresh MerchantRequest through the controller's manager, and
 * its handler routes the outcome by errno. Both flows write to cardTextView: the merchant flow
 * hides it when data is missing, and the account flow shows it for unaudited accounts.
 */
package com.baidu.band.recommend.store.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.controller.BaiduBandResponse;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.concurrent.ExtendedAsyncTask;
import com.baidu.band.core.concurrent.ThreadPoolManager;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.net.Response;
import com.baidu.band.core.base.Dispatcher;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.my.personal.action.FetchMyAccountAction;
import com.baidu.band.my.personal.model.MyAccount;
import com.baidu.band.recommend.store.merchant.MerchantRequest;
import com.baidu.band.recommend.store.modle.Merchant;
import com.baidu.sapi2.SapiAccountManager;
import com.baidu.wallet.api.BaiduWallet;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MerchantFragment extends FragmentContainerWithTitle implements View.OnClickListener {

	
	private ListView merchantListView;
	private ImageView qrImageView;
	private RelativeLayout netErrorLayout;
	private RelativeLayout qrErrorLayout;
	private Button retryButton;
	private TextView cardTextView,qrErrorText;
	/**
	 * Stays null until the first initView; the null check there keeps repeated initView calls on
	 * this fragment instance from starting a second account fetch.
	 */
	private AccountTask accountTask; 
	
	@Override
	public View getTitleView() {
		return new ImageView(getActivity());
	}

	@Override
	public int getContentLayout() {
		return R.layout.fragment_merchant_layout;
	}

	@Override
	public void initView() {
		super.initView();
		
		merchantListView = (ListView) getView().findViewById(R.id.mechant_listview);
		qrImageView = (ImageView) getView().findViewById(R.id.mechant_qr);
		netErrorLayout = (RelativeLayout) getView().findViewById(R.id.mechant_net_error_rl);
		qrErrorLayout = (RelativeLayout) getView().findViewById(R.id.mechant_qrcode_error_rl);
		retryButton = (Button)getView().findViewById(R.id.mechant_retry_btn);
		cardTextView = (TextView)getView().findViewById(R.id.mechant_card_tv);
		qrErrorText = (TextView) getView().findViewById(R.id.mechant_qr_error_tv);
		
		retryButton.setOnClickListener(this);
		cardTextView.setOnClickListener(this);
		
		// Only flags the offline state visually; the account task and the merchant request still
		// start, and a later successful result hides this layout again.
		if (!NetworkUtils.isNetworkAvailable(getActivity())) {
			netErrorLayout.setVisibility(View.VISIBLE);
		}
		if (accountTask == null) {
			accountTask = new AccountTask();
            ThreadPoolManager.getInstance().execute(accountTask);
		}
	}

	@Override
	public void registerListener() {
	}

	@Override
	public void initBusiness() {
		// Starts the first merchant load; the retry button reuses the same factory so every
		// attempt gets a newly built task and parameters.
		getRefactorController().getManager().runAsync(createMerchantRequest());
	}
	
	/**
	 * Builds the request parameters from the SAPI session uid plus the common sid, app version and
	 * secret key from the controller's config, and wraps them with a handler that updates the
	 * views.
	 */
	private Task createMerchantRequest() {
		RequestParams data = new RequestParams();
		String uid = SapiAccountManager.getInstance().getSession("uid");
		data.add("uid", uid);
		AppEnvironment appEnv = getRefactorController().getConfig();
		String sid = appEnv.getSid();
		String secretKey = appEnv.getSecretKey();
		String appVersion = appEnv.getAppVersion();
		data.addCommonParams(sid, appVersion, secretKey);
		return new MerchantRequest(getRefactorController(), data,
				new ResponseHandler(getActivity()){
			@Override
			public void onResult(int errno, String msg, Entity<?> data) {
				try {
					switch (errno) {
					case 0:
						// With errno 0, a Merchant fills the screen; null data is treated as a
						// network problem, and non-null data of another type changes nothing.
						if (data != null && data instanceof Merchant) {
							Merchant mechant = (Merchant)data;
							showMerchant(mechant);
							// Clears an error layout left visible by the offline check or by an
							// earlier failed attempt.
							if (netErrorLayout.getVisibility() == View.VISIBLE) {
								netErrorLayout.setVisibility(View.GONE);
							}
						} else {
							//网络问题
							if ( data == null) {
								netErrorLayout.setVisibility(View.VISIBLE);
								cardTextView.setVisibility(View.GONE);
							}
						}
						break;
					case -1:
						// An errno of -1 shows the server's message in the QR error area instead
						// of a toast.
						qrErrorLayout.setVisibility(View.VISIBLE);
						qrErrorText.setText(msg);
						break;

					default:
						ToastUtils.getInstance().showResId(MerchantFragment.this.getActivity(), R.string.error_msg_network, Toast.LENGTH_SHORT);
						break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	/**
	 * Turns each MerchantInfo into a two-key map; the key array and id array are matched by
	 * position, so "merchantName" fills mechant_name and "merchantValue" fills mechant_value. For
	 * example, a merchant with three entries yields three rows.
	 */
	private void showMerchant(Merchant mechant) {
		List<LinkedHashMap<String, String>> merchantMap = new ArrayList<LinkedHashMap<String, String>>();
		
		for (int i = 0; i < mechant.getMerchantList().size(); i++) {
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
			map.put("merchantName", mechant.getMerchantList().get(i).getName());
			map.put("merchantValue", mechant.getMerchantList().get(i).getValue());
			merchantMap.add(map);
		}
			SimpleAdapter adapter = new SimpleAdapter(
					getActivity(), 
					merchantMap, 
					R.layout.view_mechant_item, 
					new String[] {"merchantName", "merchantValue"}, 
					new int[] {R.id.mechant_name, R.id.mechant_value});
			merchantListView.setAdapter(adapter);
		
		// The QR image encodes the dimension info string with the logo drawable overlaid.
		Bitmap mBmp = QrCodeUtil.createQrCodeWithLogo(getActivity(), mechant.getDimensionInfo(), R.drawable.ic_nuomi_qr_logo);
		qrImageView.setImageBitmap(mBmp);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.mechant_card_tv:
			try {
				// Failures while opening the wallet are printed and ignored, leaving the screen
				// unchanged.
				BaiduWallet.getInstance().startWallet(getActivity());
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;
		case R.id.mechant_retry_btn:
			getRefactorController().getManager().runAsync(createMerchantRequest());
			break;
	    default:
		    break;
		}
	}
	
	
	/**
	 * Fetches the current account off the main thread, caches it in AppPrefs and decides whether
	 * the bind-card prompt appears.
	 */
	class AccountTask extends ExtendedAsyncTask<Void, Void, BaiduBandResponse> {
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}
		
		@Override
		protected BaiduBandResponse doInBackground(Void... voids) {
			final BaiduBandResponse response = new BaiduBandResponse();
			AppEnvironment appEnv = getRefactorController().getConfig();
			RequestParams params = new RequestParams();
			params.addCommonParams(appEnv.getSid(), appEnv.getAppVersion(), appEnv.getSecretKey());
			// The action runs on this worker thread; its response is read here, and onPostExecute
			// gets it on the main thread.
			getRefactorController().getManager().runNow(new FetchMyAccountAction(getRefactorController(), params,
					new Dispatcher() {
						// Holds the cancel flag only so the manager can set and read it; post2
						// does not consult it.
						private boolean cancelled;

						@Override
						public void setCancelled(boolean cancelled) {
							this.cancelled = cancelled;
						}

						@Override
						public boolean isCancelled() {
							return cancelled;
						}

						@Override
						public void post2(Object... args) {
							Response<?> result = (Response<?>) args[0];
							// A result counts as success only with no error object and errno 0;
							// otherwise the error object is copied, which may be null when only
							// errno is non-zero, and the result stays unset.
							if (result.getError() == null && result.getErrno() == 0) {
								response.setResult(result.getData());
							} else {
								response.setError(result.getError());
							}
						}
					}));
			return response;
		}

		@Override
		protected void onPostExecute(BaiduBandResponse response) {
			super.onPostExecute(response);
			MyAccount account = null;
			if (response != null && response.getResult() instanceof MyAccount) {
				account = (MyAccount) response.getResult();
				// The account is saved and then read back through the application, so the view
				// logic works on the cached copy.
				AppPrefs.saveAccount(getActivity(), account);
				account = AppPrefs.getAccount(mBaidubandApplication);
			}
			
			if (account != null) {
				// An is_audited value of 0 means no card is bound, so the prompt is shown; other
				// values leave cardTextView as the layout set it.
				if (account.is_audited == 0) {
					//没有绑卡
					cardTextView.setVisibility(View.VISIBLE);
					String source = AppContext.getString(R.string.bind_card_dialog_message);
					SpannableString ss = new SpannableString(source);
					// Underlines and colors the last four characters of the message; for a
					// 20-character string the spans cover indices 16 to 20.
					ss.setSpan(new UnderlineSpan(), source.length() - 4,
							source.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					ss.setSpan(new ForegroundColorSpan(Color.BLUE),
							source.length() - 4, source.length(),
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					cardTextView.setText(ss);
				}
			}
		}
	}
	
}
