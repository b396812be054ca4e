/*
 * Shows the detail page for a single transaction record passed in through the intent, and lets the
 * user act on it. The record is added to contentLayout as stacked sections: header, progress
 * nodes, detail rows, action buttons, link buttons and a help line. Button taps either start
 * payment through BaiduPay or send cancel, refund, receive-transfer or related-order requests
 * through PersonalBeanFactory beans. Results come back to handleResponse and handleFailure by bean
 * id. After a cancel or refund the record is changed in place and every section is rebuilt, and
 * finishFlag makes the page close on its next onResume.
 */
package com.baidu.wallet.personal.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pay.PayCallBack;
import com.baidu.apollon.base.widget.NetImageView;
import com.baidu.apollon.statistics.PayStatisticsUtil;
import com.baidu.apollon.utils.DisplayUtils;
import com.baidu.apollon.utils.GlobalUtils;
import com.baidu.apollon.utils.ResUtils;
import com.baidu.wallet.api.ResultPageStateListener;
import com.baidu.wallet.base.datamodel.AccountManager;
import com.baidu.wallet.base.datamodel.TransferRequest;
import com.baidu.wallet.base.widget.dialog.PromptDialog;
import com.baidu.wallet.base.widget.listview.BaseListAdapter;
import com.baidu.wallet.base.widget.listview.ViewMappingUtil;
import com.baidu.wallet.base.widget.listview.bind;
import com.baidu.wallet.base.widget.listview.internal.BindLayout;
import com.baidu.wallet.core.BaseActionBarActivity;
import com.baidu.wallet.core.beans.BeanRequestCache;
import com.baidu.wallet.core.utils.LogUtil;
import com.baidu.wallet.core.utils.WalletGlobalUtils;
import com.baidu.wallet.paysdk.api.BaiduPay;
import com.baidu.wallet.paysdk.lightapp.LightappBrowseActivity;
import com.baidu.wallet.paysdk.ui.WalletMobileResultActivity;
import com.baidu.wallet.personal.transfer.PersonalTransferManager;
import com.baidu.wallet.personal.beans.CancelTransBean;
import com.baidu.wallet.personal.beans.PersonalBeanFactory;
import com.baidu.wallet.personal.beans.RefundTransBean;
import com.baidu.wallet.personal.beans.RelateOrderQueryBean;
import com.baidu.wallet.personal.beans.ReceiveTransferBean;
import com.baidu.wallet.personal.datamodel.TransOrderListResponse;
import com.baidu.wallet.personal.datamodel.TransRelateOrderResponse;
import com.baidu.wallet.personal.datamodel.TransfRecvRequest;
import com.baidu.wallet.personal.ui.widget.BDProcessNodeView;
import com.baidu.wallet2.ResourceIds;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 交易的详情页面
 */
public class MyTransCenterDetailActivity extends BaseActionBarActivity {
	/**
	 * Vertical container that every section is appended to in initContent order; it is filled by
	 * ViewMappingUtil in init and emptied with removeAllViews before a rebuild.
	 */
	@bind("content_linear")
	LinearLayout contentLayout;

	/**
	 * Record being shown; every section reads it, and handleResponse changes its state fields
	 * before rebuilding the page.
	 */
	TransOrderListResponse.TransDataBean transData;
	/**
	 * Dialog ids passed to WalletGlobalUtils.safeShowDialog and matched in onPrepareDialog; 20
	 * asks the user to confirm closing the order.
	 */
	private final int confirmCloseDialogId = 20;
	/**
	 * Id 21 shows the record's off_msg with a single acknowledge button.
	 */
	private final int knowDialogId = 21;
	/**
	 * Kept in a field so that the id 9 response can mark this same object, which is also placed in
	 * BeanRequestCache, as gathered.
	 */
	TransfRecvRequest recvRequest;
	private LayoutInflater inflater;
	/**
	 * Set once a payment or cancel completes; onResume reads it to close the page after a result
	 * screen returns.
	 */
	private boolean finishFlag;

	@Override
	protected int onBindLayoutId() {
		return ResourceIds.LayoutRes.wallet_personal_trans_detail_content;
	}

	@Override
	protected void init(View root) {
		// Must run first so the @bind field contentLayout is filled before any section is added to
		// it.
		ViewMappingUtil.mapView(this, root);
		inflater = LayoutInflater.from(getActivity());

		// readIntentData calls finish() on a missing or wrong-typed extra but does not throw, so
		// the null check below is what stops the page from being built.
		readIntentData();
		if (transData == null) {
			return;
		}
		setupActionBar();
		initContent();
	}

	/**
	 * Order of these calls fixes the on-screen order of sections; handleResponse calls this again
	 * after clearing contentLayout to redraw a changed record.
	 */
	private void initContent() {
		addHeader();
		addProgressNodes();
		addDetailItems();
		addBottomButtons();
		addLinkButtons();
		addKefuView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Pay and cancel flows only set the flag, so the page closes when it comes back to the
		// foreground, for example after a result page is dismissed.
		if (finishFlag) {
			finish();
		}
	}

