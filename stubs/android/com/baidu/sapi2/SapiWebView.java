// Stand-in for the sign-in SDK's login web view. Instead of web pages it shows plain forms: the
// login page (account, password, a login button, a forgotten-password link) and the recovery
// page. Logging in makes the session in SapiAccountManager and calls the AuthorizationListener.
// It also carries the members that ApInterpreter, AvInterpreter and AxInterpreter use.
package com.baidu.sapi2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.sapi2.shell.listener.AuthorizationListener;

import java.util.ArrayList;
import java.util.List;

public class SapiWebView extends FrameLayout {

    /** onFailed code for an empty account or password. */
    private static final int ERROR_EMPTY_INPUT = -1;

    private static final int PAGE_LOGIN = 0;
    private static final int PAGE_FORGET_PWD = 1;

    /** Pages loaded so far, the current one last. */
    private final List<Integer> history = new ArrayList<>();
    private final LinearLayout page;

    private AuthorizationListener authorizationListener;
    private OnFinishCallback onFinishCallback;
    private OnBackCallback onBackCallback;
    private ChangePwdCallback changePwdCallback;
    private Handler deviceLoginHandler;
    private View noNetworkView;
    private View timeoutView;
    private ProgressBar progressBar;

    /** Progress dialog state driven by the page's commands (see ApInterpreter). */
    final ProgressHandler ap = new ProgressHandler();
    /** Shows ap's progress dialog; ApInterpreter schedules it. */
    final Runnable aq = new Runnable() {
        @Override
        public void run() {
            ap.dialog = ProgressDialog.show(getContext(), ap.a, ap.b, true);
        }
    };
    final ProgressHandler av = ap;
    final ProgressHandler ax = ap;

    public interface OnFinishCallback {
        void onFinish();
    }

    public interface OnBackCallback {
        void onBack();
    }

    public interface ChangePwdCallback {
        void onSuccess();
    }

    /** A command sent by a page, with its parameters. */
    public static class Command {
        private final List<String> actionParams;

        public Command(List<String> actionParams) {
            this.actionParams = actionParams;
        }

        public List<String> getActionParams() {
            return actionParams;
        }
    }

    /** Runs one page command; returns the answer to the page, or null. */
    public abstract class AbstractInterpreter {
        public abstract String interpret(Command command);
    }

    /** Holds a progress dialog's title (a) and message (b) and runs its delayed show. */
    static class ProgressHandler extends Handler {
        String a;
        String b;
        ProgressDialog dialog;

        ProgressHandler() {
            super(Looper.getMainLooper());
        }
    }

    public SapiWebView(Context context) {
        this(context, null);
    }

    public SapiWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAuthorizationListener(AuthorizationListener listener) {
        this.authorizationListener = listener;
    }

    public void setOnFinishCallback(OnFinishCallback callback) {
        this.onFinishCallback = callback;
    }

    public void setOnBackCallback(OnBackCallback callback) {
        this.onBackCallback = callback;
    }

    public void setChangePwdCallback(ChangePwdCallback callback) {
        this.changePwdCallback = callback;
    }

    /** There is no social login here, so the handler is never sent anything. */
    public void setSocialLoginHandler(Handler handler) {
    }

    /** With a handler set, the login page offers device login, which sends it a message. */
    public void setDeviceLoginHandler(Handler handler) {
        this.deviceLoginHandler = handler;
    }

    public void setNoNetworkView(View view) {
        noNetworkView = replaceOverlay(noNetworkView, view);
    }

    public void setTimeoutView(View view) {
        timeoutView = replaceOverlay(timeoutView, view);
    }

    public void setProgressBar(ProgressBar bar) {
        progressBar = (ProgressBar) replaceOverlay(progressBar, bar);
    }

    /** The forms need no loading, so the overlays stay hidden until a caller shows them. */
    private View replaceOverlay(View old, View view) {
        if (old != null) {
            removeView(old);
        }
        if (view != null) {
            view.setVisibility(View.GONE);
            addView(view);
        }
        return view;
    }

    public void loadLogin() {
        load(PAGE_LOGIN);
    }

