/*
 * Lets the user look up a deal by id and see its name, price, a voucher picker and a QR code for
 * the chosen voucher. A lookup comes from the refresh button or from an entry picked on the
 * history screen. It first tries the deal map cached in AppPrefs through cacheGroupon and draws
 * the deal at once on a hit. It then asks GrouponSelection to refresh, forcing the reload when the
 * id changed and showing a progress dialog only on a cache miss. Results come back through
 * loadCallback, and the model's id, deal, voucher and cache time are kept in the saved state
 * bundle and redrawn on restore.
 */
package com.baidu.band.recommend.groupon.fragment;

import android.app.Activity;
import android.content.Context;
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
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewFragment;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.NetworkUtils;
import com.baidu.band.core.util.QrCodeUtil;
import com.baidu.band.recommend.groupon.model.Groupon;
import com.baidu.band.recommend.groupon.model.GrouponHistory;
import com.baidu.band.recommend.groupon.model.GrouponSelection;
import com.baidu.band.recommend.groupon.view.GrouponSpinnerView;

import java.util.Map;

public class GrouponFragment extends AbstractBaseNewFragment implements View.OnClickListener, GrouponSpinnerView.VoucherClickListener {

  /**
   * Holds the current deal id, deal, selected voucher and cache time; built in onCreate with
   * loadCallback, which as a field initializer already exists by then.
   */
  private GrouponSelection model;
  /**
   * Set when a deal arrives from the history screen; cleared when a load result comes back or the
   * fragment is destroyed. While it is set, initBusiness sends no request.
   */
  private boolean resultReceived = false;

  private LinearLayout lookupLayout;
  private TextView descView;
  private EditText inputEditText;
  private ImageView clearImageView;
  private Button refreshButton;

  // Deal detail UIs
  private LinearLayout dealInfoLayout;
  private GrouponSpinnerView spinnerView;
  private TextView dealNameView;
  private TextView dealPriceView;
  private TextView dealDetailView;
  private LinearLayout qrCodeParent;
  private ImageView qrCodeImageView;
  private Button historyButton;

  private BandProgressDialog progressDialog;

  /**
   * Request code for the history screen, which is started through the parent fragment.
   */
  public static final int REQUEST_CODE_GROUPON_HISTORY = 0x01;

  private int tabIndex;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    model = new GrouponSelection(this.getRefactorController(), getActivity(), loadCallback);

