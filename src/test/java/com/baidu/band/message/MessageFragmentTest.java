/*
 * Checks the message list against the server for a freshly signed-in user. newMessageCount runs
 * MessageUpdateTask through the app's component holder and waits for its count. The test opens
 * MessageFragment in MultiActivity and expects a first page of 20 messages. Showing them must
 * bring both the saved and the server-side new counts to 0. It then checks the first row's title
 * and time, and that pulling up loads the remaining five with a loadmore request.
 */
package com.baidu.band.message;

import static com.baidu.band.TestHost.lastRequest;
import static com.baidu.band.TestHost.waitUntil;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.band.BaiduBandApplication;
import com.baidu.band.TestHost;
import com.baidu.band.base.ui.MultiActivity;
import com.baidu.band.base.ui.ResponseHandler;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.core.base.ComponentHolder;
import com.baidu.band.core.config.AppEnvironment;
import com.baidu.band.core.entity.Entity;
import com.baidu.band.core.net.RequestParams;
import com.baidu.band.message.entity.MessageList;
import com.baidu.band.message.entity.MessageUpdateInfo;
import com.baidu.band.message.fragment.MessageFragment;
import com.baidu.band.message.task.MessageUpdateTask;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MessageFragmentTest {

    private StubServer server;
    private Context app;

    @Before
    public void setUp() throws Exception {
        // Each test starts signed in against a fresh server, so the server's unread count starts
        // at 25.
        server = TestHost.signInFresh();
        app = RuntimeEnvironment.getApplication();
    }

    /** The new-message count, which reading the list brings to 0. */
    private int newMessageCount() {
        // The parameters mirror what requests normally carry: the sid, app version and secret key
        // from the app's configuration.
        ComponentHolder holder = ((BaiduBandApplication) app).getRefactorController();
        AppEnvironment env = holder.getConfig();
        RequestParams params = new RequestParams();
        params.addCommonParams(env.getSid(), env.getAppVersion(), env.getSecretKey());
        // -1 marks "no answer yet", since any real count is 0 or more.
        int[] count = {-1};
        holder.getManager().runAsync(new MessageUpdateTask(holder, params, new ResponseHandler(app) {
            @Override
            public void onResult(int errno, String msg, Entity<?> data) {
                // The callback's data is cast straight to MessageUpdateInfo.
                count[0] = ((MessageUpdateInfo) data).getNewMsgCount();
            }
        }));
        waitUntil(() -> count[0] >= 0);
        return count[0];
    }

    /** The list shows the newest 20 messages, marks them read, and pages on. */
    @Test
    public void listsPagesAndMarksTheMessagesRead() {
        // The server starts with 25 unread messages, and the same count is stored locally for the
        // fragment to clear.
        assertEquals(25, newMessageCount());
        AppPrefs.setNewMessageCount(app, 25);

        MultiActivity activity = TestHost.open(MessageFragment.class, null);
        ListView list = ((PullToRefreshListView) activity.findViewById(com.baidu.band.R.id.pull_to_refresh_lv)).getRefreshableView();
        // The first page holds 20 of the 25 messages.
        waitUntil(() -> messages(list) == 20);
        // Both the locally saved count and the server's count must reach 0 after the list is
        // shown.
        waitUntil(() -> AppPrefs.getNewMessageCount(app) == 0);
        assertEquals(0, newMessageCount());

        // Header views come before the items in the adapter, so the first message sits at index
        // getHeaderViewsCount.
        MessageList.Message first = (MessageList.Message) list.getAdapter().getItem(list.getHeaderViewsCount());
        // The newest message, number 25, comes first.
        assertEquals("系统消息 25", first.getTitle());
        MessageFragment.MessageItemView row = new MessageFragment.MessageItemView(activity);
        row.bindItem(first, list);
        // The expected text formats the seconds value times 1000, in the default time zone, as
        // yyyy-MM-dd HH:mm.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(1422230400L * 1000));
        assertEquals(time, ((TextView) row.findViewById(com.baidu.band.R.id.noti_time)).getText().toString());

        MessageFragment fragment = (MessageFragment) activity.getSupportFragmentManager()
                .findFragmentById(com.baidu.band.R.id.multi_fragment_container);
        // A pull up on the fragment asks the server for the next page.
        fragment.onPullUpToRefresh();
        waitUntil(() -> messages(list) == 25);
        StubServer.Request more = lastRequest("/user/getmsglist");
        assertEquals("loadmore", more.params().get("act"));
        // Twenty rows counting down from 25 end at 6, the value expected as xid for the next page.
        assertEquals("6", more.params().get("xid"));
    }

    /**
     * Counts only MessageList.Message items, so header and footer rows are skipped. A null adapter
     * counts 0.
     */
    private static int messages(ListView list) {
        ListAdapter adapter = list.getAdapter();
        int n = 0;
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (adapter.getItem(i) instanceof MessageList.Message) {
                n++;
            }
        }
        return n;
    }
}