	/**
	 * Adds the progress node block only when the record carries progress data.
	 */
	private void addProgressNodes() {
		if (transData.progress != null) {
			// With attachToRoot true, inflate returns contentLayout itself, so the lookups below
			// search the whole content; the ids resolve to the newly added block because the page
			// holds one copy of it.
			View progressLayout = inflater.inflate(
					ResourceIds.LayoutRes.wallet_personal_trans_nodes_view,
					contentLayout, true);
			BDProcessNodeView processNodeView = (BDProcessNodeView) progressLayout
					.findViewById(ResourceIds.Id.proccess_node);
			processNodeView.setNode(transData.progress);
			View arrowView = progressLayout
					.findViewById(ResourceIds.Id.wallet_personal_refund_arrowrectangle);
			TextView msgView = (TextView) progressLayout
					.findViewById(ResourceIds.Id.wallet_personal_refund_result_msg);
			// The arrow and message box are shown only for a non-empty progress description;
			// otherwise the arrow is hidden and the message view keeps its layout text.
			if (!isStrEmpty(transData.progress.desc)) {
				msgView.setText(transData.progress.desc);
				arrowView.setVisibility(View.VISIBLE);
			} else {
				arrowView.setVisibility(View.GONE);
			}
		}
	}

	private void readIntentData() {
		Intent intent = getIntent();
		Serializable o = intent
				.getSerializableExtra("extra_trans_record");
		// A null extra fails the instanceof test too, so both a missing extra and one of another
		// type end up in finish().
		if (o != null && o instanceof TransOrderListResponse.TransDataBean) {
			transData = (TransOrderListResponse.TransDataBean) o;
		} else {
			finish();
		}
	}

	private void setupActionBar() {
		initActionBar("bd_wallet_trans_detail");
	}

