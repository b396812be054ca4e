package com.baidu.band.my.member.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.view.AchieveListPopupWindow;
import com.baidu.band.common.view.AlertEditTextPanelView;
import com.baidu.band.common.view.AlertPanelView;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.common.view.SpinnerButton;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.my.alliance.model.AllianceMemberStatusList;
import com.baidu.band.my.member.request.AllianceMemberListRequest;
import com.baidu.band.my.member.request.AllianceMemberPageRequest;
import com.baidu.band.my.member.request.AllianceMemberStatusRequest;
import com.baidu.band.my.member.request.MemberDeleteRequest;
import com.baidu.band.my.member.request.MemberInviteRequest;
import com.baidu.band.my.member.request.MemberQuitRequest;
import com.baidu.band.my.member.request.MemberTransferRequest;
import com.baidu.band.my.member.request.MemberUpdateRequest;
import com.baidu.band.my.member.model.AllianceMemberList;
import com.baidu.band.my.memberachievement.fragment.MemberAchievementFragment;
import com.baidu.band.my.personal.model.MyAccount;

import java.util.ArrayList;
import java.util.List;

public class OfflineAllianceManagerFragment extends ListFragmentContainerWithTitle<AllianceMemberList.AllianceMember> {

    private final List<AllianceMemberStatusList.AllianceMemberStatus> mStatusList =
            new ArrayList<AllianceMemberStatusList.AllianceMemberStatus>();

    private LinearLayout mTitlebarLeftBtn;
    private SpinnerButton mCategorySp;
    private AchieveListPopupWindow mAchPopupwindow;

    private AllianceMemberStatusList.AllianceMemberStatus mSelectedStatus =
            AllianceMemberStatusList.AllianceMemberStatus.ALL;
    private CommonDialog mCommonDialog;

    private Task mRefreshTask;

    @Override
    public int getTitleLayout() {
        return R.layout.fragment_alliance_titlebar;
    }

    @Override
    public void initView() {
        super.initView();
        bindViews();

        Drawable divider = AppContext.getDrawable(R.drawable.transparent);
        Drawable listSelector = AppContext.getDrawable(R.drawable.bg_item_list);

        setDivider(divider, AppContext.getDimen(R.dimen.alliance_manage_item_margin));
        setListSelector(listSelector);
    }

    private void bindViews() {
        mTitlebarLeftBtn = (LinearLayout) getView().findViewById(R.id.main_titlebar_left_btn);
        mCategorySp = (SpinnerButton) getView().findViewById(R.id.category_spinner);
        mCategorySp.setContent(mSelectedStatus.getStatusName());

        View popupView = LayoutInflater.from(mBaidubandApplication).inflate(R.layout.common_listview, null);
        mAchPopupwindow = new AchieveListPopupWindow(popupView, 0, 0);
        mAchPopupwindow.setAdapter(new StatusAdapter(mBaidubandApplication, R.layout.textview_item,
                mStatusList));
    }

