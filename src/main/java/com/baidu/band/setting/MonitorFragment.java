/*
 * Debug-only screen for choosing which server host the app talks to. Entries come from the
 * UrlBuilder singleton. The list shows them, a tap copies an entry's name, host and domain into
 * the header, and the add button opens a dialog that validates and stores a new entry. The save
 * button logs out, writes the header's host text to AppPrefs and restarts the app. View lookups in
 * initView and the refreshes in onResume happen only when the config is debuggable, so in other
 * builds the view fields stay null. Domain codes are 0 online, 1 QA and 2 RD.
 */
package com.baidu.band.setting;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.band.R;
import com.baidu.band.env.UrlBuilder;
import com.baidu.band.base.ui.FragmentContainerWithTitle;
import com.baidu.band.common.account.AccountManager;
import com.baidu.band.common.cache.AppPrefs;
import com.baidu.band.common.util.ActivityStack;
import com.baidu.band.common.util.ToastUtils;
import com.baidu.band.common.view.CommonDialog;
import com.baidu.band.core.util2.AppContext;

import java.util.List;

public class MonitorFragment extends FragmentContainerWithTitle {
    /**
     * Static so that the static nested adapter's delete listener can reach it to refresh the list.
     * It is set in initView and set back to null in onDestroy, so it does not outlive the screen.
     */
    private static MonitorListAdapter adapter;
    /**
     * Created in getTitleView; the item click listener uses it to show or hide the save button.
     */
    private MonitorTitleBar titleBar;
    private TextView environmentTextView;
    private TextView hostTextView;
    private TextView domainTextView;
    private TextView versionTextView;
    private ListView listView;