    if (savedInstanceState != null) {
      tabIndex = savedInstanceState.getInt("tab_index");
    }
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);

    // These four keys must match the ones read back in onViewStateRestored.
    outState.putString("deal_id", model.getGrouponId());
    outState.putSerializable("deal_voucher", model.getGroupon());
    outState.putSerializable("voucher", model.getVoucher());
    outState.putLong("refresh_time", model.getCacheTime());
  }

  @Override
  public void onViewStateRestored(Bundle savedInstanceState) {
    super.onViewStateRestored(savedInstanceState);

    // Refills the model from the saved keys and redraws; a null deal or one with no vouchers gives
    // the empty lookup view.
    if (savedInstanceState != null) {
      model.setGrouponId(savedInstanceState.getString("deal_id"));
      model.setGroupon((Groupon) savedInstanceState.getSerializable("deal_voucher"));
      model.setVoucher((Groupon.Voucher) savedInstanceState.getSerializable("voucher"));
      model.setCacheTime(savedInstanceState.getLong("refresh_time"));
      showDealOrEmpty();
    }
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_groupon__layout;
  }

  @Override
  public void initView() {
    lookupLayout = (LinearLayout) getView().findViewById(R.id.lookup_layout);
    descView = (TextView) getView().findViewById(R.id.dealvoucher_desc);
    inputEditText = (EditText) getView().findViewById(R.id.dealvoucher_input_et);
    clearImageView = (ImageView) getView().findViewById(R.id.dealvoucher_clear_iv);
    refreshButton = (Button) getView().findViewById(R.id.dealvoucher_refresh);

    dealInfoLayout = (LinearLayout) getView().findViewById(R.id.deal_info_layout);
    dealNameView = (TextView) getView().findViewById(R.id.deal_name);
    dealPriceView = (TextView) getView().findViewById(R.id.deal_price);
    dealDetailView = (TextView) getView().findViewById(R.id.deal_detail_tv);
    spinnerView = (GrouponSpinnerView) getView().findViewById(R.id.dealvoucher_spinner);
    qrCodeParent = (LinearLayout) getView().findViewById(R.id.voucher_qrcode_parent);
    qrCodeImageView = (ImageView) getView().findViewById(R.id.voucher_qrcode);
    historyButton = (Button) getView().findViewById(R.id.dealvoucher_history);

    descView.setText(getString(R.string.dealvoucher_desc));
    inputEditText.addTextChangedListener(new TextWatcher() {

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the input holds text; here it hides as INVISIBLE,
        // although initView starts it as GONE.
        int clearBtnVisibility = TextUtils.isEmpty(inputEditText.getText().toString()) 
            ? View.INVISIBLE : View.VISIBLE;
        clearImageView.setVisibility(clearBtnVisibility);
      }

      @Override
      public void afterTextChanged(Editable s) {}
    });
    
    clearImageView.setOnClickListener(this);
    clearImageView.setVisibility(View.GONE);

    // The spinner reads the vouchers from the shared model and reports picks to onVoucherClick.
    spinnerView.setModel(model);
    spinnerView.setListener(this);

    dealDetailView.setOnClickListener(this);
    refreshButton.setOnClickListener(this);
    historyButton.setOnClickListener(this);

    // Starts in the empty state until restored or cached data replaces it.
    showEmptyView();
  }

  private void showDealOrEmpty() {
    if (model.getGroupon() == null || model.getGroupon().getVoucherList().size() == 0) {
      showEmptyView();
    } else {
      showDealDetail();
    }
  }

  /**
   * Only the lookup area and the history button stay visible; the deal info and the QR code are
   * hidden.
   */
  private void showEmptyView() {
    lookupLayout.setVisibility(View.VISIBLE);
    historyButton.setVisibility(View.VISIBLE);
    dealInfoLayout.setVisibility(View.GONE);
    qrCodeParent.setVisibility(View.GONE);
  }

  private void updateDealDetail() {
    showDealDetail();
  }

  /**
   * Puts the current id in the input with the cursor at its end, writes the name and price labels,
   * refreshes the voucher spinner and encodes the selected voucher's URL into a QR bitmap with a
   * logo; with no voucher selected, an empty string is encoded.
   */
  private void showDealDetail() {
    lookupLayout.setVisibility(View.VISIBLE);
    dealInfoLayout.setVisibility(View.VISIBLE);
    qrCodeParent.setVisibility(View.VISIBLE);
    historyButton.setVisibility(View.VISIBLE);
    if (!TextUtils.isEmpty(model.getGrouponId())) {
      inputEditText.setText(model.getGrouponId());
      inputEditText.setSelection(model.getGrouponId().length());
    } else {
      inputEditText.setText("");
    }

    dealNameView.setText(formatLabel(AppContext.getString(R.string.deal_name_lable), model.getGrouponName()));
    dealPriceView.setText(formatLabel(AppContext.getString(R.string.deal_price_lable), model.getGrouponPrice()));
    spinnerView.updateSpinnerView();

    String qrUrl = (model.getVoucher() != null) ? model.getVoucher().getGrouponDimensionUrl() : "";
    Bitmap qr = QrCodeUtil.createQrCodeWithLogo(getActivity(), qrUrl, R.drawable.ic_nuomi_qr_logo);
    qrCodeImageView.setImageBitmap(qr);
  }

  /**
   * The dialog is created once and shown again on later loads, so repeated requests reuse one
   * instance.
   */
  private void showProgress() {
    if (progressDialog == null) {
      progressDialog = BandProgressDialog.show(getActivity(), R.string.tips_loading);
    } else if (!progressDialog.isShowing()) {
      progressDialog.show();
    }
  }

  private void hideProgress() {
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
  }

  /**
   * Joins label and content and colours the content black; the span starts at the first match of
   * the content, e.g. label "Price:" (6 chars) and content "9.9" give start 6, end 9.
   */
  private SpannableStringBuilder formatLabel(String label, String viewContent) {
    StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(label);
    stringBuffer.append(viewContent);
    SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(stringBuffer);
    int start = stringBuffer.indexOf(viewContent);
    int end = start + viewContent.length();
    spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.BLACK), start, end,
        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

    return spannableStringBuilder;
  }

  /**
   * Does nothing when the application reference is null and only shows a toast when there is no
   * network; force is passed through to model.refresh, and showProgress decides whether the dialog
   * opens first.
   */
  private void requestGroupon(String grouponId, boolean force, boolean showProgress) {
    if (mBaidubandApplication != null) {
      if (NetworkUtils.isNetworkAvailable(mBaidubandApplication)) {
        if (showProgress) {
          showProgress();
        }

        model.refresh(grouponId, force);
      } else {
        ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.error_msg_nosignal, Toast.LENGTH_SHORT);
      }
    }
  }

  /**
   * Hides the soft keyboard bound to the input field's window; skipped when the application
   * reference is null.
   */
  private void hideKeyboard() {
    if (mBaidubandApplication != null) {
      InputMethodManager imm = (InputMethodManager) mBaidubandApplication.getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(inputEditText.getWindowToken(), 0);
    }
  }

  @Override
  public void registerListener() { }

  /**
   * Runs when this page is selected in the parent pager and reloads the known deal quietly,
   * without force or a dialog. It is skipped when there is no id, or while resultReceived shows
   * that a history pick has already sent its own request.
   */
  @Override
  public void initBusiness() {
    String grouponId = model.getGrouponId();
    if (!TextUtils.isEmpty(grouponId) && !resultReceived) {
      requestGroupon(grouponId, false, false);
    }
  }

  /**
   * Every result hides the dialog and clears resultReceived. Code 0 redraws the deal; any other
   * code shows the message, returns to the empty view and clears the stored groupon history list.
   */
  private GrouponSelection.ResultCallback loadCallback = new GrouponSelection.ResultCallback() {

    @Override
    public void onResult(int resultCode, String resultMsg, Entity<?> data) {
      resultReceived = false;
      hideProgress();
      switch (resultCode) {
        case 0:
          updateDealDetail();
          break;

        default:
          ToastUtils.getInstance().show(mBaidubandApplication, resultMsg, Toast.LENGTH_SHORT);
          showEmptyView();
          AppPrefs.setGrouponHistoryList(mBaidubandApplication, null);
          break;
      }
    }
  };

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // Results reach here through the parent fragment's forwarding; results other than RESULT_OK
    // are ignored.
    if (resultCode == Activity.RESULT_OK) {
      resultReceived = true;
      GrouponHistory curDealVoucher = (GrouponHistory) data.getSerializableExtra("groupon_history");
      if (curDealVoucher != null) {
        String voucherId = curDealVoucher.mGrouponId;
        // The comparison has to come before setGrouponId, or it would always be false. E.g.
        // current id "100" and picked "200" give true, so a cache hit resets the voucher and the
        // refresh is forced.
        boolean isDiffDeal = !voucherId.equals(model.getGrouponId());
        model.setGrouponId(voucherId);

        // A cache hit draws the deal immediately and suppresses the progress dialog for the
        // request that follows.
        boolean read = cacheGroupon(voucherId, isDiffDeal);
        requestGroupon(voucherId, isDiffDeal, !read);
      }
    }
  }

  /**
   * Looks up the id in the deal map stored in AppPrefs. On a hit it copies the deal into the
   * model, restores its cache time when a non-empty one is stored, draws the detail and returns
   * true. When the map or the entry is missing it returns false and leaves the model unchanged.
   */
  private boolean cacheGroupon(String grouponId, boolean isDiffGroupon) {
    Map<String, Groupon> grouponMap = AppPrefs.getDealVoucherList(mBaidubandApplication);
    Map<String, String> timeMap = AppPrefs.getDealVoucherTime(mBaidubandApplication);

    if (grouponMap != null) {
      Groupon grouponModel = grouponMap.get(grouponId);
      if (grouponModel != null) {
        model.setGrouponId(grouponModel.getGrouponId());
        model.setGroupon(grouponModel);
        
        if (isDiffGroupon) {
          // The voucher resets to the first one only when the deal changed, so the same deal keeps
          // the user's choice. An empty voucher list leaves no voucher selected.
          Groupon.Voucher voucher = (grouponModel.getVoucherList() != null && grouponModel.getVoucherList().size() > 0) ? (Groupon.Voucher) grouponModel.getVoucherList().get(0) : null;
          model.setVoucher(voucher);
        }
        
        if (timeMap != null && !TextUtils.isEmpty(timeMap.get(grouponId))) {
          model.setCacheTime(Long.valueOf(timeMap.get(grouponId)));
        }
        showDealDetail();
        return true;
      }
    }

    return false;
  }

  @Override
  public void onDestroy() {
    // Resetting here means a pick whose result never arrived cannot keep blocking initBusiness on
    // this instance.
    resultReceived = false;
    super.onDestroy();
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.dealvoucher_clear_iv:
        inputEditText.setText("");
        break;
      case R.id.dealvoucher_refresh:
        // The input is trimmed, so " 123 " looks up "123"; blank input only shows an error toast.
        String grouponId = inputEditText.getText().toString().trim();
        boolean isNumber = grouponId.matches("[0-9]+");
        if (!TextUtils.isEmpty(grouponId)) {
          hideKeyboard();
          // Computed before cacheGroupon, which may overwrite the model id.
          boolean isDiffGroupon = !grouponId.equals(model.getGrouponId());

          // On a hit cacheGroupon has already set the model id from the cached deal, so the force
          // flag computed again for the request is false when that id equals the input; on a miss
          // it equals isDiffGroupon.
          boolean read = cacheGroupon(grouponId, isDiffGroupon);

          // Only show progress when cannot read cached voucher info
          requestGroupon(grouponId, !grouponId.equals(model.getGrouponId()), !read);
        } else {
          ToastUtils.getInstance().showResId(mBaidubandApplication, R.string.input_dealid_error, Toast.LENGTH_SHORT);
        }
        break;
      case R.id.deal_detail_tv:
        // Opens GrouponDetailFragment inside MultiActivity, passing a detail page address built
        // from the current id as its "url" value.
        Intent detailIntent = new Intent(getActivity(), MultiActivity.class);
        detailIntent.putExtra("fragment_class_name", GrouponDetailFragment.class.getCanonicalName());

        Bundle bundle = new Bundle();
        bundle.putString("url", "http://www.nuomi.com/?id=" + model.getGrouponId());
        detailIntent.putExtras(bundle);
        startActivity(detailIntent);
        break;
      case R.id.dealvoucher_history:
        Intent intent = new Intent(getActivity(), MultiActivity.class);
        intent.putExtra("fragment_class_name", GrouponHistoryFragment.class.getCanonicalName());
        // Started through the parent fragment, so the result reaches
        // RecommendFragment.onActivityResult, which forwards it back to this fragment.
        getParentFragment().startActivityForResult(intent, REQUEST_CODE_GROUPON_HISTORY);
        break;
    }
  }

  /**
   * The picked voucher becomes the selection, the detail and QR code are redrawn for it, and the
   * deal reloads quietly without force or a dialog; the toast names the voucher's track name.
   */
  @Override
  public void onVoucherClick(Groupon.Voucher voucher) {
    model.setVoucher(voucher);
    updateDealDetail();
    requestGroupon(model.getGrouponId(), false, false);
    ToastUtils.getInstance().show(mBaidubandApplication, "已选择：" + voucher.getTrackName(), Toast.LENGTH_SHORT);
  }

}
