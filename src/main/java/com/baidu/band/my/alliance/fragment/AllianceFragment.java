/*
 * Loads the signed-in account's alliance record and shows one of four child screens chosen from
 * it. initBusiness runs on every onStart, and again whenever a child reports a status change
 * through statusChangeListener. It shows a loading dialog and submits a MyAllianceTask built from
 * the stored alliance_id and the environment's common parameters. The reply handler closes the
 * dialog and, for code 0 with a MyAlliance payload, calls showAllianceFragment, which packs fields
 * into a Bundle and swaps the child into R.id.fragment_container, tagged with its class name.
 * currentChildFragment keeps the shown child so that activity results and status callbacks reach
 * it.
 */
package com.baidu.band.my.alliance.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.base.ui.AbstractBaseNewActivity;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.task.Task;
import com.baidu.band.my.alliance.model.MyAlliance;
import com.baidu.band.my.alliance.request.MyAllianceTask;

public class AllianceFragment extends FragmentContainerWithTitle {
    
    /**
     * Child last placed by showAllianceFragment; it stays null until the first successful reply.
     * onActivityResult forwards to it, and it is the child that gets statusChangeListener
     * attached.
     */
    private AllianceChildrenFragment currentChildFragment;

    /**
     * Children call this after they change the alliance status. Both status values are ignored:
     * the whole record is reloaded, which rebuilds the child screen from fresh data.
     */
    private StatusChangeListener statusChangeListener = new StatusChangeListener() {
        @Override
        public void onStatusChanged(int originStatus, int newStatus) {
            initBusiness();
        }
    };
    
    /**
     * Only sets up views and listeners; the first load starts in onStart, not here.
     */
    @Override
    public void init() {
        initView();
        registerListener();
    }
    
    @Override
    public View getTitleView() {
        final TitleBar titleBar = new TitleBar(getActivity());
        titleBar.setBackBtnEnable(true);
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle(R.string.main_fragment_4_union);
        return titleBar;
    }

    /**
     * Nothing to register here; children are wired to statusChangeListener in showAllianceFragment
     * instead.
     */
    @Override
    public void registerListener() {
        
    }
    
    /**
     * The dialog opened here is closed by the response handler, whatever code the reply carries.
     */
    @Override
    public void initBusiness() {
        showDialog(R.string.app_loading, false, true);
        getRefactorController().getManager().runAsync(createAllianceRequest());
    }
    
    /**
     * Reloading on each onStart refreshes the child whenever the user comes back to this screen
     * from another one.
     */
    @Override
    public void onStart() {
        super.onStart();
        initBusiness();
    }
    
    /**
     * Sends the account's alliance_id from AppPrefs plus the sid, app version and secret key from
     * the environment config.
     */
    private Task createAllianceRequest() {
        final RequestParams params = new RequestParams();
        params.add("alliance_id", String.valueOf(AppPrefs.getAccount(getActivity()).alliance_id));

        final AppEnvironment env = getRefactorController().getConfig();
        params.addCommonParams(env.getSid(),
                env.getAppVersion(), env.getSecretKey());

        final Task request = new MyAllianceTask(getRefactorController(), params,
                new ResponseHandler(getActivity()) {

            @Override
            public void onResult(int code, String msg, Entity<?> data) {
                AllianceFragment.this.dismissDialog();
                // A nonzero code only closes the dialog, and so does code 0 with a payload that is
                // not a MyAlliance; the child already shown is left in place.
                switch (code) {
                case 0:
                    if (data != null && data instanceof MyAlliance) {
                        MyAlliance alliance = (MyAlliance)data;
                        showAllianceFragment(alliance);
                    }
                    break;

                default:
                    break;
                }
            }
        });

        return request;
    }
    