	private void addHeader() {
		// header
		View header = inflater
				.inflate(
						ResourceIds.LayoutRes.wallet_personal_trans_detail_header,
						contentLayout, true);
		// As in addProgressNodes, header here is contentLayout, so these lookups search all
		// content added so far.
		TextView desc = (TextView) header.findViewById(ResourceIds.Id.bd_wallet_result_tip);
		desc.setText(transData.goods_desc);

		TextView result = (TextView) header.findViewById(ResourceIds.Id.bd_wallet_result);
		result.setText(transData.state_name);

		// State colour comes from OrderStateColorResolver, keyed by order type and state; the
		// related-orders list uses the same resolver.
		result.setTextColor(new OrderStateColorResolver(getActivity())
				.getStateColor(transData.order_type, transData.state));

		TextView price = (TextView) header.findViewById(ResourceIds.Id.bd_wallet_price);
		// Sign prefix from behav: 1 gives "-", 2 gives "+", 0 or any other value gives none; for
		// example behav 1 with goods_amount "12.50" shows "-12.50".
		String behavPre = "";
		if (transData.behav == 0) {
			behavPre = "";
		} else if (transData.behav == 1) {
			behavPre = "-";
		} else if (transData.behav == 2) {
			behavPre = "+";
		}
		price.setText(behavPre + transData.goods_amount);

		TextView save = (TextView) header.findViewById(ResUtils.id(this, "bd_wallet_save"));
		// The extra line shows fee_amount for order type 3 and save_amount for type 2, and only
		// when the amount is non-empty and greater than zero; for example "0.00" or "-1" hides it,
		// and every other order type hides it.
		if (transData.order_type == 3) { // 转账的费用
			if (TextUtils.isEmpty(transData.fee_amount)
					|| new BigDecimal(transData.fee_amount)
							.compareTo(BigDecimal.ZERO) <= 0) {
				save.setVisibility(View.GONE);
			} else {
				save.setText(String.format(ResUtils.getString(mAct,
						"bd_wallet_save_yuan_trans"), transData.fee_amount));
			}
		} else if (transData.order_type == 2) {
			if (TextUtils.isEmpty(transData.save_amount)
					|| new BigDecimal(transData.save_amount)
							.compareTo(BigDecimal.ZERO) <= 0) {
				save.setVisibility(View.GONE);
			} else {
				save.setText(String.format(
						ResUtils.getString(mAct, "bd_wallet_save_yuan"),
						transData.save_amount));
			}
		} else {
			save.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPrepareDialog(int id, Dialog dlg) {
		// Dialogs are built elsewhere and only filled in here, each time before they are shown, so
		// the message and handlers always reflect the current transData.
		if (id == confirmCloseDialogId) {
			PromptDialog dialog = (PromptDialog) dlg;
			dialog.setMessage(ResUtils.getString(mAct,
					"bd_wallet_confirm_colose_trans"));
			dialog.setPositiveBtn(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					WalletGlobalUtils.safeDismissDialog(mAct, confirmCloseDialogId);
					// Type 3 subtype 2 goes to the refund bean (id 3) and all other orders to the
					// cancel bean (id 2); handleResponse treats both ids the same.
					if (transData.order_type == 3
							&& transData.order_subtype == 2) {
						refundTrans();
					} else {
						cancelTrans();
					}
				}
			});
		} else if (id == knowDialogId) {
			PromptDialog dialog = (PromptDialog) dlg;
			dialog.setMessage(transData.off_msg);
			dialog.hideNegativeButton();
			dialog.setPositiveBtn(
					ResUtils.getString(mAct, "ebpay_know"),
					new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							WalletGlobalUtils.safeDismissDialog(mAct, knowDialogId);
						}
					});
		} else {
			super.onPrepareDialog(id, dlg);
		}

	}

	/**
	 * Sends a cancel request for order_no with the user's token; the loading dialog stays up until
	 * handleResponse or handleFailure closes it.
	 */
	private void cancelTrans() {
		showLoadingDialog();
		// 取消转账的订单
		CancelTransBean cancelBean = (CancelTransBean) PersonalBeanFactory
				.getInstance().getBean(mAct, 2,
						"MyTransCenterDetailActivity");
		cancelBean.setOrderInfo(transData.order_no,
				AccountManager.getInstance(mAct).getBfbToken());
		cancelBean.setResponseCallback(this);
		cancelBean.execBean();
	}

	/**
	 * Same shape as cancelTrans but through bean id 3.
	 */
	private void refundTrans() {
		showLoadingDialog();
		RefundTransBean refundBean = (RefundTransBean) PersonalBeanFactory
				.getInstance().getBean(mAct, 3,
						"MyTransCenterDetailActivity");
		refundBean.setOrderInfo(transData.order_no,
				AccountManager.getInstance(mAct).getBfbToken());
		refundBean.setResponseCallback(this);
		refundBean.execBean();
	}

	private void addBottomButtons() {
		// Inflated with no parent, so the buttons show only if one of the branches below adds the
		// view; when neither branch matches, the listeners are still set but nothing is displayed.
		View bottom = inflater.inflate(ResourceIds.LayoutRes.wallet_personal_trans_detail_bottombtns, null);

		Button payBtn = (Button) bottom.findViewById(ResUtils.id(mAct,
				"bd_wallet_pay"));
		Button cancelTransBtn = (Button) bottom
				.findViewById(ResourceIds.Id.bd_wallet_close_trans);

		// Type 3, state 9, subtype 3 shows a single receive button; otherwise a state 1 record
		// with a non-empty pay_url shows the pay button.
		if (transData.order_type == 3 && transData.state == 9
				&& transData.order_subtype == 3) {
			// 转帐确认收款
			payBtn.setText(ResourceIds.StringIds.wallet_transfer_sure_receive);
			cancelTransBtn.setVisibility(View.GONE);
			contentLayout.addView(bottom);
		} else if (transData.state == 1 && !isStrEmpty(transData.pay_url)) {
			// 1 需要支付的订单
			payBtn.setText(ResourceIds.StringIds.bd_wallet_confirm_pay);
			// Inside this branch state is always 1, so the close button appears for every type 3
			// order and stays hidden for all other types.
			if (transData.order_type == 3 && transData.state == 1) {
				cancelTransBtn.setVisibility(View.VISIBLE);
			} else {
				cancelTransBtn.setVisibility(View.GONE);
			}
			contentLayout.addView(bottom);
		}
		payBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// A type 3 order with a non-empty off_msg shows dialog 21 instead of paying; every
				// other case goes to payOrder and logs a statistics event.
				if (TextUtils.isEmpty(transData.off_msg)
						|| transData.order_type != 3) {
					payOrder();
					PayStatisticsUtil.getInstance().onEventWithValue(
							"transRecordConfirmPay", "confirmPay");
				} else {
					// 转账下架
					WalletGlobalUtils.safeShowDialog(mAct, knowDialogId, "");
				}
			}
		});
		cancelTransBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				WalletGlobalUtils.safeShowDialog(mAct, confirmCloseDialogId, "");
			}
		});
	}

	/**
	 * Picks the pay_from value by order type and subtype and passes it to BaiduPay.doPay; type 2
	 * subtype 1 gives pay_from_huafei and subtype 2 gives pay_from_traffic.
	 */
	private void payOrder() {
		Map<String, String> reqParams = new HashMap<String, String>();
		if (transData.order_type == 2 && transData.order_subtype == 1) {
			// 话费充值
			reqParams.put("pay_from", "pay_from_huafei");
		} else if (transData.order_type == 2 && transData.order_subtype == 2) {
			reqParams.put("pay_from", "pay_from_traffic");
		} else if (transData.order_type == 3) {
			// Type 3 subtypes 1 and 2 cache a TransferRequest with the subtype under
			// "request_id_transfer" before paying; subtype 3 at state 9 goes to receiveTransfer
			// and returns without calling doPay.
			if (transData.order_subtype == 1 || transData.order_subtype == 2) {
				TransferRequest transferRequest = new TransferRequest();
				transferRequest.mTransferType = transData.order_subtype;
				BeanRequestCache.getInstance().addBeanRequestToCache(
						"request_id_transfer", transferRequest);
				reqParams.put("pay_from", "pay_from_zhuanzhang");
			} else if (transData.order_subtype == 3
					&& transData.state == 9) {
				// 转账待接收
				receiveTransfer();
				return;
			}
		}
		// With an empty pay_url nothing is started, even when a pay_from value was set above.
		if (!isStrEmpty(transData.pay_url)) {
			BaiduPay.getInstance().doPay(mAct, transData.pay_url,
					new PayCallBack() {
						@Override
						public void onPayResult(int result, String desc) {
							LogUtil.d("rsult=" + result + "#desc=" + desc);
							// Result 0 calls finishWithResult and sets finishFlag; for type 2
							// subtype 1 with an order_no and isGotoResultActivity true, this waits
							// until the result page is confirmed.
							if (result == 0) {
								if (transData != null
										&& transData.order_type == 2
										&& transData.order_subtype == 1
										&& !TextUtils
												.isEmpty(transData.order_no)
										&& transData
												.isGotoResultActivity()) {
									WalletMobileResultActivity
											.gotoBusniessResultPage(
													getActivity(),
													transData.order_subtype == 1,
													transData.order_no,
													transData.pay_desc,
													false,
													new ResultPageStateListener() {

														@Override
														public void onConfirm() {
															finishWithResult();
															finishFlag = true;
														}

													});
								} else {
									finishWithResult();
									finishFlag = true;
								}
							} else if (result == 1) {
								// Result 1 shows the ebpay_paying_2 toast and sets finishFlag,
								// going through the result page first for any type 2 order that
								// has an order_no and isGotoResultActivity true; unlike result 0,
								// setResult is not called.
								if (transData.order_type == 2
										&& !TextUtils
												.isEmpty(transData.order_no)
										&& transData
												.isGotoResultActivity()) {
									WalletMobileResultActivity
											.gotoBusniessResultPage(
													getActivity(),
													transData.order_subtype == 1,
													transData.order_no,
													transData.pay_desc, true,
													new ResultPageStateListener() {

														@Override
														public void onConfirm() {
															GlobalUtils
																	.toast(mAct,
																			ResUtils.getString(
																					mAct,
																					"ebpay_paying_2"));
															finishFlag = true;
														}

													});
								} else {
									GlobalUtils
									.toast(mAct,
											ResUtils.getString(
													mAct,
													"ebpay_paying_2"));
									finishFlag = true;
								}
							} else {
								// Any result other than 0 or 1 only shows the cancel toast and
								// leaves the page open.
								GlobalUtils
										.toast(
												mAct,
												ResUtils.getString(mAct,
														"ebpay_cancel_pay"));
							}
						}

						@Override
						public boolean isHideLoadingDialog() {
							return true;
						}
					}, reqParams);
		}
	}

	/**
	 * Builds a TransfRecvRequest from the record; what happens next depends on received_flag, and
	 * any value other than "0" or "1" builds the request but sends nothing.
	 */
	private void receiveTransfer() {
		// 接收转账
		recvRequest = new TransfRecvRequest();
		// Drops the first character when the amount contains a sign, for example "+100.00" becomes
		// "100.00"; an unsigned amount leaves recvAmount unset.
		if (transData.goods_amount.contains("+")
				|| transData.goods_amount.contains("-")) {
			recvRequest.recvAmount = transData.goods_amount.substring(1);
		}
		recvRequest.idt = transData.order_no;
		recvRequest.recv_card_num = transData.recv_card_num;
		// For flag "0", the request with the receiver's mobile is cached under
		// "request_id_tranfer_recv" and PersonalTransferManager runs the receive flow.
		if ("0".equals(transData.received_flag)) {
			recvRequest.phone = transData.recv_mobile;
			BeanRequestCache.getInstance().addBeanRequestToCache(
					"request_id_tranfer_recv", recvRequest);
			PersonalTransferManager.getInstance().startReceive(mAct, null);
		} else if ("1".equals(transData.received_flag)) {
			// For flag "1", the request is cached with a fixed sms_code and sent through bean id
			// 9, whose success handleResponse finishes by marking recvRequest.
			showLoadingDialog();
			recvRequest.sms_code = "000000";
			BeanRequestCache
					.getInstance()
					.addBeanRequestToCache(
							"request_id_tranfer_recv",
							recvRequest);
			ReceiveTransferBean receiveTransferBean = (ReceiveTransferBean) PersonalBeanFactory
					.getInstance().getBean(mAct,
							9,
							getClass().getSimpleName());
			receiveTransferBean.setResponseCallback(this);
			receiveTransferBean.execBean();
		}
	}

	/**
	 * Only sets result code 0 with an empty intent; the page actually closes later through
	 * finishFlag in onResume.
	 */
	private void finishWithResult() {
		Intent intent = new Intent();
		setResult(0, intent);
	}

	/**
	 * 底部的链接按钮
	 */
	private void addLinkButtons() {
		// Reuses the bottom-buttons layout: link_button[0] labels the primary button and [1] the
		// secondary one, and entries after index 1 are ignored. With a single entry the secondary
		// button is hidden.
		if (transData.link_button != null && transData.link_button.length != 0) {
			View bottom = inflater.inflate(ResourceIds.LayoutRes.wallet_personal_trans_detail_bottombtns, null);
			contentLayout.addView(bottom);
			Button payBtn = (Button) bottom.findViewById(ResUtils.id(mAct,
					"bd_wallet_pay"));
			payBtn.setText(transData.link_button[0].name);
			payBtn.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PayStatisticsUtil.onEventWithValue(
							"myTradeFengchaoButtonClick", "0");
					LightappBrowseActivity.startLightApp(getActivity(),
							transData.link_button[0].url, true, true);
				}
			});
			Button cancelTransBtn = (Button) bottom
					.findViewById(ResourceIds.Id.bd_wallet_close_trans);
			// Each button logs its index ("0" or "1") as the event value and opens that entry's
			// url in LightappBrowseActivity.
			if (transData.link_button.length >= 2) {
				cancelTransBtn.setText(transData.link_button[1].name);
				cancelTransBtn.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						PayStatisticsUtil.onEventWithValue(
								"myTradeFengchaoButtonClick", "1");
						LightappBrowseActivity.startLightApp(getActivity(),
								transData.link_button[1].url, true, true);
					}
				});
			} else {
				cancelTransBtn.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * The zero-height view with weight 1 takes up the space left in contentLayout, pushing the
	 * help line added after it to the end of the page.
	 */
	private void addKefuView() {
		View spaceView = new View(getActivity());
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, 0);
		lp.weight = 1;
		contentLayout.addView(spaceView, lp);
		View kefuView = inflater
				.inflate(
						ResourceIds.LayoutRes.wallet_personal_trans_detail_kefu,
						null, false);
		TextView kefu = (TextView) kefuView.findViewById(ResUtils.id(mAct, "bd_wallet_kefu"));
		// 退款订单特殊处理
		if (transData.order_type == 8) {
			// Order type 8 gets a fixed refund-help label that opens a help page in
			// LightappBrowseActivity; other types get the help line only when service_tel is
			// non-empty.
			kefu.setText(getResources().getString(
					ResourceIds.StringIds.bd_wallet_trans_refund_help));
			kefu.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					LightappBrowseActivity.startLightApp(getActivity(),
							"https://pay.example/hd/refund_help?hideShare=1",
							true, true);
				}
			});
			contentLayout.addView(kefuView);
		} else {
			if (!TextUtils.isEmpty(transData.service_tel)) {
				kefu.setText(String.format(
						ResUtils.getString(mAct, "bd_wallet_kefu"),
						transData.service_tel));
				kefu.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// Opens the dialer with the number filled in, without placing a call; any
						// exception, for example when no app handles the intent, is caught and
						// only printed.
						try {
							startActivity(new Intent("android.intent.action.DIAL", Uri
									.parse("tel:" + transData.service_tel)));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				contentLayout.addView(kefuView);
			}
		}
	}

	/**
	 * 将#之间的文字换成指定颜色
	 */
	private SpannableStringBuilder buildHighlightText(String text,
			int highLigtTextColor) {
		// Empty or null text returns null, which leaves the description view with null text.
		if (TextUtils.isEmpty(text)) {
			return null;
		}
		SpannableStringBuilder textBuilder = new SpannableStringBuilder();
		int start = 0;
		int end = 0;

		// Each pass copies the plain text up to the next '#' and then colours the text up to the
		// matching '#'. For example "a#b#c" gives "a", then a coloured "b", then "c", with the '#'
		// marks removed.
		for (int i = 0; i < text.length(); i++) {

			if ((start = text.indexOf('#', i)) == -1) {
				textBuilder.append(text.substring(i));
				break;
			}
			textBuilder.append(text.substring(i, start));
			// An opening '#' with no closing one has its remaining text added uncoloured and the
			// lone '#' dropped, so "a#b" gives "ab".
			if ((end = text.indexOf('#', start + 1)) == -1) {
				textBuilder.append(text.substring(start + 1));
				break;
			}
			SpannableString spannableString = new SpannableString(
					text.substring(start + 1, end));
			ForegroundColorSpan colorSpan = new ForegroundColorSpan(
					highLigtTextColor);
			// Span length end - start - 1 is the length of the text between the two '#' marks, so
			// the colour covers the whole highlighted part.
			spannableString.setSpan(colorSpan, 0, end - start - 1,
					Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
			textBuilder.append(spannableString);
			// Setting i to the closing '#' means the loop's i++ resumes scanning just after it.
			i = end;
		}

		return textBuilder;
	}

	/**
	 * 详情数据的展示
	 */
	private void addDetailItems() {
		// Each scene_info entry becomes a title row, and any #-marked part of its description is
		// shown in the text6 colour.
		if (transData.scene_info != null && transData.scene_info.length > 0) {
			for (TransOrderListResponse.SceneInfoBean item : transData.scene_info) {
				DetailItemView dv = DetailItemView
						.create(getActivity());
				dv.setTitleAndDesc(item.title, buildHighlightText(item.desc,
						getResources().getColor(
								ResourceIds.Color2.wallet_base_font_text6Color)));
				contentLayout.addView(dv);
			}
		}
		// 显示左侧图片+标题+描述+右侧图标
		if (transData.goods_details != null
				&& !isStrEmpty(transData.goods_details.goods_url)
				&& !isStrEmpty(transData.goods_details.sp_title)) {
			// The goods row needs both goods_url and sp_title; it shows sp_icon on the left and an
			// arrow on the right, and a tap opens goods_url.
			DetailItemView dv = DetailItemView
					.create(getActivity());
			dv.setImages(
					transData.goods_details.sp_icon,
					getResources()
							.getDrawable(
									ResourceIds.Drawable2.wallet_personal_trans_detail_right_bow));
			dv.setTitleAndDesc(transData.goods_details.sp_title,
					transData.goods_details.query_goods_url_desc);
			dv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					PayStatisticsUtil.getInstance().onEvent(
							"myTradeOrderDetailEntranceClick");
					LightappBrowseActivity.startLightApp(getActivity(),
							transData.goods_details.goods_url, true, true);
				}
			});
			contentLayout.addView(dv);
			addSpacer();
		}
		// Each remaining fixed-label row is added only when its field is non-empty.
		if (!isStrEmpty(transData.sp_name)) {
			DetailItemView dv = DetailItemView
					.create(getActivity());
			dv.setTitleAndDesc("商户名称", transData.sp_name);
			contentLayout.addView(dv);
			addSpacer();
		}
		if (!isStrEmpty(transData.pay_info)) {
			DetailItemView dv = DetailItemView .create(getActivity());
			dv.setTitleAndDesc("支付方式", transData.pay_info);
			contentLayout.addView(dv);
			addSpacer();
		}
		if (!isStrEmpty(transData.create_time)) {
			DetailItemView dv = DetailItemView
					.create(getActivity());
			dv.setTitleAndDesc("交易时间", transData.create_time);
			contentLayout.addView(dv);
			addSpacer();
		}
		if (!isStrEmpty(transData.trans_di)) {
			DetailItemView dv = DetailItemView
					.create(getActivity());
			dv.setTitleAndDesc("交易单号", transData.trans_di);
			contentLayout.addView(dv);
			addSpacer();
		}
		addRelateOrderItem();
		addMoreInfoItems();
	}

	/**
	 * 添加相关订单
	 */
	private void addRelateOrderItem() {
		// The related-order row is added whenever relate_order is present; tapping it sends
		// query_str through loadRelateOrders.
		if (transData.relate_order != null) {
			DetailItemView dv = DetailItemView.create(getActivity());
			dv.setTitleAndDesc(transData.relate_order.title,
					transData.relate_order.query_desc);
			dv.setImages(
					null,
					getResources()
							.getDrawable(
									ResourceIds.Drawable2.wallet_personal_trans_detail_right_bow));
			dv.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PayStatisticsUtil.getInstance().onEvent(
							"myTradeRelatedOrderListClick");
					loadRelateOrders(transData.relate_order.query_str);
				}
			});
			contentLayout.addView(dv, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
		}
	}

	/**
	 * Requests related orders with bean id 528; handleResponse passes the reply to
	 * showRelateOrders.
	 */
	private void loadRelateOrders(String query_str) {
		showLoadingDialog();
		RelateOrderQueryBean relateOrder = (RelateOrderQueryBean) PersonalBeanFactory
				.getInstance().getBean(
						getActivity(),
						528,
						getClass().getSimpleName());
		relateOrder.setQueryStr(query_str);
		relateOrder.setResponseCallback(this);
		relateOrder.execBean();
	}

	private void addSpacer() {
	}

	private void addMoreInfoItems() {
		// All three rows are created up front because the expand row's click handler has to reach
		// dv3 and dv4.
		final DetailItemView dv2 = DetailItemView.create(getActivity());
		final DetailItemView dv3 = DetailItemView.create(getActivity());
		final DetailItemView dv4 = DetailItemView.create(getActivity());
		// Only when both fields are present is the "more" row shown with type and order number
		// hidden; a tap reveals both and hides the "more" row. With only one field present, its
		// row shows directly.
		if (!isStrEmpty(transData.trans_type_name)
				&& !isStrEmpty(transData.order_no)) {
			dv2.setTitleAndDesc("更多交易详情", "查看");
			dv2.setImages(
					null,
					getResources()
							.getDrawable(
									ResourceIds.Drawable2.wallet_personal_trans_arrow_down_more_info));
			dv3.setVisibility(View.GONE);
			dv4.setVisibility(View.GONE);
			dv2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dv3.setVisibility(View.VISIBLE);
					dv4.setVisibility(View.VISIBLE);
					dv2.setVisibility(View.GONE);
				}
			});
			contentLayout.addView(dv2);
			addSpacer();
		}
		if (!isStrEmpty(transData.trans_type_name)) {
			dv3.setTitleAndDesc("交易类型", transData.trans_type_name);
			contentLayout.addView(dv3);
			addSpacer();
		}
		if (!isStrEmpty(transData.order_no)) {
			dv4.setTitleAndDesc("商户单号", transData.order_no);
			contentLayout.addView(dv4);
			addSpacer();
		}
	}

	@Override
	public void handleResponse(int id, Object response, String statusDesc) {
		// Ids 528, 2, 3 and 9 are handled here; a refund (3) closes the order like a cancel (2).
		if (id == 528) {
			closeLoadingDialog();
			showRelateOrders((TransRelateOrderResponse) response);
		} else if (id == 2 || id == 3) {
			closeLoadingDialog();
			// 订单已取消
			finishWithResult();
			finishFlag = true;
			// 刷新页面
			transData.state = 5;
			transData.state_name = ResUtils.getString(mAct,
					"bd_wallet_trans_cancel");
			contentLayout.removeAllViews();
			initContent();
		} else if (id == 9) {
			closeLoadingDialog();
			// Marks the request object kept from receiveTransfer as gathered before
			// PersonalTransferManager shows the receive result.
			recvRequest.isGatheringSuccess = true;
			PersonalTransferManager.getInstance().showReceiveResult(mAct, null);
		}
	}

	@Override
	public void handleFailure(int id, int errorNo, String errorMsg) {
		super.handleFailure(id, errorNo, errorMsg);
		closeLoadingDialog();
		// Used for failures from every bean id, not only closing; an empty server message falls
		// back to the close-failed string.
		String msg = TextUtils.isEmpty(errorMsg) ? ResUtils.getString(mAct,
				"bd_wallet_close_trans_fail") : errorMsg;
		GlobalUtils.toast(mAct, msg);
	}

	private void showRelateOrders(TransRelateOrderResponse response) {
		if (response != null) {
			// An empty list only shows a toast, and its text depends on whether this is a refund
			// record (type 8).
			if (response.trans_info == null || response.trans_info.length == 0) {
				if (transData.order_type == 8) {
					GlobalUtils.toast(mAct, "原始交易已删除");
				} else {
					GlobalUtils.toast(mAct, "退款交易已删除");
				}
			} else {
				if (transData.order_type == 8 && response.trans_info.length == 1) {
					// For a refund order with a single original trade, its detail opens directly
					// and no dialog is shown.
					// 仅有一条原始交易则跳过对话框直接进入详情
					Intent intent = getStartIntent(getActivity(),
							response.trans_info[0]);
					startActivity(intent);
				} else {
					// Otherwise the list is shown in a full-width dialog with a count title, and
					// tapping an item opens its detail page and dismisses the dialog.
					final Dialog dialog = new Dialog(getActivity(),
							ResUtils.style(getActivity(), "EbpayPromptDialog"));

					dialog.setContentView(ResourceIds.LayoutRes.wallet_personal_order_list_dialog);
					ListView lv = (ListView) dialog.findViewById(ResourceIds.Id.listview);
					TextView tv = (TextView) dialog.findViewById(ResourceIds.Id.tv_title);
					tv.setText(String.format("当前有%s笔关联交易",
							response.trans_info.length));
					DetailRelateAdapter adapter = new DetailRelateAdapter(
							getActivity());
					lv.setAdapter(adapter);
					// 七条及以上时只显示6.5行的高度
					if (response.trans_info.length >= 7) {
						// From seven items up, the list height is capped at 6.5 times one measured
						// row, so a 48 px row gives 312 px and the half row shows there is more to
						// scroll.
						View listItemView = LayoutInflater.from(getActivity())
								.inflate(
										ResourceIds.LayoutRes.wallet_personal_detail_dialog_item,
										new FrameLayout(getActivity()), true);
						listItemView.measure(
								View.MeasureSpec.makeMeasureSpec(0,
										View.MeasureSpec.UNSPECIFIED),
								View.MeasureSpec.makeMeasureSpec(0,
										View.MeasureSpec.UNSPECIFIED));
						LogUtil.d("showRelateListDialog",
								"item height:" + listItemView.getMeasuredHeight());

						LinearLayout.LayoutParams lvLayoutParams = (LinearLayout.LayoutParams) lv
								.getLayoutParams();
						lvLayoutParams.height = (int) (listItemView.getMeasuredHeight() * 6.5f);

						LogUtil.d("showRelateListDialog", "listview height:"
								+ lvLayoutParams.height);
					}
					// Copies the whole trans_info array into a new ArrayList for the adapter.
					adapter.initList(new ArrayList<TransOrderListResponse.TransDataBean>(Arrays
							.asList(response.trans_info).subList(0,
									response.trans_info.length)));
					lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
						@Override
						public void onItemClick(AdapterView<?> parent,
								View view, int position, long id) {
							TransOrderListResponse.TransDataBean data = (TransOrderListResponse.TransDataBean) parent
									.getAdapter().getItem(position);
							Intent intent = getStartIntent(getActivity(), data);
							startActivity(intent);
							dialog.dismiss();
						}
					});

					dialog.setCanceledOnTouchOutside(true);

					Window window = dialog.getWindow();
					WindowManager.LayoutParams lp = window.getAttributes();
					// Makes the window as wide as the display and sets y to half of the display
					// height minus lp.height.
					lp.width = DisplayUtils.getDisplayWidth(getActivity());
					lp.y = (DisplayUtils.getDisplayHeight(getActivity()) - lp.height) / 2;
					window.setAttributes(lp);
					window.setWindowAnimations(ResUtils.style(getActivity(),
							"DialogWindowAnim"));
					dialog.show();
				}
			}
		}
	}

	/**
	 * Packs the record under the same "extra_trans_record" key that readIntentData reads; related
	 * orders use it to open another instance of this page.
	 */
	public static Intent getStartIntent(Context context,
			TransOrderListResponse.TransDataBean data) {
		Intent intent = new Intent(context, MyTransCenterDetailActivity.class);
		intent.putExtra("extra_trans_record", data);
		return intent;
	}

	@BindLayout("wallet_personal_detail_dialog_item")
	static class DetailItemViewHolder extends BaseListAdapter.BaseViewHolder {
		@bind("tv_name")
		TextView nameView;

		@bind("tv_state")
		TextView stateView;

		@Override
		public void setView(Object data, int position, Context context,
				BaseListAdapter adapter) {
			bindData((TransOrderListResponse.TransDataBean) data, position, context,
					adapter);
		}

		public void bindData(TransOrderListResponse.TransDataBean data, int position,
				Context context, BaseListAdapter<TransOrderListResponse.TransDataBean> adapter) {
			nameView.setText(data.goods_name);
			stateView.setText(data.state_name);
			stateView.setTextColor(new OrderStateColorResolver(context)
					.getStateColor(data.order_type, data.state));
		}
	}

	/**
	 * Adapter for the related-orders list that registers DetailItemViewHolder as its only row
	 * holder.
	 */
	static class DetailRelateAdapter extends
			BaseListAdapter<TransOrderListResponse.TransDataBean> {
		public DetailRelateAdapter(Context context) {
			super(context);
		}

		@Override
		public void onBindViewHolder(List<Class<?>> holderList) {
			holderList.add(DetailItemViewHolder.class);
		}
	}

	/**
	 * One title and description row with optional left and right images, used for every detail
	 * line on the page.
	 */
	static class DetailItemView extends FrameLayout {

		public static DetailItemView create(Context context) {
			return new DetailItemView(context);
		}

		@bind("tv_name")
		TextView titleView;

		@bind("tv_des")
		TextView descView;

		@bind("img_left")
		NetImageView leftImage;

		@bind("img_right")
		ImageView rightImage;

		public DetailItemView(Context context) {
			super(context);
			initView();
		}

		private void initView() {
			LayoutInflater.from(getContext()).inflate(ResourceIds.LayoutRes.wallet_personal_trans_detail_listitem, this, true);
			ViewMappingUtil.mapView(this, this);
			rightImage.setVisibility(View.GONE);
			leftImage.setVisibility(View.GONE);
		}

		public void setTitleAndDesc(CharSequence title, CharSequence desc) {
			titleView.setText(title);
			descView.setText(desc);
		}

		public void setImages(String leftImageUrl, Drawable rightDrawable) {
			// The logo is set first as a placeholder, so the left image shows it while setImageUrl
			// loads a non-empty URL; an empty URL hides the image, and a null drawable hides the
			// right image.
			leftImage.setImageDrawable(getResources().getDrawable(ResourceIds.Drawable2.wallet_base_authorize_wallet_logo));
			if (TextUtils.isEmpty(leftImageUrl)) {
				leftImage.setVisibility(View.GONE);
			} else {
				leftImage.setVisibility(View.VISIBLE);
				leftImage.setImageUrl(leftImageUrl);
			}
			if (rightDrawable == null) {
				rightImage.setVisibility(View.GONE);
			} else {
				rightImage.setVisibility(View.VISIBLE);
				rightImage.setImageDrawable(rightDrawable);
			}
		}
	}
}
