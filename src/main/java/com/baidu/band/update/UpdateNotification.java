/*
 * Shows a single download notification under a fixed id, built from a custom RemoteViews layout.
 * showNotification must run first, because updateProgress, showDownloaded and showFailed change
 * the remoteViews and notification it creates. Each state change re-posts the same id, so the
 * system replaces the previous notification. On completion the notification object is swapped for
 * a standard one whose tap opens the downloaded apk.
 */
package com.baidu.band.update;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.view.View;
import android.widget.RemoteViews;

import com.baidu.band.R;
import com.baidu.band.common.util.PackageUtils;
import com.baidu.band.core.util2.AppContext;

public class UpdateNotification {

	private Context context;
	private Notification notification;
	private NotificationManager notificationManager;
	/**
	 * Shared by notify and cancel, so every state replaces the last one and cancelNotification
	 * removes whichever is shown.
	 */
	private final int NOTIFICATION_ID = 1;
	private RemoteViews remoteViews;// 通知的自定义视图

	public UpdateNotification(final Context context) {
		this.context = context;
		notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/**
	 * 显示进度通知
	 * @param updateName
	 */
	public void showNotification(String updateName) {
		NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
		remoteViews = new RemoteViews(PackageUtils.getPackageName(context), R.layout.update_notification_layout);
		remoteViews.setImageViewResource(R.id.notification_progress_icon, R.drawable.ic_bandicon);
		remoteViews.setTextViewText(R.id.upgrade_name, updateName);
		remoteViews.setTextViewText(R.id.notification_progress_tv, 0 + "");
		remoteViews.setProgressBar(R.id.notification_progress_pb, 100, 0, false);

		PendingIntent pi = PendingIntent.getActivity(context, 1,
				new Intent(), PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
		builder.setContent(remoteViews).setContentIntent(pi)
				.setPriority(Notification.PRIORITY_DEFAULT).setSmallIcon(R.drawable.ic_bandicon)
				.setWhen(System.currentTimeMillis());
		notification = builder.build();
		// Plain assignment replaces any flags the builder set with FLAG_AUTO_CANCEL alone, so a
		// tap dismisses the notification.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
	}

	/**
	 * 显示进度
	 * 
	 * @param progress
	 */
	public void updateProgress(int progress) {
		remoteViews.setProgressBar(R.id.notification_progress_pb, 100, progress, false);
		remoteViews.setTextViewText(R.id.tip_state, AppContext.getString(R.string.update_noti_downloading));
		remoteViews.setTextViewText(R.id.notification_progress_tv, progress + "%");
		// The bar's maximum is 100, so progress is a percentage: 30 fills the bar to 30 of 100 and
		// sets the text to "30%". The views are changed in place, so notify must run again for the
		// change to show.
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * 显示下载完毕并提示安装
	 */
	public void showDownloaded(String filePath) {
		remoteViews.setViewVisibility(R.id.notification_progress_pb, View.GONE);
		remoteViews.setViewVisibility(R.id.notification_progress_tv, View.GONE);
		remoteViews.setTextViewText(R.id.tip_state,  AppContext.getString(R.string.update_noti_downloaded));
		// showInstallNotification replaces notification before it is posted, so the completed
		// notification is a standard one whose tap opens the apk.
		showInstallNotification(filePath);
		notificationManager.notify(NOTIFICATION_ID, notification);
	}

	/**
	 * 显示下载失败
	 */
	public void showFailed() {
		remoteViews.setTextViewText(R.id.tip_state, context.getResources().getString(R.string.update_noti_download_failed));
		remoteViews.setViewVisibility(R.id.notification_progress_tv, View.GONE);
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notificationManager.notify(NOTIFICATION_ID, notification);
	}
	

	private void showInstallNotification(String downLoadPath) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(PackageUtils.getArchiveUri(context, downLoadPath),
		        "application/vnd.android.package-archive");
		// Grants read access so the activity that handles the view intent can open the archive URI
		// from PackageUtils.getArchiveUri.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
		        intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		NotificationCompat.Builder compatBuilder = new NotificationCompat.Builder(context);
		compatBuilder.setContentIntent(pendingIntent)
			.setContentTitle(PackageUtils.getAppLabel(context))
			.setContentText(context.getResources().getString(R.string.update_noti_downloaded))
			.setSmallIcon(R.drawable.ic_bandicon)
			.setWhen(System.currentTimeMillis());
		notification = compatBuilder.build();
		// FLAG_INSISTENT repeats the notification sound until the notification is cancelled or the
		// notification window is opened. FLAG_AUTO_CANCEL removes it on tap.
		notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_INSISTENT | Notification.FLAG_SHOW_LIGHTS;
	}

	public void cancelNotification() {
		notificationManager.cancel(NOTIFICATION_ID);
	}
}
