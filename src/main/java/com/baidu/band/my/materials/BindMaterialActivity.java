/*
 * Scans QR codes and claims each scanned material code for a deal, a store or an app. The subject
 * comes from intent extras. handleDecode checks the scan and runs a request built by
 * buildClaimRequest. The request's handler shows the outcome, and resumeScanDelayed dismisses the
 * loading dialog and restarts decoding after a delay. A running count of successful claims is
 * shown in the scan tip.
 */
package com.baidu.band.my.materials;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.util.DensityUtils;
import com.baidu.band.common.view.BandProgressDialog;
import com.baidu.band.common.zxing.activity.CaptureActivity;
import com.baidu.band.common.zxing.camera.CameraManager;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.sapi2.SapiAccountManager;
import com.google.zxing.Result;

import java.util.concurrent.atomic.AtomicInteger;

public class BindMaterialActivity extends CaptureActivity {


    private BandProgressDialog progressDialog;
    private String dealId;
    private String dealName;
    private String dealStatus;
    private String merchantId;
    private String product;
    /**
     * Counts successful claims while this screen lives; the scan tip shows it after each success.
     */
    private AtomicInteger claimCount = new AtomicInteger(0);
    private TextView scanTipText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so the fields are already set when the base class
        // runs its setup. Each field stays null when its extra is absent.
        if (getIntent().hasExtra("deal_id")) {
            dealId = getIntent().getStringExtra("deal_id");
        }
        if (getIntent().hasExtra("deal_name")) {
            dealName = getIntent().getStringExtra("deal_name");
        }
        if (getIntent().hasExtra("deal_statu")) {
            dealStatus = getIntent().getStringExtra("deal_statu");
        }
        if (getIntent().hasExtra("merchant_id")) {
            merchantId = getIntent().getStringExtra("merchant_id");
        }
        if (getIntent().hasExtra("product")) {
            product = getIntent().getStringExtra("product");
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_qr_capture_bind_material_layout;
    }


    @Override
    public void initView() {
        super.initView();
        titleBar.setCurrentTitle("绑定物料");
        titleBar.setRightTextButton("");//默认无
        titleBar.setRightOnClickListener(null);

        scanTipText = (TextView) findViewById(R.id.qrcode_scan_tip2_text);

        // A product extra is required, since equals is called on it. "6" shows a fixed label and
        // hides the id and status rows. "5" relabels the rows for a store and shows merchantId.
        // Any other value shows the deal fields.
        if (product.equals("6")) {
            ((LinearLayout) findViewById(R.id.tuan_name).getParent()).getChildAt(0).setVisibility(View.GONE);
            setTextOrHide((TextView) findViewById(R.id.tuan_name),"绑定糯米app");
            setTextOrHide((TextView) findViewById(R.id.tuan_id),"");
            setTextOrHide((TextView) findViewById(R.id.tuan_statu),"");

            /*线下门店*/
        } else if (product.equals("5")) {
            ((TextView) ((LinearLayout) findViewById(R.id.tuan_id).getParent()).getChildAt(0)).setText("门店ID：");
            ((TextView) ((LinearLayout) findViewById(R.id.tuan_name).getParent()).getChildAt(0)).setText("门店名称：");
            ((TextView) ((LinearLayout) findViewById(R.id.tuan_statu).getParent()).getChildAt(0)).setText("门店状态：");
            setTextOrHide((TextView) findViewById(R.id.tuan_id), merchantId);
            setTextOrHide((TextView) findViewById(R.id.tuan_name), dealName);
            setTextOrHide((TextView) findViewById(R.id.tuan_statu), dealStatus);

        }else {
		 		setTextOrHide((TextView)findViewById(R.id.tuan_id), dealId);
		 		setTextOrHide((TextView)findViewById(R.id.tuan_name),dealName);
		 		setTextOrHide((TextView)findViewById(R.id.tuan_statu),dealStatus);
		 	}
    }

    @Override
    protected void onPause() {
        super.onPause();
        titleBar.setRightTextButton("");//默认无
    }

