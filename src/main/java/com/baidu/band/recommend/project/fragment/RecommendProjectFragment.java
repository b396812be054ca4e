/*
 * Screen for looking up a deal. The user picks a product in a ProjectSpinnerView and types a deal
 * id, either into one field or, in the special layout, into two fields. The deal's name, price and
 * QR code are then shown. RecommendProjectModel sends the requests and answers through callback: a
 * product list fills the spinner and picks the input layout, a RecommendProject shows the deal,
 * and any non-zero code resets the screen and shows an error. onCreate builds the model, initView
 * binds views and gives the model to the spinner, and initBusiness loads the list until a load
 * succeeds. The flags special, loaded and textChanged are shared between the input handlers, the
 * callback and the refresh tap.
 */
package com.baidu.band.recommend.project.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.my.project.model.ProjectExpandProductList;
import com.baidu.band.recommend.groupon.fragment.GrouponDetailFragment;
import com.baidu.band.recommend.project.modle.RecommendProject;
import com.baidu.band.recommend.project.modle.RecommendProjectModel;
import com.baidu.band.recommend.project.view.ProjectSpinnerView;

public class RecommendProjectFragment extends AbstractBaseNewFragment implements View.OnClickListener,
        ProjectSpinnerView.VoucherClickListener {

    private RelativeLayout titleLayout;
    private LinearLayout lookupLayout; // 确认取券信息layout
    private LinearLayout dealInfoLayout; // 券信息layout

    private LinearLayout defaultLayout;
    private LinearLayout specialLayout;
    private EditText dealIdInput;
    private EditText dealIdInputS1;
    private EditText dealIdInputS2;
    private LinearLayout qrcodeParent;
    private ImageView qrcodeImage;

    private ImageView clearIcon;
    private ImageView clearIconS1;
    private ImageView clearIconS2;
    /**
     * Set by every watched input on any text change and cleared after a request. It is passed as
     * needProgress, so repeating a lookup with unchanged text shows no progress dialog.
     */
    private boolean textChanged;

    private Button refreshButton;
    
    /**
     * Taken from the last RecommendProject result. The deal-detail tap prefers it over building a
     * URL from the input.
     */
    private String dealUrl;
    private String dealId;
    

    private TextView descText;
    private TextView loadingText;
    private TextView dealNameText;
    private TextView dealPriceText;
    private TextView dealDetailText;
    private ProjectSpinnerView spinnerView;

    private BandProgressDialog progressDialog;

    private RecommendProjectModel model;

    /**
     * True while the selected product id is "3". It decides whether the refresh tap reads the two
     * split inputs or the single input.
     */
    private boolean special;

    /**
     * Set by either kind of successful result and never set back to false in this class. It stops
     * initBusiness from reloading and allows lookups.
     */
    private boolean loaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps an existing model if onCreate runs again on the same instance.
        if (null == model) {
            model = new RecommendProjectModel(getRefactorController(), getActivity(), callback);
        }
    }

    /**
     * A field initializer, so it is already assigned when onCreate passes it to the model.
     */
    private RecommendProjectModel.RequestListener callback = new RecommendProjectModel.RequestListener() {
        @Override
        public void onResult(int what, String msg, Entity<?> obj) {
            switch (what) {
                case 0:
                    if (obj instanceof ProjectExpandProductList) {
                        ProjectExpandProductList list = (ProjectExpandProductList) obj;
                        // The list arrived, so the loading or error line is hidden.
                        loadingText.setVisibility(View.GONE);

                        spinnerView.initSpinnerView();
                        loaded = true;
                        for (int i = 0; i < list.getList().size(); i++) {
                            System.out.println("id: " + list.getList().get(i).getProduct_id() + " - name: " + list.getList().get(i).getProduct_name());
                        }
                        // An empty list falls back to the default layout. The first product
                        // decides which input layout is shown at first.
                        if (!list.getList().isEmpty() && list.getList().get(0).getProduct_id().equals("3")) {
                            defaultLayout.setVisibility(View.GONE);
                            specialLayout.setVisibility(View.VISIBLE);
                            special = true;
                        } else {
                            defaultLayout.setVisibility(View.VISIBLE);
                            specialLayout.setVisibility(View.GONE);
                            special = false;
                        }
                    } else if (obj instanceof RecommendProject) {
                        RecommendProject dealInfo = (RecommendProject) obj;
                        if (dealInfo != null) {
                            // Stored before the deal is shown, so a later detail tap opens this
                            // URL.
                            dealUrl = dealInfo.getDealUrl();
                            hideProgress();
                            showDealInfo(dealInfo);
                            loaded = true;
                        }
                    }
                    break;
                default:
                    // Any code other than 0 hides the deal block, closes the dialog and reuses
                    // loadingText for the download error.
                    resetDealInfo();
                    hideProgress();
                    loadingText.setText(AppContext.getString(R.string.error_msg_download));
                    loadingText.setVisibility(View.VISIBLE);
                    break;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_layout;
    }

    @Override
    public void initView() {
        // Looked up through getView(), so this runs only once the fragment's layout exists.
        titleLayout = (RelativeLayout) getView().findViewById(R.id.project_title_main);
        loadingText = (TextView) getView().findViewById(R.id.project_title_loading);
        spinnerView = (ProjectSpinnerView) getView().findViewById(R.id.project_spinner);
        
        lookupLayout = (LinearLayout) getView().findViewById(R.id.lookup_layout);

        defaultLayout = (LinearLayout) getView().findViewById(R.id.project_ll_defualt);
        specialLayout = (LinearLayout) getView().findViewById(R.id.project_ll_special);
        descText = (TextView) getView().findViewById(R.id.dealvoucher_desc);
        dealIdInput = (EditText) getView().findViewById(R.id.dealvoucher_input_et);
        dealIdInputS1 = (EditText) getView().findViewById(R.id.dealvoucher_input_et_s1);
        dealIdInputS2 = (EditText) getView().findViewById(R.id.dealvoucher_input_et_s2);
        clearIcon = (ImageView) getView().findViewById(R.id.dealvoucher_clear_iv);
        clearIconS1 = (ImageView) getView().findViewById(R.id.dealvoucher_clear_iv_s1);
        clearIconS2 = (ImageView) getView().findViewById(R.id.dealvoucher_clear_iv_s2);
        refreshButton = (Button) getView().findViewById(R.id.dealvoucher_refresh);

        dealInfoLayout = (LinearLayout) getView().findViewById(R.id.deal_info_layout);
        dealNameText = (TextView) getView().findViewById(R.id.deal_name);
        dealPriceText = (TextView) getView().findViewById(R.id.deal_price);
        dealDetailText = (TextView) getView().findViewById(R.id.deal_detail_tv);
        qrcodeParent = (LinearLayout) getView().findViewById(R.id.voucher_qrcode_parent);
        qrcodeImage = (ImageView) getView().findViewById(R.id.voucher_qrcode);

        bindClearWatchers();
        // Starts with only the lookup area visible; the deal and QR blocks stay hidden until a
        // result arrives.
        resetDealInfo();

        spinnerView.setListener(this);
        // The spinner shares the fragment's model, whose callback also drives this fragment.
        spinnerView.setModel(model);

        dealDetailText.setOnClickListener(this);
        refreshButton.setOnClickListener(this);
    }

    /**
     * 输入框文字watcher
     */
    private void bindClearWatchers() {
        bindClearWatcher(dealIdInput, clearIcon);
        bindClearWatcher(dealIdInputS1, clearIconS1);
        bindClearWatcher(dealIdInputS2, clearIconS2);
    }
    
    /**
     * Each clear icon starts GONE. After any edit it becomes VISIBLE if the trimmed text is
     * non-empty and INVISIBLE otherwise, so "  " hides it.
     */
    private void bindClearWatcher(final EditText editText, final ImageView clearIcon) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int visible = TextUtils.isEmpty(editText.getText().toString().trim()) ? View.INVISIBLE
                        : View.VISIBLE;
                // Also fires on programmatic setText(""), so clearing the inputs or switching
                // product makes the next lookup show progress again.
                textChanged = true;
                clearIcon.setVisibility(visible);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes the editor action only when its id is 66; any other
                // action goes on to default handling.
                return actionId == 66;
            }
        });
        // All three icons share this fragment's onClick, which tells them apart by view id.
        clearIcon.setOnClickListener(this);
        clearIcon.setVisibility(View.GONE);
    }

    /**
     * 重置券信息(凭证，二维码)
     */
    private void resetDealInfo() {
        lookupLayout.setVisibility(View.VISIBLE);
        dealInfoLayout.setVisibility(View.GONE);
        qrcodeParent.setVisibility(View.GONE);
    }

    /**
     * 显示券信息(凭证，二维码)
     */
    private void showDealInfo(RecommendProject info) {
        lookupLayout.setVisibility(View.VISIBLE);
        dealInfoLayout.setVisibility(View.VISIBLE);
        qrcodeParent.setVisibility(View.VISIBLE);

        dealNameText.setText(buildLabel(AppContext.getString(R.string.deal_name_lable), info.getDealName()));
        dealPriceText.setText(buildLabel(AppContext.getString(R.string.deal_price_lable), info.getDealPrice()));

        // The QR content is the result's dimension info, drawn with a logo from drawable
        // resources.
        Bitmap bitmap = QrCodeUtil.createQrCodeWithLogo(getActivity(), info.getDimensionInfo(),
                R.drawable.ic_nuomi_qr_logo);
        qrcodeImage.setImageBitmap(bitmap);
    }

    /**
     * 显示进度框
     */
    private void showProgress() {
        // The dialog is created on first use and shown again later instead of being rebuilt.
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(getActivity(), R.string.tips_loading);

        } else if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

    }

    /**
     * 隐藏进度框
     */
    private void hideProgress() {
        if ((progressDialog != null) && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Joins label and value and colours the value black. For example, label "Price:" and value
     * "9.9" give the text "Price:9.9" with the span from 6 to 9, found through indexOf on the
     * joined text.
     */
    private SpannableStringBuilder buildLabel(String label, String value) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(label);
        buffer.append(value);
        SpannableStringBuilder builder = new SpannableStringBuilder(buffer);
        int start = buffer.indexOf(value);
        int end = start + value.length();
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        builder.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 请求凭证数据
     */
    private void requestDealInfo(int item, String dealId, boolean needProgress) {
        // Does nothing without the application object. Offline, it shows a no-signal toast and
        // sends no request, so the progress dialog does not open.
        if (mBaidubandApplication != null) {
            if (NetworkUtils.isNetworkAvailable(mBaidubandApplication)) {
                if (needProgress) {
                    showProgress();
                }
                
                model.requestProjectDealInfo(item, dealId);
            } else {
                ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.error_msg_nosignal, Toast.LENGTH_SHORT);
            }
        }
    }

    /**
     * 隐藏软键盘
     */
    private void hideKeyboard() {
        if (mBaidubandApplication != null) {
            InputMethodManager imm = (InputMethodManager) mBaidubandApplication
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Uses the window token of the default input; all inputs sit in the same fragment
            // window.
            imm.hideSoftInputFromWindow(dealIdInput.getWindowToken(), 0);
        }
    }

    @Override
    public void registerListener() {

    }

    @Override
    public void initBusiness() {
        // Reloads the product list on each call until some result has set loaded.
        if (!loaded) {
            model.requestProjectList();
        }
    }

    @Override
    public void onDestroy() {
        // Closes a dialog that may still be open before the fragment is destroyed.
        hideProgress();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dealvoucher_clear_iv:
                // The watcher then turns this icon INVISIBLE, while the split-field handlers below
                // also set their icons GONE.
                dealIdInput.setText("");
                break;
            case R.id.dealvoucher_refresh:
                // Cleared on each tap so an id from an earlier tap is never reused.
                dealId = null;
                // Before any successful load, every lookup is refused with the project error
                // toast.
                if (loaded && null != model) {
                	if(special) {
                		// The id is built as part 1, then eight zeros, then part 2. For example,
                		// "12" and "34" give "120000000034". Two empty fields give an empty id,
                		// which shows the input error below.
                		dealId = dealIdInputS1.getText().toString().trim() + "00000000" + dealIdInputS2.getText().toString().trim();
                		if (dealIdInputS1.getText().toString().trim().isEmpty() && dealIdInputS2.getText().toString().trim().isEmpty()) {
                			dealId = "";
                		}
                	} else {
                		dealId = dealIdInput.getText().toString().trim();
                	}

                    // An empty id gives the deal-id error. A non-empty id must be digits only, so
                    // "12a" gives the project error instead. The selected product id is parsed as
                    // an int and sent as the request item.
                    if (!dealId.isEmpty()) {
                        if (dealId.matches("[0-9]+")) {
                            hideKeyboard();
                            requestDealInfo(Integer.parseInt(model.getSelectedProject().getProduct_id()), dealId, textChanged);
                            // Reset so that repeating the same lookup without editing skips the
                            // progress dialog.
                            textChanged = false;
                        } else {
                            ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.input_project_error, Toast.LENGTH_SHORT);
                        }
                    } else {
                        ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.input_dealid_error, Toast.LENGTH_SHORT);
                    }
                } else {
                    ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.input_project_error, Toast.LENGTH_SHORT);
                }
                break;
            case R.id.deal_detail_tv:
                // MultiActivity is given the class name of the fragment it should host, plus the
                // URL in the extras bundle.
                Intent intent = new Intent(getActivity(), MultiActivity.class);
                intent.putExtra("fragment_class_name", GrouponDetailFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                // With no stored URL, the link is built from the single input only, even in the
                // special layout. An empty input shows a toast and breaks out before any activity
                // starts.
                if (TextUtils.isEmpty(dealUrl)) {
                    dealId = dealIdInput.getText().toString().trim();
                    if (!TextUtils.isEmpty(dealId)) {
                        bundle.putString("url", "http://www.deals.example/?id=" + dealId);
                    } else {
                        ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.input_project_error, Toast.LENGTH_SHORT);
                        break;
                    }
                } else {
                    bundle.putString("url", dealUrl);
                }
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.dealvoucher_clear_iv_s1:
            	dealIdInputS1.setText("");
                clearIconS1.setVisibility(View.GONE);
            	break;
            case R.id.dealvoucher_clear_iv_s2:
            	dealIdInputS2.setText("");
                clearIconS2.setVisibility(View.GONE);
            	break;
            default:
                break;
        }
    }

    @Override
	public void onVoucherClick(ProjectExpandProductList.ExpandProduct voucher) {
        spinnerView.initSpinnerView();
        resetDealInfo();
		if (voucher.getProduct_id().equals("3")) {
			specialLayout.setVisibility(View.VISIBLE);
			defaultLayout.setVisibility(View.GONE);
			special = true;
		} else {
			defaultLayout.setVisibility(View.VISIBLE);
			specialLayout.setVisibility(View.GONE);
			special = false;
		}
		
		dealIdInput.setText("");
		dealIdInputS1.setText("");
		dealIdInputS2.setText("");
	}
    
}
