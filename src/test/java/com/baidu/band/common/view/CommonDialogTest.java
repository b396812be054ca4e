/*
 * Shows CommonDialog built through its Builder with a custom panel view as its body. The first
 * test checks that the title, the panel message and the two button labels land in their views, and
 * that the unused neutral button is hidden. It also checks that a click runs that button's
 * listener with the matching button constant. The second test checks that, without a title, the
 * title view is hidden. It also checks that a listener reading the edit panel at click time gets
 * the text typed after the dialog was shown.
 */
package com.baidu.band.common.view;

import static com.baidu.band.TestHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.baidu.band.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** CommonDialog with a panel view as its body. */
@RunWith(RobolectricTestRunner.class)
public class CommonDialogTest {

    @Test
    public void panelDialogShowsTitleMessageAndButtonsAndRunsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertPanelView panel = new AlertPanelView(activity);
        panel.setMessage("确定要退出吗？");
        // A one-element array lets the anonymous listener write a result, since captured locals
        // must be effectively final.
        final int[] pressed = {0};
        // The positive button carries 取消 and the negative one 确定, so the assertions below show
        // each label lands in its own button's view, whatever the text says.
        CommonDialog dialog = new CommonDialog.Builder(activity).setTitle("提示").setCustomView(panel)
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        pressed[0] = which;
                        dialog.dismiss();
                    }
                }).show();

        // The dialog's views are looked up from its window's decor view.
        View root = dialog.getWindow().getDecorView();
        assertTrue(dialog.isShowing());
        assertEquals("提示", text(root, R.id.title));
        assertEquals("确定要退出吗？", text(root, R.id.alert_panel_message));
        assertEquals("取消", text(root, R.id.positive_tv));
        assertEquals("确定", text(root, R.id.negative_tv));
        // No neutral button was set, so its view is GONE.
        assertEquals(View.GONE, root.findViewById(R.id.neutral_tv).getVisibility());

        root.findViewById(R.id.negative_tv).performClick();
        // The dialog passes BUTTON_NEGATIVE as which, proving the click reached the negative
        // listener.
        assertEquals(DialogInterface.BUTTON_NEGATIVE, pressed[0]);
        // The listener's own dismiss call closed the dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void editPanelHandsTheEditedTextToTheButtonListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final AlertEditTextPanelView panel = new AlertEditTextPanelView(activity);
        // Here the message is given as a string resource id rather than text.
        panel.setMessage(R.string.app_loading);
        panel.setInputContent("old note");
        final String[] saved = {null};
        CommonDialog dialog = new CommonDialog.Builder(activity).setCustomView(panel)
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        saved[0] = panel.getEditTextContent();
                    }
                }).show();

        View root = dialog.getWindow().getDecorView();
        // There was no setTitle call, so the title view is gone.
        assertEquals(View.GONE, root.findViewById(R.id.title).getVisibility());
        EditText edit = (EditText) root.findViewById(R.id.alert_panel_edit_text);
        assertEquals("old note", edit.getText().toString());
        edit.setText("new note");
        root.findViewById(R.id.negative_tv).performClick();
        // The listener read the panel only at click time, so it saw the edit made after show; this
        // listener never dismisses.
        assertEquals("new note", saved[0]);
    }
}
