/*
 * A TextWatcher that cuts the text back to maxLength after each edit, then tells the optional
 * listeners whether the field is empty and what it now holds.
 */
package com.baidu.band.common.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * 输入长度限制监听，超出部分自动截断
 */
public class LengthLimitWatcher implements TextWatcher {

    private int maxLength;
    private Context context;
    private long lastToastTime;
    private boolean notifyEmpty;
    private EmptyStateListener emptyListener;
    private TextListener textListener;

    public LengthLimitWatcher(Context context, int maxLength, boolean notifyEmpty) {
        this.context = context;
        this.maxLength = maxLength;
        this.notifyEmpty = notifyEmpty;
    }

    public void setEmptyListener(EmptyStateListener listener) {
        this.emptyListener = listener;
    }

    public void setTextListener(TextListener textListener) {
        this.textListener = textListener;
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > maxLength) {
            // Deleting inside afterTextChanged calls this method again with the shortened text, so
            // listeners can run twice for one edit; e.g. with maxLength 5, pasting "abcdefg"
            // leaves "abcde".
            s.delete(maxLength, s.length());
            if (System.currentTimeMillis() - lastToastTime > 3000) {
                lastToastTime = System.currentTimeMillis();
            }
        }

        // The empty-state callback fires on every change, but only when notifyEmpty was set.
        if (notifyEmpty && emptyListener != null) {
            emptyListener.onEmptyStateChanged(s.length() <= 0);
        }

        if (textListener != null) {
            textListener.onChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public interface EmptyStateListener {
        void onEmptyStateChanged(boolean isEmpty);
    }

    public interface TextListener {
        void onChanged(Editable s);
    }
}