    @Override
    public void registerListener() {
        super.registerListener();
        mTitlebarLeftBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        mCategorySp.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mAchPopupwindow.showAsDropDown(mCategorySp);
            }
        });

        mAchPopupwindow.setItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mSelectedStatus = (AllianceMemberStatusList.AllianceMemberStatus) parent.getItemAtPosition(
                        position);
                mCategorySp.setContent(mSelectedStatus.getStatusName());
                ((StatusAdapter) (mAchPopupwindow.getAdapter())).setSelectedPosition(position);
                onPullDownToRefresh();
            }
        });

    }

    @Override
    public ViewBindingAdapter initAdapter() {
        return new ViewBindingAdapter<AllianceMemberList.AllianceMember>(getActivity()) {
            @Override
            protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
                return position != 0 && convertView instanceof AllianceMemberItemView2;
            }

            @Override
            protected ItemBinder<AllianceMemberList.AllianceMember> createItemView(int position, View convertView, ViewGroup parent) {
                return getItem(position) instanceof AllianceMemberList.AllianceMember ?
                        new AllianceMemberItemView2(getContext(), mItemActionListener) : null;
            }
        };
    }

    @Override
    public void initBusiness() {
        loadStatuses();

        onPullDownToRefresh();
    }

    @Override
    public void onPullDownToRefresh() {
        loadPage(0);
    }

    @Override
    public void onPullUpToRefresh() {
        loadPage(1);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {

    }

    public static interface ItemActionListener {
        void onAction(int action, Object data);
    }

    private final ItemActionListener mItemActionListener = new ItemActionListener() {
        @Override
        public void onAction(final int action, Object data) {
            final AllianceMemberList.AllianceMember member = (AllianceMemberList.AllianceMember) data;
            long uid = member.getAllianceMemberUid();
            AppEnvironment environment = getRefactorController().getConfig();
            String sid = environment.getSid();
            String appVersion = environment.getAppVersion();
            String secretKey = environment.getSecretKey();
            switch (action) {
                case AllianceMemberItemView2.ALLAINCE_MEMBER_EDIT:
                    showEditAliasDialog(member);
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_DELETE:
                    showDeleteDialog(member);
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_MANAGE_ACHIEVE:
                    Intent intent = new Intent(getActivity(), MultiActivity.class);
                    intent.putExtra("fragment_class_name", MemberAchievementFragment.class.getCanonicalName());
                    Bundle args = new Bundle();
                    MyAccount account = AppPrefs.getAccount(mBaidubandApplication);
                    args.putString("user_uid", account != null ? account.passport_uid : "");
                    args.putSerializable("member", member);
                    intent.putExtras(args);
                    startActivity(intent);
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_AGREE_JOINED:
                    RequestParams joinedParams = new RequestParams();
                    joinedParams.add("alliance_member_uid", String.valueOf(uid));
                    joinedParams.addCommonParams(sid, appVersion, secretKey);
                    getRefactorController().getManager().runAsync(new MemberDeleteRequest(getRefactorController(),
                            joinedParams, new ResponseHandler(getActivity()) {
                        @Override
                        public void onResult(int resultCode, String message, Entity<?> data) {
                            switch (resultCode) {
                                case 0:
                                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000));
                                    member.setUserStatus(1);
                                    getAdapter().notifyDataSetChanged();
                                    break;
                            }
                        }
                    }));
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_REFUSE_JOINED:
                    RequestParams refuseJoinedParams = new RequestParams();
                    refuseJoinedParams.add("alliance_member_uid", String.valueOf(uid));
                    refuseJoinedParams.addCommonParams(sid, appVersion, secretKey);
                    getRefactorController().getManager().runAsync(new MemberInviteRequest(getRefactorController(),
                            refuseJoinedParams, new ResponseHandler(getActivity()) {
                        @Override
                        public void onResult(int resultCode, String message, Entity<?> data) {
                            switch (resultCode) {
                                case 0:
                                    removeMember(member);
                                    break;
                            }
                        }
                    }));
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_AGREE_DELETED:
                    RequestParams deletedParams = new RequestParams();
                    deletedParams.add("alliance_member_uid", String.valueOf(uid));
                    deletedParams.addCommonParams(sid, appVersion, secretKey);
                    getRefactorController().getManager().runAsync(new AllianceMemberListRequest(getRefactorController(), deletedParams,
                            new ResponseHandler(getActivity()) {
                                @Override
                                public void onResult(int resultCode, String message, Entity<?> data) {
                                    switch (resultCode) {
                                        case 0:
                                            removeMember(member);
                                            break;
                                    }
                                }
                            }));
                    break;
                case AllianceMemberItemView2.ALLAINCE_MEMBER_REFUSE_DELETED:
                    RequestParams refuseDeletedParams = new RequestParams();
                    refuseDeletedParams.add("alliance_member_uid", String.valueOf(uid));
                    refuseDeletedParams.addCommonParams(sid, appVersion, secretKey);
                    getRefactorController().getManager().runAsync(new MemberQuitRequest(getRefactorController(), refuseDeletedParams,
                            new ResponseHandler(getActivity()) {
                                @Override
                                public void onResult(int resultCode, String message, Entity<?> data) {
                                    switch (resultCode) {
                                        case 0:
                                            member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000));
                                            member.setUserStatus(1);
                                            getAdapter().notifyDataSetChanged();
                                            break;
                                    }
                                }
                            }));
                    break;
            }
        }
    };

    private void removeMember(AllianceMemberList.AllianceMember member) {
        getAdapter().remove(member);
        getAdapter().notifyDataSetChanged();
        if (getAdapter().getCount() == 0) {
            fillList(0, null);
        }
        loadStatuses();
    }

    private class AllianceMemberItemView2 extends LinearLayout implements View.OnClickListener, ItemBinder {
        public static final int ALLAINCE_MEMBER_EDIT = 0x00;
        public static final int ALLAINCE_MEMBER_REFUSE_JOINED = 0x01;
        public static final int ALLAINCE_MEMBER_REFUSE_DELETED = 0x02;
        public static final int ALLAINCE_MEMBER_AGREE_JOINED = 0x03;
        public static final int ALLAINCE_MEMBER_AGREE_DELETED = 0x04;
        public static final int ALLAINCE_MEMBER_DELETE = 0x05;
        public static final int ALLAINCE_MEMBER_MANAGE_ACHIEVE = 0x06;

        private TextView nameText;
        private TextView stateText;
        private TextView dateText;

        private LinearLayout noteLayout;
        private TextView noteText;
        private TextView telText;

        private LinearLayout manageLayout;
        private Button deleteBtn;
        private Button achBtn;
        private LinearLayout auditingLayout;
        private Button refuseBtn;
        private Button agreeBtn;

        private ItemActionListener mL;

        private Drawable noteIcon;

        private AllianceMemberList.AllianceMember member;
        private int type;

        @Override
        public void bindItem(Object data, ViewGroup parent) {
            bindData((AllianceMemberList.AllianceMember) data, parent);
        }

        public AllianceMemberItemView2(Context context, ItemActionListener l) {
            super(context);
            mL = l;
            initChildViews(context);
        }

        private void initChildViews(Context context) {
            inflate(context, R.layout.alliance_member_list_view_item, this);
            nameText = (TextView) findViewById(R.id.member_name);
            noteLayout = (LinearLayout) findViewById(R.id.note_layout);
            noteText = (TextView) findViewById(R.id.member_note);
            telText = (TextView) findViewById(R.id.member_tel);

            stateText = (TextView) findViewById(R.id.member_status);
            dateText = (TextView) findViewById(R.id.member_date);

            manageLayout = (LinearLayout) findViewById(R.id.member_manage_layout);
            deleteBtn = (Button) findViewById(R.id.member_delete);
            achBtn = (Button) findViewById(R.id.member_achievement);

            auditingLayout = (LinearLayout) findViewById(R.id.member_auditing_layout);
            refuseBtn = (Button) findViewById(R.id.member_refuse);
            agreeBtn = (Button) findViewById(R.id.member_agree);

            noteLayout.setOnClickListener(this);
            refuseBtn.setOnClickListener(this);
            agreeBtn.setOnClickListener(this);
            deleteBtn.setOnClickListener(this);
            achBtn.setOnClickListener(this);

            noteIcon = getContext().getResources().getDrawable(R.drawable.edit);
            noteIcon.setBounds(0, 0, noteIcon.getIntrinsicWidth(), noteIcon.getIntrinsicHeight());
        }

        public void bindData(AllianceMemberList.AllianceMember data, ViewGroup parent) {
            if (data != null) {
                final String name = data.getAllianceMemberName();
                String userNicname = data.getAllianceMemberAlias();
                String telStr = TextUtils.isEmpty(data.getMobile()) ? "无" : data.getMobile();

                int userStatus = data.getUserStatus();
                final String date = data.getApplyTime();
                member = data;
                type = userStatus;
                switch (userStatus) {
                    case 0:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_auditing_join)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_apply_date,
                                date));
                        noteLayout.setVisibility(View.GONE);
                        manageLayout.setVisibility(View.GONE);
                        auditingLayout.setVisibility(View.VISIBLE);
                        refuseBtn.setText(R.string.p_a_member_refuse_join);
                        agreeBtn.setText(R.string.p_a_member_agree_join);
                        break;
                    case 1:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_added)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_join_date,
                                date));
                        String note = TextUtils.isEmpty(userNicname) ? AppContext.getString(
                                R.string.p_a_member_note) : userNicname;
                        noteText.setText(note);
                        noteLayout.setVisibility(View.VISIBLE);
                        manageLayout.setVisibility(View.VISIBLE);
                        auditingLayout.setVisibility(View.GONE);
                        break;
                    case 2:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_refused)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_refuse_date,
                                date));
                        noteLayout.setVisibility(View.GONE);
                        manageLayout.setVisibility(View.GONE);
                        auditingLayout.setVisibility(View.GONE);
                        break;
                    case 3:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_auditing_quit)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_apply_date,
                                date));
                        noteLayout.setVisibility(View.GONE);
                        manageLayout.setVisibility(View.GONE);
                        auditingLayout.setVisibility(View.VISIBLE);
                        refuseBtn.setText(R.string.p_a_member_refuse_quit);
                        agreeBtn.setText(R.string.p_a_member_agree_quit);
                        break;
                    case 4:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_deleted)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_delete_date,
                                date));
                        noteLayout.setVisibility(View.GONE);
                        manageLayout.setVisibility(View.GONE);
                        auditingLayout.setVisibility(View.GONE);
                        break;
                    case 5:
                        stateText.setText(AppContext.getResources().getString(R.string.p_a_member_status,
                                AppContext.getString(R.string.p_a_member_quited)));
                        dateText.setText(AppContext.getResources().getString(R.string.p_a_member_quit_date,
                                date));
                        noteLayout.setVisibility(View.GONE);
                        manageLayout.setVisibility(View.GONE);
                        auditingLayout.setVisibility(View.GONE);
                        break;
                }
                nameText.setText(name);
                if (TextUtils.isEmpty(userNicname)) {
                    noteText.setText(R.string.p_a_member_note);
                } else {
                    noteText.setText(AppContext.getResources().getString(R.string.p_a_member_note_lable,
                            userNicname));
                }
                telText.setText(AppContext.getResources().getString(R.string.p_a_member_tel, telStr));

            }
        }

        @Override
        public void onClick(View v) {
            if (mL != null) {
                switch (v.getId()) {
                    case R.id.note_layout:
                        mL.onAction(ALLAINCE_MEMBER_EDIT, member);
                        break;
                    case R.id.member_delete:
                        mL.onAction(ALLAINCE_MEMBER_DELETE, member);
                        break;
                    case R.id.member_achievement:
                        mL.onAction(ALLAINCE_MEMBER_MANAGE_ACHIEVE, member);
                        break;
                    case R.id.member_refuse:
                        // 0: waiting to join, 3: waiting to quit
                        if (type == 0) {
                            mL.onAction(ALLAINCE_MEMBER_REFUSE_JOINED, member);
                        } else
                            if (type == 3) {
                                mL.onAction(ALLAINCE_MEMBER_REFUSE_DELETED, member);
                            }
                        break;
                    case R.id.member_agree:
                        if (type == 0) {
                            mL.onAction(ALLAINCE_MEMBER_AGREE_JOINED, member);
                        } else
                            if (type == 3) {
                                mL.onAction(ALLAINCE_MEMBER_AGREE_DELETED, member);
                            }
                        break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCommonDialog != null) {
            mCommonDialog.dismiss();
            mCommonDialog = null;
        }
    }

    private class StatusAdapter extends ArrayAdapter<AllianceMemberStatusList.AllianceMemberStatus> {
        private LayoutInflater mInflater;
        private int selectedPosition = 0;

        public StatusAdapter(Context context, int textViewResourceId, List<AllianceMemberStatusList.AllianceMemberStatus> objects) {
            super(context, textViewResourceId, objects);
            mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        public void setSelectedPosition(int position) {
            selectedPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.textview_item, null);
                holder = new ViewHolder();

                holder.textView = (TextView) convertView.findViewById(R.id.text_view);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            AllianceMemberStatusList.AllianceMemberStatus item = getItem(position);

            holder.textView.setText(item.getStatusName());

            if (position == selectedPosition) {
                convertView.setBackgroundResource(R.color.list_item_select_color);
            } else {
                convertView.setBackgroundResource(R.color.white);
            }

            return convertView;
        }

        private class ViewHolder {
            TextView textView;
        }
    }

    private void showEditAliasDialog(final AllianceMemberList.AllianceMember member) {
        if (member != null) {
            String originalAlias;
            if (member.getAllianceMemberAlias() != null) {
                originalAlias = member.getAllianceMemberAlias();
            } else {
                originalAlias = "";
            }
            final AlertEditTextPanelView editPanel = new AlertEditTextPanelView(getActivity());
            editPanel.setMessage(R.string.p_a_member_note_tip);
            editPanel.setInputContent(originalAlias);
            final String originalAliasValue = originalAlias;
            mCommonDialog = new CommonDialog.Builder(getActivity())
                    .setCustomView(editPanel)
                    .setPositiveButton(R.string.app_cancle, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton(R.string.app_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            if (!editPanel.getEditTextContent().toString().equals(originalAliasValue)) {
                                final String value = ((String) editPanel.getEditTextContent());
                                long uid = member.getAllianceMemberUid();
                                RequestParams requestParams = new RequestParams();
                                requestParams.add("alliance_member_uid", String.valueOf(uid));
                                requestParams.add("alliance_member_alias", value);
                                AppEnvironment environment = getRefactorController().getConfig();
                                String sid = environment.getSid();
                                String appVersion = environment.getAppVersion();
                                String secretKey = environment.getSecretKey();
                                requestParams.addCommonParams(sid, appVersion, secretKey);
                                getRefactorController().getManager().runAsync(new MemberTransferRequest(getRefactorController(),
                                        requestParams,
                                        new ResponseHandler(getActivity()) {
                                            @Override
                                            public void onResult(int resultCode, String message, Entity<?> data) {
                                                switch (resultCode) {
                                                    case 0:
                                                        member.setAllianceMemberAlias(value);
                                                        getAdapter().notifyDataSetChanged();
                                                        break;
                                                }
                                            }
                                        }));
                            }
                        }
                    })
                    .show();
        }
    }

    private void showDeleteDialog(final AllianceMemberList.AllianceMember member) {
        String allianceMemberName = member.getAllianceMemberName();

        AlertPanelView alertPanel = new AlertPanelView(getActivity());
        alertPanel.setMessage(
                getActivity().getResources().getString(R.string.p_a_member_delete_tip, allianceMemberName));
        mCommonDialog = new CommonDialog.Builder(getActivity())
                .setCustomView(alertPanel)
                .setPositiveButton(R.string.app_cancle, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.app_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        long uid = member.getAllianceMemberUid();
                        RequestParams requestParams = new RequestParams();
                        requestParams.add("alliance_member_uid", String.valueOf(uid));
                        AppEnvironment environment = getRefactorController().getConfig();
                        String sid = environment.getSid();
                        String appVersion = environment.getAppVersion();
                        String secretKey = environment.getSecretKey();
                        requestParams.addCommonParams(sid, appVersion, secretKey);
                        getRefactorController().getManager().runAsync(new MemberUpdateRequest(getRefactorController(),
                                requestParams,
                                new ResponseHandler(getActivity()) {
                                    @Override
                                    public void onResult(int resultCode, String message, Entity<?> data) {
                                        switch (resultCode) {
                                            case 0:
                                                removeMember(member);
                                                break;
                                        }
                                    }
                                }));
                    }
                })
                .show();
    }

    private void loadStatuses() {
        getRefactorController().getManager().runAsync(createStatusRequest());
    }

    private Task createStatusRequest() {
        RequestParams params = new RequestParams();
        AppEnvironment environment = getRefactorController().getConfig();
        String sid = environment.getSid();
        String appVersion = environment.getAppVersion();
        String secretKey = environment.getSecretKey();
        params.addCommonParams(sid, appVersion, secretKey);
        return new AllianceMemberStatusRequest(getRefactorController(),
                params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> data) {
                onComplete();
                switch (resultCode) {
                    case 0:
                        AllianceMemberStatusList list = (AllianceMemberStatusList) data;
                        if (list != null && !list.isEmpty()) {
                            mStatusList.clear();
                            mStatusList.addAll(list.getList());
                            int position = 0;
                            for (AllianceMemberStatusList.AllianceMemberStatus status : mStatusList) {
                                if (status.getStatusCode() == mSelectedStatus.getStatusCode()) {
                                    mSelectedStatus = status;
                                    break;
                                }
                                position++;
                            }
                            mCategorySp.setContent(mSelectedStatus.getStatusName());
                            mAchPopupwindow.notifyDataSetChanged();
                            ((StatusAdapter) (mAchPopupwindow.getAdapter())).setSelectedPosition(position);
                        }
                        break;
                }
            }
        });
    }

    private void loadPage(final int requestType) {
        if (mRefreshTask != null) {
            mRefreshTask.setCancelled(true);
        }

        mRefreshTask = createListRequest(requestType, mSelectedStatus);
        getRefactorController().getManager().runAsync(mRefreshTask);
    }

    // requestType 0 refreshes the list, 1 loads the next page
    private Task createListRequest(final int requestType,
                                   AllianceMemberStatusList.AllianceMemberStatus status) {
        RequestParams requestParams = new RequestParams();
        requestParams.add("act",
                requestType == 0 ? "refresh" : "loadmore");
        requestParams.add(
                "xid",
                String.valueOf(getAdapter().getCount() > 0
                        && requestType == 1 ? (((AllianceMemberList.AllianceMember) getAdapter()
                        .getItem(getAdapter().getCount() - 1)).getXid()) : 0));
        requestParams.add("page", String.valueOf(-1));
        requestParams.add("count", String.valueOf(10 * 2));
        requestParams.add("status_code", String.valueOf(status.getStatusCode()));
        AppEnvironment environment = getRefactorController().getConfig();
        String sid = environment.getSid();
        String appVersion = environment.getAppVersion();
        String secretKey = environment.getSecretKey();
        requestParams.addCommonParams(sid, appVersion, secretKey);
        return new AllianceMemberPageRequest(getRefactorController(),
                requestParams, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int resultCode, String message, Entity<?> data) {
                onComplete();
                switch (resultCode) {
                    case 0:
                        AllianceMemberList list = (AllianceMemberList) data;
                        fillList(requestType, list.getList());
                        break;
                    default:
                        fillList(requestType, null);
                        break;
                }
            }
        });
    }
}