    @Override
    public void initView() {
        super.initView();
        if (getRefactorController().getConfig().isDebuggable()) {
            environmentTextView = (TextView)getView().findViewById(R.id.monitor_env);
            hostTextView = (TextView)getView().findViewById(R.id.monitor_Tv);
            domainTextView = (TextView)getView().findViewById(R.id.moitor_domain);
            versionTextView = (TextView)getView().findViewById(R.id.monitor_bainuo_version_tv);
            listView = (ListView)getView().findViewById(R.id.monitor_list_view);
            // The list passed here sets the row count, while each row reads its entry from
            // UrlBuilder by position. The two must stay aligned, which is why every change is
            // followed by UrlBuilder reload and then notifyDataSetChanged.
            adapter = new MonitorListAdapter(getActivity(), R.layout.view_monitor_item, UrlBuilder.getInstance().getEntries());
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    UrlBuilder.MonitorEntry entry = UrlBuilder.getInstance().getEntry(position);
                    // Unlike the row adapter, the header maps any code other than 0, 1 or 2 to the
                    // unknown label.
                    switch (entry.domain) {
                        case 0:
                            domainTextView.setText(R.string.monitor_online);
                            break;
                        case 1:
                            domainTextView.setText(R.string.monitor_QA);
                            break;
                        case 2:
                            domainTextView.setText(R.string.monitor_RD);
                            break;
                        default:
                            domainTextView.setText(R.string.monitor_unknow);
                            break;
                    }
                    environmentTextView.setText(String.format(getActivity().getResources().getString(R.string.monitor_environment), entry.name));
                    hostTextView.setText(entry.host);
                    // Save is shown for any tapped entry, then hidden again when the tapped host
                    // equals the current entry's host ignoring case. For example, tapping the
                    // entry already in use leaves no save button.
                    titleBar.setSaveImageButtonVisibility(true);
                    if(UrlBuilder.getInstance().getCurrentEntry().host.equalsIgnoreCase(entry.host)) {
                        titleBar.setSaveImageButtonVisibility(false);
                    }
                }
            });
        }
    }

    @Override
    public View getTitleView() {
        titleBar = new MonitorTitleBar(getActivity());
        titleBar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        titleBar.setCurrentTitle("工程模式");
        titleBar.setAddOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Inflated without a parent. The three radio buttons choose the domain, and the
                // edit texts supply the name, the host and an optional port.
                View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.view_monitor_add_dialog, null,false);
                final EditText nameEditText = (EditText) dialogView.findViewById(R.id.monitor_name);
                final EditText hostEditText = (EditText) dialogView.findViewById(R.id.monitor_host);
                final EditText portEditText = (EditText) dialogView.findViewById(R.id.monitor_port);
                final RadioButton onlineRadioButton = (RadioButton) dialogView.findViewById(R.id.online_radiobutton);
                final RadioButton qaRadioButton = (RadioButton) dialogView.findViewById(R.id.QA_radiobutton);
                final RadioButton rdRadioButton = (RadioButton) dialogView.findViewById(R.id.RD_radiobutton);
                CommonDialog monitorAddDialog = new CommonDialog.Builder(getActivity()).setCustomView(dialogView)
                        .setNegativeButton(R.string.monitor_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // 0: 线上, 1: QA, 2: RD
                                int domain = 2;
                                if (onlineRadioButton.isChecked()) {
                                    domain = 0;
                                } else if (qaRadioButton.isChecked()) {
                                    domain = 1;
                                }
                                if(TextUtils.isEmpty(nameEditText.getText().toString())) {
                                    ToastUtils.getInstance().show(getActivity(),"主机名不能为空", Toast.LENGTH_SHORT);
                                }else if (TextUtils.isEmpty(hostEditText.getText().toString())) {
                                    ToastUtils.getInstance().show(getActivity(),"地址不能为空", Toast.LENGTH_SHORT);
                                } else if(!isIPAdress(hostEditText.getText().toString().replace("http://", ""))){
                                    ToastUtils.getInstance().show(getActivity(),"地址错误，请检查", Toast.LENGTH_SHORT);
                                } else if (TextUtils.isEmpty(portEditText.getText().toString())) {
                                    UrlBuilder.getInstance().add(nameEditText.getText().toString(), hostEditText.getText().toString(), domain);
                                    ToastUtils.getInstance().show(getActivity(),"添加成功", Toast.LENGTH_SHORT);
                                    // The new entry is both listed and put in the header, which
                                    // makes its host text the value Save will store.
                                    reloadAdapter();
                                    showEntry(nameEditText.getText().toString(), hostEditText.getText().toString(), domain);
                                    dialog.dismiss();
                                } else if(!UrlBuilder.getInstance().isValidPort(portEditText.getText().toString())) {
                                    ToastUtils.getInstance().show(getActivity(),"端口号错误", Toast.LENGTH_SHORT);
                                } else {
                                    UrlBuilder.getInstance().add(nameEditText.getText().toString(), hostEditText.getText().toString(), portEditText.getText().toString(),
                                            domain);
                                    ToastUtils.getInstance().show(getActivity(),"添加成功", Toast.LENGTH_SHORT);
                                    reloadAdapter();
                                    showEntryWithPort(nameEditText.getText().toString(), hostEditText.getText().toString(), portEditText.getText().toString(),
                                            domain);
                                    dialog.dismiss();
                                }
                            }
                        }).setCanceledOnTouchOutside(true).create();
                ((TextView)monitorAddDialog.findViewById(R.id.positive_tv)).setTextColor(Color.GRAY);
                monitorAddDialog.show();
            }
        });
        titleBar.setSaveOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSaveClicked();
            }
        });
        return titleBar;
    }

    @Override
    public void registerListener() {

    }

    @Override
    public int getContentLayout() {
        return R.layout.monitor_layout;
    }

    @Override
    public void initBusiness() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (getRefactorController().getConfig().isDebuggable()) {
            refreshSelected();
            refreshVersion();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        adapter = null;
    }

    private void refreshVersion() {
        versionTextView.setText("5.9.1");
    }

    /**
     * getView replaces the base class's row building, so ArrayAdapter mainly supplies the row
     * count and change notification.
     */
    private static class MonitorListAdapter extends ArrayAdapter {
        private int layoutResId;

        public MonitorListAdapter(final Context context, final int layoutResId,
                final List monitorList) {
            super(context, layoutResId, monitorList);
            this.layoutResId = layoutResId;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            MonitorItemViewHolder holder;
            View view;
            // A new row is inflated and its child views are cached in a holder only when there is
            // no recycled view to reuse.
            if (convertView == null) {
                view = LayoutInflater.from(getContext()).inflate(layoutResId, null);
                holder = new MonitorItemViewHolder();
                holder.nameTextView = (TextView) view.findViewById(R.id.monitor_name_textview);
                holder.hostPortTextView = (TextView) view.findViewById(R.id.monitor_host_port_textview);
                holder.domainTextView = (TextView) view.findViewById(R.id.monitor_domain_textview);
                holder.deleteButton = (ImageButton) view.findViewById(R.id.monitor_delete_imagebutton);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (MonitorItemViewHolder) view.getTag();
            }
            final UrlBuilder.MonitorEntry entry = UrlBuilder.getInstance().getEntry(position);
            holder.nameTextView.setText(entry.name);
            holder.hostPortTextView.setText(entry.host);
            // Any code other than 0 or 1 shows as RD here, including values the header would label
            // unknown.
            switch (entry.domain) {
                case 0:
                    holder.domainTextView.setText(R.string.monitor_online);
                    break;
                case 1:
                    holder.domainTextView.setText(R.string.monitor_QA);
                    break;
                default:
                    holder.domainTextView.setText(R.string.monitor_RD);
                    break;
            }
            // Known hosts, as UrlBuilder decides from name and host, get no delete button.
            // Visibility is set in both branches because a recycled row keeps whatever the
            // previous entry left.
            if (UrlBuilder.getInstance().isKnownHost(entry.name, entry.host)) {
                holder.deleteButton.setVisibility(View.GONE);
            } else {
                holder.deleteButton.setVisibility(View.VISIBLE);
            }
            // Re-bound on every getView so that a recycled button deletes the entry it now shows,
            // not the one captured when the row was first built.
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletes by name and host, reloads UrlBuilder's list, and refreshes through
                    // the static adapter field, because this static nested class has no reference
                    // to the fragment.
                    UrlBuilder.getInstance().delete(entry.name, entry.host);
                    UrlBuilder.getInstance().reload();
                    adapter.notifyDataSetChanged();
                    ToastUtils.getInstance().show(getContext(),"已删除", Toast.LENGTH_SHORT);
                }
            });
            return view;
        }

        class MonitorItemViewHolder {
            TextView nameTextView;
            TextView hostPortTextView;
            TextView domainTextView;
            ImageButton deleteButton;
        }
    }

    /**
     * Called after a successful add; relies on initView having created the adapter.
     */
    private void reloadAdapter() {
        UrlBuilder.getInstance().reload();
        adapter.notifyDataSetChanged();
    }

    // 退出登录，保存选中的地址并重启应用
    private void onSaveClicked() {
        // The header text is stored as is, so an entry added with a port is saved as host:port. It
        // is whatever was last shown: from a tap, from an add, or the current entry on resume.
        // Logout happens before the preference is written and the app restarts.
        String hostPort = hostTextView.getText().toString();
        AccountManager.getInstance(mBaidubandApplication).logout();
        AppPrefs.setHostPort(getActivity(), hostPort);
        ActivityStack.getInstance().restartApp((Context) getActivity());
    }

    /**
     * Shared by refreshSelected and the add dialog; the name is formatted into the
     * monitor_environment string for the environment line.
     */
    private void showEntry(String chinese, String hostPort, int domain) {
        switch (domain) {
            case 0:
                domainTextView.setText(R.string.monitor_online);
                break;
            case 1:
                domainTextView.setText(R.string.monitor_QA);
                break;
            case 2:
                domainTextView.setText(R.string.monitor_RD);
                break;
            default:
                domainTextView.setText(R.string.monitor_unknow);
                break;
        }
        environmentTextView.setText(String.format(AppContext.getString(R.string.monitor_environment), chinese));
        hostTextView.setText(hostPort);
    }

    /**
     * The header shows ipAdress:port, the form UrlBuilder stores, so Save keeps the colon.
     */
    private void showEntryWithPort(String chinese, String ipAdress, String port, int domain) {
        showEntry(chinese,ipAdress + ":" + port, domain);
    }

    /**
     * 是否为点分十进制的 IPv4 地址, 如 127.0.0.1
     */
    private static boolean isIPAdress(String address) {
        // Limit -1 keeps trailing empty parts. Without it, "1.2.3.4." would split into four parts
        // and pass; with it, the input splits into five parts and is rejected.
        String[] parts = address.split("\\.", -1);
        if (parts.length != 4) {
            return false;
        }
        for (String part : parts) {
            if (part.length() == 0 || part.length() > 3 || !TextUtils.isDigitsOnly(part)
                    || Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }

    private void refreshSelected() {
        UrlBuilder.MonitorEntry entry = UrlBuilder.getInstance().getCurrentEntry();
        showEntry(entry.name, entry.host, entry.domain);
    }
}