    /**
     * Hides the whole row (the view's parent) for null, empty or the literal "undefined";
     * otherwise it sets the text.
     */
    private void setTextOrHide(TextView tv, String text) {
        if (TextUtils.isEmpty(text)||text.equals("undefined")) {
            ((View) tv.getParent()).setVisibility(View.GONE);
        } else {
            tv.setText(text);
        }
    }

    @Override
    public void handleDecode(Result result, Bitmap barcode) {
        // The dialog stays up through the request. resumeScanDelayed dismisses it, either after
        // the response or at once for an invalid code.
        if (progressDialog == null) {
            progressDialog = BandProgressDialog.show(this, R.string.loading);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
        String content = result.getText();
        if (!TextUtils.isEmpty(content) && content.contains("qrcode/?id=")) {
            String codeId = content.substring(content.indexOf("=") + 1);
            if (!TextUtils.isEmpty(codeId)) {
                Task requesttemp = buildClaimRequest(dealId, merchantId, codeId, product);
                getRefactorController().getManager().runAsync(requesttemp);
                // Returning here skips the retry path; scanning resumes from the response handler
                // instead.
                return;
            }
        }
        Toast.makeText(this, "不是标准的物料，请重试！", Toast.LENGTH_SHORT).show();
        resumeScanDelayed();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        super.surfaceCreated(holder);
        Rect rect = CameraManager.get().getFramingRect();
        if (rect != null) {
            final View tipsView = this.findViewById(R.id.qrcode_scan_tip2_text);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) tipsView.getLayoutParams();
            // Places the tip 40dp above the top of the camera framing rectangle. The value -1 is
            // RelativeLayout.TRUE, so the margin is measured from the parent's top.
            params.topMargin = (int) (rect.top - DensityUtils.dp2px(40.0F));
            params.addRule(RelativeLayout.ALIGN_PARENT_TOP, -1);
            tipsView.setLayoutParams(params);
        }
    }

    /**
     * deal_id and merchant_id are sent only when non-empty, while code_id and product are always
     * added.
     */
    private Task buildClaimRequest(String dealId, String mid, String bddId, String product) {

        RequestParams requestParams = new RequestParams();
        AppEnvironment env = getRefactorController().getConfig();
        String sid = env.getSid();

        requestParams.add("app_version", env.getAppVersion());
        requestParams.add("bainuo_loaction", "0,0");
        requestParams.add("sid", sid);
        requestParams.add("BDUSS", AccountManager.getInstance(this).getBduss());
        requestParams.add("uid", SapiAccountManager.getInstance().getSession("uid"));
        if (!TextUtils.isEmpty(dealId)) {
            requestParams.add("deal_id", dealId);
        }
        if (!TextUtils.isEmpty(mid)) {
            requestParams.add("merchant_id", mid);
        }
        requestParams.add("code_id", bddId);
        requestParams.add("product", product);
        return new MaterialsRequest(getRefactorController(), requestParams, new ResponseHandler(this) {

            @Override
            public void onResult(int statusCode, String message, Entity<?> data) {
                // Status 0 means success: the counter is incremented and the tip shows the new
                // total. Any other status shows the message from the response. Both paths then
                // resume scanning.
                switch (statusCode) {
                    case 0:
                        Toast.makeText(getContext(), "认领成功", Toast.LENGTH_SHORT).show();
                        scanTipText.setText(Html.fromHtml(
                                "本次已经成功认领 <font color='#ff0000'><big>" + claimCount.incrementAndGet() + "</big>" + "</font> 个"));
                        break;
                    default:
                        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                        break;
                }
                resumeScanDelayed();
            }
        });
    }

    /**
     * Scanning restarts 3000 ms later, and not at all if the activity is finishing by then. With
     * no handler, the dialog is still dismissed but decoding is not restarted.
     */
    private void resumeScanDelayed() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        if (getHandler() != null) {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!(isFinishing())) {
                        getHandler().restartPreviewAndDecode();
                    }
                }
            }, 3000);
        }
    }
}
