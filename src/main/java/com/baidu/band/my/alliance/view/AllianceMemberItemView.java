/*
 * Renders one alliance member row and turns its button clicks into numeric action codes for a
 * MemberActionListener. bindItem uses the member's user status to choose the status text, the date
 * label and which button group is visible (note plus delete, or refuse plus agree). It also stores
 * the member and its status in fields. onClick reads those stored fields, so a click always refers
 * to the most recent bind. The listener and the Resources used by bindItem are set only by the
 * (Context, MemberActionListener) constructor.
 */
package com.baidu.band.my.alliance.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.common.util.TimeUtils;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.my.member.model.AllianceMemberList;

/**
 * 联盟成员列表项视图
 */
public class AllianceMemberItemView extends LinearLayout
        implements ItemBinder<AllianceMemberList.AllianceMember>, View.OnClickListener{
    /**
     * Receives the action codes from onClick. When it is null, clicks are ignored.
     */
    private MemberActionListener actionListener;

    private TextView memberName;
    private TextView memberNote;
    private TextView memberTel;
    private TextView memberStatus;
    private TextView memberDate;

    private LinearLayout manageLayout;
    private Button deleteButton;
    private Button achievementButton;

    private LinearLayout auditingLayout;
    private Button refuseButton;
    private Button agreeButton;

    private Drawable editDrawable;
    /**
     * Last bound member and its status. onClick passes member to the listener and uses userStatus
     * to tell a join request (0) from a quit request (3).
     */
    private AllianceMemberList.AllianceMember member;
    private int userStatus;

    /**
     * Cached from the context and used for all string formatting in bindItem.
     */
    private Resources resources;

    public AllianceMemberItemView(Context context, MemberActionListener listener) {
        super(context);
        actionListener = listener;
        resources = context.getResources();
        initViews(context);
    }

    @SuppressLint("NewApi")
    public AllianceMemberItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews(context);
    }

    public AllianceMemberItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflate(context, R.layout.alliance_member_list_view_item, this);
        memberName = (TextView) findViewById(R.id.member_name);
        memberNote = (TextView) findViewById(R.id.member_note);
        memberTel = (TextView) findViewById(R.id.member_tel);
        memberStatus = (TextView) findViewById(R.id.member_status);
        memberDate = (TextView) findViewById(R.id.member_date);

        manageLayout = (LinearLayout) findViewById(R.id.member_manage_layout);
        deleteButton = (Button) findViewById(R.id.member_delete);
        achievementButton = (Button) findViewById(R.id.member_achievement);

        auditingLayout = (LinearLayout) findViewById(R.id.member_auditing_layout);
        refuseButton = (Button) findViewById(R.id.member_refuse);
        agreeButton = (Button) findViewById(R.id.member_agree);

        // All four click targets route to this view's onClick, which tells them apart by view id.
        memberNote.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        agreeButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        //隐藏业绩按钮
        achievementButton.setVisibility(View.GONE);

        //显示编辑图标样式
        editDrawable = getContext().getResources().getDrawable(R.drawable.edit);
        // setCompoundDrawables draws a drawable within its existing bounds, so the bounds are
        // first set to the drawable's intrinsic size. Without this the icon would have empty
        // bounds.
        editDrawable.setBounds(0, 0, editDrawable.getIntrinsicWidth(), editDrawable.getIntrinsicHeight());
        memberNote.setCompoundDrawables(editDrawable, null, null, null);

    }

    @Override
    public void bindItem(AllianceMemberList.AllianceMember allianceMember, ViewGroup parent) {
        // A null member leaves the row, and the stored member and status, exactly as the previous
        // bind left them.
        if (allianceMember != null) {

            String allianceMemberName = allianceMember.getAllianceMemberName();
            String allianceMemberAlias = allianceMember.getAllianceMemberAlias();
            // A null or empty mobile number is shown as the literal placeholder instead.
            String mobileText = TextUtils.isEmpty(allianceMember.getMobile()) ? "无" : allianceMember.getMobile();
            int userStatus = allianceMember.getUserStatus();
            // updateTime must be a numeric string. Long.parseLong throws NumberFormatException
            // otherwise, including for null. The value is multiplied by 1000 before TimeUtils
            // converts it and formats it as yyyy-MM-dd.
            long time = Long.parseLong(allianceMember.getUpdateTime());
            String updateDate = TimeUtils.formatTime(TimeUtils.toSeconds(time * 1000),"yyyy-MM-dd");

            member = allianceMember;
            this.userStatus = userStatus;

            //根据用户状态显示不同状态的效果
            switch(userStatus) {
                // Status 0, a pending join request: the refuse/agree pair is shown with join
                // wording, and the date uses the apply-date label.
                case 0 :
                    //申请加入，等待审核中
                    memberStatus.setText(resources.getString(R.string.p_a_member_status,resources.getString(R.string.p_a_member_auditing_join)));
                    memberDate.setText(resources.getString(R.string.p_a_member_apply_date,updateDate));

                    memberNote.setVisibility(View.GONE);
                    manageLayout.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.VISIBLE);

                    refuseButton.setText(R.string.p_a_member_refuse_join);
                    agreeButton.setText(R.string.p_a_member_agree_join);
                    break;
                // Status 1, an accepted member: the note and the delete button are shown, and the
                // achievement button stays hidden.
                case 1 :
                    //审核通过 已加入联盟
                    memberStatus.setText(resources.getString(R.string.p_a_member_status,resources.getString(R.string.p_a_member_added)));
                    memberDate.setText(resources.getString(R.string.p_a_member_join_date,updateDate));
                    //设置备注文字
                    String noteText = TextUtils.isEmpty(allianceMemberAlias) ? resources.getString(R.string.p_a_member_note) : allianceMemberAlias;
                    memberNote.setText(noteText);

                    memberNote.setVisibility(View.VISIBLE);
                    manageLayout.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    achievementButton.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.GONE);
                    break;
                // Statuses 2, 4 and 5 (refused, deleted, quit) hide the note and both button
                // groups, so only the status and the matching date label are shown.
                case 2 :
                    memberStatus.setText(resources.getString(R.string.p_a_member_status,resources.getString(R.string.p_a_member_refused)));
                    memberDate.setText(resources.getString(R.string.p_a_member_refuse_date,updateDate));
                    memberNote.setVisibility(View.GONE);
                    manageLayout.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.GONE);
                    break;
                // Status 3, a pending quit request, uses the same layout as status 0 but with quit
                // wording. This is why onClick's refuse and agree branches must check the stored
                // status.
                case 3 :
                    memberStatus.setText(resources.getString(R.string.p_a_member_status,resources.getString(R.string.p_a_member_auditing_quit)));
                    memberDate.setText(resources.getString(R.string.p_a_member_apply_date,updateDate));
                    memberNote.setVisibility(View.GONE);
                    manageLayout.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.VISIBLE);

                    refuseButton.setText(R.string.p_a_member_refuse_quit);
                    agreeButton.setText(R.string.p_a_member_agree_quit);
                    break;
                case 4 :
                    memberStatus.setText(resources.getString(R.string.p_a_member_status,resources.getString(R.string.p_a_member_deleted)));
                    memberDate.setText(resources.getString(R.string.p_a_member_delete_date,updateDate));
                    memberNote.setVisibility(View.GONE);
                    manageLayout.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.GONE);
                    break;
                case 5 :
                    memberStatus.setText(resources.getString(R.string.p_a_member_status, resources.getString(R.string.p_a_member_quited)));
                    memberDate.setText(resources.getString(R.string.p_a_member_quit_date, updateDate));
                    memberNote.setVisibility(View.GONE);
                    manageLayout.setVisibility(View.GONE);
                    auditingLayout.setVisibility(View.GONE);
                    break;
                // Any other status changes no text or visibility, so a recycled row keeps what its
                // previous bind set.
                default:
                    break;
            }
            memberName.setText(allianceMemberName);
            //设置备注文字
            if (TextUtils.isEmpty(allianceMemberAlias)) {
                memberNote.setText(R.string.p_a_member_note);
            } else {
                memberNote.setText(resources.getString(R.string.p_a_member_note_lable, allianceMemberAlias));
            }

            memberTel.setText(resources.getString(R.string.p_a_member_tel,mobileText));

        }
    }

    /**
     * Maps clicks to codes: note 0 and delete 5. Refuse gives 1 for a join request or 2 for a quit
     * request. Agree gives 3 for join or 4 for quit. Refuse and agree send nothing when the stored
     * status is neither 0 nor 3.
     */
    @Override
    public void onClick(View v) {
        if (actionListener != null) {
            switch (v.getId()) {
                //修改备注
                case R.id.member_note : actionListener.onMemberAction(0, member);
                    break;
                //删除成员
                case R.id.member_delete : actionListener.onMemberAction(5, member);
                    break;
                //拒绝申请
                case R.id.member_refuse:
                    if (userStatus == 0) {
                        actionListener.onMemberAction(1, member);
                    } else if (userStatus == 3) {
                        actionListener.onMemberAction(2, member);
                    }
                    break;
                //同意申请
                case R.id.member_agree:
                    if (userStatus==0) {
                        actionListener.onMemberAction(3, member);
                    } else if (userStatus == 3) {
                        actionListener.onMemberAction(4, member);
                    }
                    break;
                    default:break;
            }
        }
    }

    /**
     * 联盟成员操作回调接口，根据具体的action进行区分
     */
    public interface MemberActionListener {

        /**
         * actionCode is one of the codes mapped in onClick. message is the bound AllianceMember,
         * passed as Object, so listeners must cast it.
         */
        void onMemberAction(int actionCode, Object message);

    }

}
