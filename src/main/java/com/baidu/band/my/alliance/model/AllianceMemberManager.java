package com.baidu.band.my.alliance.model;

import android.content.Context;

import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.util2.AppContext;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.core.util.LogUtil2;
import com.baidu.band.my.alliance.request.AllianceInfoTask;
import com.baidu.band.my.alliance.request.AllianceMemberListTask;
import com.baidu.band.my.alliance.request.RefuseJoinAllianceTask;
import com.baidu.band.my.alliance.request.RefuseQuitAllianceTask;
import com.baidu.band.my.alliance.request.ModifyAllianceMemberNoteTask;
import com.baidu.band.my.member.model.AllianceMemberList;
import com.baidu.band.my.member.model.AllianceMemberList.AllianceMember;
import com.baidu.band.my.member.request.AllianceMemberListRequest;
import com.baidu.band.my.member.request.MemberDeleteRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 管理所有班组成员相关的请求，处理状态相关变化.
 */
public class AllianceMemberManager {

    /**
     * Screen context the response handlers are built with.
     */
    private Context context;
    private ComponentHolder taskManager; // 请求执行器

    private ListLoadCallback listCallback; // 请求成功回调(列表)
    private MemberActionCallback actionCallback; // 操作请求成功回调(除了列表)

    private Task listRequest; // 请求列表
    private Task actionRequest; // 非列表请求

    /**
     * Filled on the first refreshStatusItems call in STATUS_CODE order, then only renamed in
     * place, so index i always matches STATUS_CODE[i].
     */
    private List<MemberStatusItem> statusItems = new ArrayList<MemberStatusItem>(); // 状态项集合
    /**
     * Starts on code 255 with the first status name. Action handlers treat 255 as the view that
     * keeps a member in the list after its status changes.
     */
    private MemberStatusItem currentStatus = new MemberStatusItem(255, AppContext.getString(MemberStatusItem.STATUS_NAME[0])); // 当前状态

    private AllianceMemberList memberList = new AllianceMemberList(); // 成员列表
    /**
     * Scratch set for de-duplicating appended pages. It is cleared and refilled on every append.
     */
    private Set<AllianceMemberList.AllianceMember> memberSet = new HashSet<AllianceMemberList.AllianceMember>(); // 成员列表去重容器

    /**
     * Written by every action method but never read in this class.
     */
    private AllianceMember currentMember; // 当前操作member

    /**
     * 构造方法
     * 
     * @param context
     * @param taskManager
     * @param listCallback
     * @param quitCallback
     */
    public AllianceMemberManager(Context context, ComponentHolder taskManager, ListLoadCallback listCallback,
            MemberActionCallback quitCallback) {
        super();
        this.context = context;
        this.taskManager = taskManager;
        this.listCallback = listCallback;
        this.actionCallback = quitCallback;
    }

    /**
     * 获取状态项列表.
     * 
     * @return
     */
    public List<MemberStatusItem> getStatusItems() {
        return statusItems;
    }

    /**
     * 获取当前状态项.
     * 
     * @return
     */
    public MemberStatusItem getCurrentStatus() {
        return currentStatus;
    }

    /**
     * 获取当前状态值.
     * 
     * @return
     */
    public int getCurrentStatusCode() {
        return currentStatus.mStatusCode;
    }

    /**
     * 设置当前状态.
     * 
     * @param item
     */
    public void setCurrentStatus(MemberStatusItem item) {
        // Copies the fields into the existing object instead of replacing it, so a reference from
        // getCurrentStatus keeps seeing the change. item must not be null.
        this.currentStatus.mStatusCode = item.mStatusCode;
        this.currentStatus.mStatusName = item.mStatusName;
    }