    /** The type picks the login page's mode; this stand-in has only the account form. */
    public void loadLogin(int type) {
        load(PAGE_LOGIN);
    }

    public void loadForgetPwd() {
        load(PAGE_FORGET_PWD);
    }

    /** Results of activities started during authorization; this stand-in starts none. */
    public void onAuthorizedResult(int requestCode, int resultCode, Intent data) {
    }

    public boolean canGoBack() {
        return history.size() > 1;
    }

    public void goBack() {
        if (canGoBack()) {
            history.remove(history.size() - 1);
            show(history.get(history.size() - 1));
        }
    }

    /** Shows the current page again with empty fields. */
    public void reload() {
        if (!history.isEmpty()) {
            show(history.get(history.size() - 1));
        }
    }

    void finish() {
        if (onFinishCallback != null) {
            onFinishCallback.onFinish();
        }
    }

    /** Clears the texts of the next progress dialog and drops a show still pending. */
    void buildProgressDialogString(ProgressHandler handler) {
        handler.removeCallbacks(aq);
        handler.a = null;
        handler.b = null;
    }

    void stopProgressDialog(ProgressHandler handler) {
        handler.removeCallbacks(aq);
        if (handler.dialog != null) {
            handler.dialog.dismiss();
            handler.dialog = null;
        }
    }

    void cancelProgressDialog(ProgressHandler handler) {
        handler.removeCallbacks(aq);
        if (handler.dialog != null) {
            handler.dialog.cancel();
            handler.dialog = null;
        }
    }

    private void load(int which) {
        history.add(which);
        show(which);
    }

    private void show(int which) {
        page.removeAllViews();
        if (which == PAGE_LOGIN) {
            showLogin();
        } else {
            showForgetPwd();
        }
    }

    private void showLogin() {
        final EditText account = addField("手机/邮箱/用户名", "sapi_account", false);
        final EditText password = addField("密码", "sapi_password", true);
        addButton("登录", "sapi_login").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                login(account.getText().toString().trim(), password.getText().toString());
            }
        });
        addButton("忘记密码", "sapi_forget_pwd").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (authorizationListener == null || !authorizationListener.onForgetPwd()) {
                    loadForgetPwd();
                }
            }
        });
        if (deviceLoginHandler != null
                && !TextUtils.isEmpty(SapiAccountManager.getInstance().getDeviceAccount())) {
            addButton("设备登录", "sapi_device_login").setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    deviceLoginHandler.sendEmptyMessage(0);
                }
            });
        }
    }

    private void login(String account, String password) {
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            if (authorizationListener != null) {
                authorizationListener.onFailed(ERROR_EMPTY_INPUT, "请输入帐号和密码");
            }
            return;
        }
        SapiAccountManager.getInstance().login(getContext(), account);
        if (authorizationListener != null) {
            authorizationListener.onSuccess();
        }
    }

    /** Recovery page: any account with a new password is accepted, as the login accepts any. */
    private void showForgetPwd() {
        final EditText account = addField("手机/邮箱/用户名", "sapi_account", false);
        final EditText password = addField("新密码", "sapi_password", true);
        final TextView error = new TextView(getContext());
        error.setVisibility(View.GONE);
        page.addView(error);
        addButton("确定", "sapi_change_pwd").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(account.getText().toString().trim())
                        || TextUtils.isEmpty(password.getText().toString())) {
                    error.setText("请输入帐号和新密码");
                    error.setVisibility(View.VISIBLE);
                } else if (changePwdCallback != null) {
                    changePwdCallback.onSuccess();
                } else {
                    goBack();
                }
            }
        });
        addButton("返回", "sapi_back").setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackCallback != null) {
                    onBackCallback.onBack();
                } else {
                    goBack();
                }
            }
        });
    }

    private EditText addField(String hint, String tag, boolean secret) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setTag(tag);
        field.setSingleLine(true);
        if (secret) {
            field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        page.addView(field, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return field;
    }

    private Button addButton(String text, String tag) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setTag(tag);
        page.addView(button, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return button;
    }
}