    /**
     * Picks the screen: isAllianceOwner equal to ALLIANCE_OWNER gives the leader screen with
     * invitation code, name and auditing count. Otherwise status 0 or 3 gives the status screen, 1
     * gives the joined screen, and any other value gives the not-joined screen. Example: a
     * non-owner with status 3 gets AllianceStatusFragment with alliance_status 3 in its arguments.
     */
    private void showAllianceFragment(MyAlliance alliance) {
        final Bundle bundle = new Bundle();
        if (alliance.isAllianceOwner == ALLIANCE_OWNER) {
            // 显示联盟页
            bundle.putString("invitation_code", alliance.invitationCode);
            bundle.putString("alliance_name", alliance.allianceName);
            bundle.putInt("auditing_num", alliance.auditingNum);
            currentChildFragment = (AllianceChildrenFragment) replaceChildFragment(
                    AllianceLeaderFragment.class.getCanonicalName(), bundle);
        } else {
            switch (alliance.status) {
            case 0:
            case 3:
                bundle.putString("alliance_name", alliance.allianceName);
                bundle.putString("alliance_tips", alliance.tips);
                bundle.putInt("alliance_status", alliance.status);
                currentChildFragment = (AllianceStatusFragment)replaceChildFragment(
                        AllianceStatusFragment.class.getCanonicalName(), bundle);
                break;
            case 1:
                bundle.putString("alliance_name", alliance.allianceName);
                bundle.putString("invitation_code", alliance.invitationCode);
                bundle.putInt("manage_num", alliance.manage_num);
                bundle.putInt("show_dimension", alliance.show_dimension);
                currentChildFragment = (AllianceJoinedFragment)replaceChildFragment(
                        AllianceJoinedFragment.class.getCanonicalName(), bundle);
                break;
            default:
                bundle.putString("alliance_name", alliance.allianceName);
                bundle.putString("alliance_tips", alliance.tips);
                bundle.putInt("alliance_status", alliance.status);
                currentChildFragment = (AllianceNotJoinedFragment)replaceChildFragment(
                        AllianceNotJoinedFragment.class.getCanonicalName(), bundle);
                break;
                
            }
        }
        // Attaching the listener lets the new child trigger a reload; with no child, a network
        // error toast is shown instead.
        if (currentChildFragment != null) {
            currentChildFragment.setOnStatusChangeListener(statusChangeListener);
        } else {
            ToastUtils.getInstance().showResId(getActivity(), R.string.error_msg_network, Toast.LENGTH_SHORT);
        }
    }

    /**
     * Results go to the shown child; super handles them only while no child has been set.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (currentChildFragment != null) {
            currentChildFragment.onActivityResult(requestCode, resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
    
    /**
     * An empty class name falls back to the not-joined screen. The new fragment is created with
     * Fragment.instantiate, given the bundle as arguments, and put into the container with its
     * class name as tag. The commit is skipped when the activity is null, finishing or destroyed,
     * but the fragment is still returned. The host activity must be an AbstractBaseNewActivity for
     * the cast to succeed.
     */
    private Fragment replaceChildFragment(String canonicalName, Bundle bundle) {
        if (TextUtils.isEmpty(canonicalName)) {
            canonicalName = AllianceNotJoinedFragment.class.getCanonicalName();
        }
        FragmentManager fm = this.getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Fragment target = fm.findFragmentByTag(canonicalName);
        if (target != null) {
            fm.beginTransaction().remove(target);
        }

        Fragment fragment = Fragment.instantiate(getActivity(), canonicalName);
        fragment.setArguments(bundle);
        ft.replace(R.id.fragment_container, fragment, canonicalName);

        if (getActivity() != null) {
            AbstractBaseNewActivity abstractActivity = ((AbstractBaseNewActivity) getActivity());
            if (!abstractActivity.isFinishing() && !abstractActivity.isDestroyed()) {
                // The reply can arrive after the activity has saved its state, and a plain commit
                // would throw then; this variant commits anyway.
                ft.commitAllowingStateLoss();
            }
        }

        return fragment;
    }

    /**
     * Value of isAllianceOwner that selects the leader screen in showAllianceFragment.
     */
    public static final int ALLIANCE_OWNER = 1;
    
    /**
     * Callback children use to report a move from one alliance status to another.
     */
    public static interface StatusChangeListener {
        public void onStatusChanged(int originStatus, int newStatus);
    }
}