    /**
     * 更新状态项（标题）数据.
     * 
     * @return
     */
    private List<MemberStatusItem> refreshStatusItems() {

        // Slot i must pair with STATUS_CODE[i] and STATUS_NAME[i]. With more than six status codes
        // the loops below would index past this array. The refuse-join count has no slot here.
        int[] statusAmount = new int[6];
        statusAmount[0] = memberList.getTotalCount();
        statusAmount[1] = memberList.getApplyjoinCount();
        statusAmount[2] = memberList.getJoinedCount();
        statusAmount[3] = memberList.getApplyquitCount();
        statusAmount[4] = memberList.getRemovedCount();
        statusAmount[5] = memberList.getQuitedCount();

        // First call builds the items. The label is the name plus the count, e.g. count 3 gives
        // "Name(3)".
        if (statusItems.size() == 0) {
            for (int i = 0; i < MemberStatusItem.STATUS_CODE.length; i++) {
                statusItems.add(new MemberStatusItem(MemberStatusItem.STATUS_CODE[i], AppContext.getString(MemberStatusItem.STATUS_NAME[i])
                        + "(" + statusAmount[i] + ")"));
                if (currentStatus.mStatusCode == MemberStatusItem.STATUS_CODE[i]) {
                    currentStatus.mStatusName = AppContext.getString(MemberStatusItem.STATUS_NAME[i]) + "(" + statusAmount[i]
                            + ")";
                }
            }
        } else {
            // Later calls rename the existing items in place, so the list must already hold at
            // least STATUS_CODE.length entries.
            for (int i = 0; i < MemberStatusItem.STATUS_CODE.length; i++) {
                MemberStatusItem item = statusItems.get(i);
                item.mStatusName = AppContext.getString(MemberStatusItem.STATUS_NAME[i]) + "(" + statusAmount[i] + ")";
                // Keeps the label of the current status in step with the count of the matching
                // item.
                if (item.mStatusCode == currentStatus.mStatusCode) {
                    currentStatus.mStatusCode = item.mStatusCode;
                    currentStatus.mStatusName = item.mStatusName;
                }
            }
        }
        for (int i = 0; i < statusItems.size(); i++) {
            LogUtil2.d("devtrace", "list : " + statusItems.get(i).toString());
        }
        LogUtil2.d("devtrace", "cur: " + currentStatus.toString());
        return statusItems;
    }

