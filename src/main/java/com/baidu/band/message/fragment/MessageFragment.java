package com.baidu.band.message.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.band.R;
import com.baidu.band.base.ui.ListFragmentContainerWithTitle;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.TimeUtils;
import com.baidu.band.common.view.TitleBar;
import com.baidu.band.common.view.adapter.ItemBinder;
import com.baidu.band.common.view.adapter.ViewBindingAdapter;
import com.baidu.band.core.task.Task;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.main.BaiduBandMainActivity;
import com.baidu.band.message.entity.MessageList;
import com.baidu.band.message.entity.MessageList.Message;
import com.baidu.band.message.task.MessageListTask;
import com.baidu.band.message.task.MessageReadTask;

/**
 * 消息列表页面
 * 
 */
public class MessageFragment extends ListFragmentContainerWithTitle<MessageList.Message> {
    private Task listTask;
    private MessageReadTask unreadCountTask;

    @Override
    public View getTitleView() {
        TitleBar view = new TitleBar(this.getActivity());
        view.setBackBtnEnable(true);
        view.setLeftOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
        		BaiduBandMainActivity.isFromMsg = true;
        		getActivity().finish();
            }

        });
        view.setCurrentTitle(R.string.main_fragment_4_msg2);
        return view;
    }

    @Override
    public void registerListener() {
        super.registerListener();
        if(unreadCountTask == null){
            RequestParams commonParams = new RequestParams();
            AppEnvironment appEnv=getRefactorController().getConfig();
            commonParams.addCommonParams(appEnv.getSid(),appEnv.getAppVersion(),appEnv.getSecretKey());
            unreadCountTask = new MessageReadTask(getRefactorController(),commonParams,new ResponseHandler(getActivity()) {
                @Override
                public void onResult(int returnCode, String msg, Entity<?> rs) {
                    if(!unreadCountTask.isCancelled()){
                        switch(returnCode){
                            case 0:
                                AppPrefs.setNewMessageCount(mBaidubandApplication, 0);
                                break;
                        }
                    }
                }
            });
        }
    };

    @Override
    public void initBusiness() {
        onPullDownToRefresh();
    }

    @Override
    public ViewBindingAdapter<Message> initAdapter() {
        return new ViewBindingAdapter<MessageList.Message>(getActivity()){

            @Override
            protected boolean canReuseView(int position, View convertView, ViewGroup parent) {
                return position != 0 && convertView instanceof MessageItemView;
            }

            @Override
            protected ItemBinder<Message> createItemView(int position, View convertView, ViewGroup parent){
                return getItem(position) instanceof Message ? new MessageItemView(getActivity()) : null;
            }
        };
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        return;
    }

    @Override
    public void onPullDownToRefresh() {
        if(listTask != null) {
            listTask.setCancelled(true);
        }
        listTask = createRequest(0);
        getRefactorController().getManager().runAsync(listTask);
    }

    @Override
    public void onPullUpToRefresh() {
        if(listTask != null) {
            listTask.setCancelled(true);
        }
        listTask = createRequest(1);
        getRefactorController().getManager().runAsync(listTask);
    }

    private Task createRequest(final int type) {
        String actionMode = "";
        // 刷新时 xid 为 0
        int xid=0;
        switch(type){
            case 0:
                actionMode = "refresh";
                break;
            case 1:
                actionMode = "loadmore";
                if(getAdapter().getCount() > 0){
                    Message lastData = (Message) getAdapter().getItem(getAdapter().getCount() - 1);
                    xid = lastData.getXid();
                }
                break;
        }
        RequestParams params = new RequestParams();
        params.add("act", actionMode);
        params.add("xid", String.valueOf(xid));
        params.add("count", String.valueOf(20));
        AppEnvironment appEnv=getRefactorController().getConfig();
        params.addCommonParams(appEnv.getSid(),appEnv.getAppVersion(),appEnv.getSecretKey());
        return new MessageListTask(getRefactorController(), params, new ResponseHandler(getActivity()) {
            @Override
            public void onResult(int returnCode, String msg, Entity<?> rs) {
                onComplete();
                switch(returnCode){
                    case 0:
                        MessageList notiListData = (MessageList)rs;
                        fillList(type, notiListData.getList());
                        if(!notiListData.isEmpty() && type == 0){
                            getRefactorController().getManager().runAsync(unreadCountTask);
                        }
                        break;
                    default:
                        fillList(type, null);
                        break;
                }
            }
        });
    }

    public static class MessageItemView extends LinearLayout implements ItemBinder<MessageList.Message> {

        private TextView timeView;
        private TextView titleView;
        private ImageView picView;
        private TextView contentView;

        public MessageItemView(Context context) {
            super(context);
            inflate(context, R.layout.noti_list_view_item, this);
            initViews();
        }

        private void initViews() {
            timeView = (TextView)this.findViewById(R.id.noti_time);
            titleView = (TextView)this.findViewById(R.id.noti_title);
            picView = (ImageView)this.findViewById(R.id.noti_pic);
            contentView = (TextView)this.findViewById(R.id.noti_content);
        }

        @Override
        public void bindItem(Message t, ViewGroup parent) {
            String createTime = t.getCreateTime();
            String title = t.getTitle();
            String content = t.getContent();
            String time = TimeUtils.formatTime(Long.valueOf(createTime), "yyyy-MM-dd HH:mm");
            timeView.setText(time);
            titleView.setText(title);
            contentView.setText(content);
        }

    }
    
}