    /**
     * 修改别名.
     * 
     * @param member
     * @param alias
     */
    public void updateAlias(final AllianceMember member, final String alias) {
        // A new action marks the previous action task the same way cancelRequests does. Only the
        // latest action is tracked.
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildAliasRequest(member, alias);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 除名.
     * 
     * @param member
     */
    public void removeMember(final AllianceMember member) {
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildRemoveRequest(member);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 通过入团申请.
     * 
     * @param member
     */
    public void approveJoin(final AllianceMember member) {
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildApproveJoinRequest(member);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 同意退团.
     * 
     * @param member
     */
    public void confirmQuit(final AllianceMember member) {
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildConfirmQuitRequest(member);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 拒绝入团成员.
     * 
     * @param member
     */
    public void refuseJoin(final AllianceMember member) {
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildRefuseJoinRequest(member);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 撤销申请退团.
     * 
     * @param member
     */
    public void cancelQuit(final AllianceMember member) {
        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
        this.currentMember = member;
        actionRequest = buildCancelQuitRequest(member);
        taskManager.getManager().runAsync(actionRequest);
    }

    /**
     * 加载列表数据.
     * 
     * @param loadtype
     */
    public void loadMembers(final int loadtype) {
        // Marks the previous list task before a new one replaces it, so at most one list request
        // is tracked.
        if (listRequest != null) {
            listRequest.setCancelled(true);
        }
        listRequest = buildListRequest(loadtype);
        taskManager.getManager().runAsync(listRequest);
    }

    /**
     * 获取修改别名Task.
     * 
     * @param member
     * @param alias
     * @return
     */
    private Task buildAliasRequest(final AllianceMember member, final String alias) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        params.add("alliance_member_alias", alias);
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new ModifyAllianceMemberNoteTask(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                // Counts do not change for an alias edit, so the refresh only rebuilds the labels.
                // The callback fires on failure too.
                if (code == 0) {
                    member.setAllianceMemberAlias(alias);
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 0 is alias; the other builders pass 1 to 5.
                actionCallback.onActionResult(code, msg, entity, member, 0);
            }
        });
    }

    /**
     * 获取除名Task.
     * 
     * @param member
     * @return
     */
    private Task buildRemoveRequest(final AllianceMember member) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new AllianceInfoTask(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                if (code == 0) {
                    // Update time is in whole seconds, e.g. 1700000000123 ms gives "1700000000".
                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    member.setUserStatus(4);
                    // Adjusts the local counters so the labels change without reloading the list.
                    // A later full load overwrites them with server values.
                    memberList.setJoinedCount(memberList.getJoinedCount() - 1);
                    memberList.setRemovedCount(memberList.getRemovedCount() + 1);
                    // Under any code other than 255 the member is taken out of the shown list;
                    // under 255 it stays with its new status.
                    if (getCurrentStatusCode() != 255) {
                        memberList.getList().remove(member);
                    }
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 5 is remove.
                actionCallback.onActionResult(code, msg, entity, member, 5);
            }
        });
    }

    /**
     * 获取通过入团请求.
     * 
     * @param member
     * @return
     */
    private Task buildApproveJoinRequest(final AllianceMember member) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new MemberDeleteRequest(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                if (code == 0) {
                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    member.setUserStatus(1);
                    memberList.setJoinedCount(memberList.getJoinedCount() + 1);
                    memberList.setApplyJoinCount(memberList.getApplyjoinCount() - 1);
                    if (getCurrentStatusCode() != 255) {
                        memberList.getList().remove(member);
                    }
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 3 is approve join.
                actionCallback.onActionResult(code, msg, entity, member, 3);
            }
        });
    }

    /**
     * 获取同意退团请求.
     * 
     * @param member
     * @return
     */
    private Task buildConfirmQuitRequest(final AllianceMember member) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new AllianceMemberListRequest(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                if (code == 0) {
                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    member.setUserStatus(5);
                    memberList.setQuitedCount(memberList.getQuitedCount() + 1);
                    memberList.setApplyquitCount(memberList.getApplyquitCount() - 1);
                    if (getCurrentStatusCode() != 255) {
                        memberList.getList().remove(member);
                    }
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 4 is confirm quit.
                actionCallback.onActionResult(code, msg, entity, member, 4);
            }
        });
    }

    /**
     * 获取拒绝入团请求.
     * 
     * @param member
     * @return
     */
    private Task buildRefuseJoinRequest(final AllianceMember member) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new RefuseJoinAllianceTask(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                if (code == 0) {
                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    member.setUserStatus(2);
                    memberList.setRefusejoinCount(memberList.getRefusejoinCount() + 1);
                    memberList.setApplyJoinCount(memberList.getApplyjoinCount() - 1);
                    if (getCurrentStatusCode() != 255) {
                        memberList.getList().remove(member);
                    }
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 1 is refuse join.
                actionCallback.onActionResult(code, msg, entity, member, 1);
            }
        });
    }

    /**
     * 获取撤销申请退团请求.
     * 
     * @param member
     * @return
     */
    private Task buildCancelQuitRequest(final AllianceMember member) {
        RequestParams params = new RequestParams();
        params.add("alliance_member_uid", String.valueOf(member.getAllianceMemberUid()));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new RefuseQuitAllianceTask(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {
                if (code == 0) {
                    member.setUpdateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    member.setUserStatus(1);
                    memberList.setJoinedCount(memberList.getJoinedCount() + 1);
                    memberList.setApplyquitCount(memberList.getApplyquitCount() - 1);
                    if (getCurrentStatusCode() != 255) {
                        memberList.getList().remove(member);
                    }
                    // 刷新状态项
                    refreshStatusItems();
                }
                // Action type 2 is cancel quit.
                actionCallback.onActionResult(code, msg, entity, member, 2);
            }
        });
    }

    /**
     * 获取请求列表的Task.
     * 
     * @param loadType 加载数据类型：刷新(0)还是加载更多
     * @return
     */
    private Task buildListRequest(final int loadType) {
        // Only 0 means refresh; any other value loads more.
        String act = (loadType == 0) ? "refresh" : "loadmore";
        // The filter is read when the task is built, so a status change after submit does not
        // affect this request.
        int status = currentStatus.mStatusCode;
        int xid = 0;
        // Load-more sends the xid of the last loaded member as the paging cursor. A refresh, or an
        // empty list, sends 0.
        if (!(loadType == 0)) {
            if (memberList.getList() != null && memberList.getList().size() > 0) {
                xid = memberList.getList().get(memberList.getList().size() - 1).getXid();
            }
        }
        RequestParams params = new RequestParams();
        // Page size is 20 members per request.
        params.add("count", String.valueOf(20));
        params.add("member_status", String.valueOf(status));
        params.add("act", act);
        params.add("xid", String.valueOf(xid));
        AppEnvironment config = taskManager.getConfig();
        params.addCommonParams(config.getSid(), config.getAppVersion(), config.getSecretKey());
        return new AllianceMemberListTask(taskManager, params, new ResponseHandler(context) {
            @Override
            public void onResult(int code, String msg, Entity<?> entity) {

                // State and labels change only on success. The list callback fires for every
                // result, with the original loadType.
                if (code == 0) {
                    AllianceMemberList list = (AllianceMemberList) entity;
                    applyListResult(loadType, list);
                    // 刷新状态项
                    refreshStatusItems();
                }
                listCallback.onListResult(code, msg, entity, loadType);
            }
        });
    }

    /**
     * 根据类型不同处理添加元素列表时的逻辑.
     * 
     * @param loadType 类型
     * @param list 当前获取到的元素列表
     */
    private void applyListResult(int loadType, AllianceMemberList list) {
        if (loadType == 0) {
            replaceMemberList(list);
        } else {
            appendMemberList(list);
        }
    }

    /**
     * 刷新会员列表.
     * 
     * @param list 服务器端响应刷新列表
     */
    private void replaceMemberList(AllianceMemberList list) {

        // Refresh takes all counters from the server, replacing any local adjustments made by
        // action handlers.
        memberList.setTotalCount(list.getTotalCount());
        memberList.setApplyquitCount(list.getApplyquitCount());
        memberList.setJoinedCount(list.getJoinedCount());
        memberList.setApplyJoinCount(list.getApplyjoinCount());
        memberList.setQuitedCount(list.getQuitedCount());
        memberList.setRefusejoinCount(list.getRefusejoinCount());
        memberList.setRemovedCount(list.getRemovedCount());

        // 清理member缓存
        memberList.getList().clear();

        if (list == null || list.isEmpty()) {
        } else {
            // The old items are dropped first, so a refresh never keeps entries from an earlier
            // filter or page.
            memberList.getList().addAll(list.getList());
        }
    }

    /**
     * 添加服务器端返回的成员数据.
     * 
     * @param list 服务器端响应更多列表
     */
    private void appendMemberList(AllianceMemberList list) {

        // A missing page leaves both the counters and the list untouched.
        if (list == null || list.getList() == null) {
            return;
        }

        // Counters are taken from the latest page even when it brings no new members.
        memberList.setTotalCount(list.getTotalCount());
        memberList.setApplyquitCount(list.getApplyquitCount());
        memberList.setJoinedCount(list.getJoinedCount());
        memberList.setApplyJoinCount(list.getApplyjoinCount());
        memberList.setQuitedCount(list.getQuitedCount());
        memberList.setRefusejoinCount(list.getRefusejoinCount());
        memberList.setRemovedCount(list.getRemovedCount());

        if (list.getList().size() == 0) {
        } else { // 借助集合去重后追加
            // Members already loaded, or repeated within this page, are skipped according to
            // AllianceMember's equals and hashCode. Order is kept, and new members go at the end.
            memberSet.clear();
            memberSet.addAll(memberList.getList());
            for (AllianceMemberList.AllianceMember m : list.getList()) {
                if (memberSet.add(m)) {
                    memberList.getList().add(m);
                }
            }
        }
    }

    /**
     * 取消所有请求（比如关闭Activity时）.
     */
    public void cancelRequests() {
        // Marks both tracked tasks with the same flag the action and load methods use before they
        // submit.
        if (listRequest != null) {
            listRequest.setCancelled(true);
        }

        if (actionRequest != null) {
            actionRequest.setCancelled(true);
        }
    }

    /**
     * 列表加载请求响应类
     */
    public interface ListLoadCallback {

        /**
         * loadType is the value passed to loadMembers; 0 was a refresh.
         */
        public void onListResult(int code, String msg, Entity<?> entity, int loadType);
    }

    /**
     * 非列表加载响应类
     */
    public interface MemberActionCallback {
        /**
         * actionType: 0 alias, 1 refuse join, 2 cancel quit, 3 approve join, 4 confirm quit, 5
         * remove. The member is the one passed to the action method.
         */
        public void onActionResult(int code, String msg, Entity<?> entity, AllianceMember member, int actionType);
    }
}
