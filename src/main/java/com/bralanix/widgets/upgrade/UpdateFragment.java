/*
 * Update dialog that downloads an APK with FileDownloader, shows its progress, and installs it.
 * show packs the arguments into a Bundle, and onCreate reads them back, with saved state taking
 * precedence. onContentViewCreated wires the views, then picks WAITING or COMPLETE depending on
 * whether the APK file already exists. The confirm button drives a small state machine: WAITING,
 * ERROR and PAUSE start a download once permissions are granted, and COMPLETE installs the file.
 * Download callbacks update the state and broadcast progress, which UpdateAppService's receiver
 * turns into a notification. A forced update hides cancel, swallows the back key, and keeps the
 * dialog open after clicks.
 */
package com.bralanix.widgets.upgrade;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.bralanix.widgets.R;

import java.io.File;

public class UpdateFragment extends BaseDialogFragment implements View.OnClickListener {

    /**
     * All of these must be granted, or startDownload returns without starting a download.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.INTERNET
    };

    /**
     * Only WAITING, DOWNLOADING and COMPLETE change the UI in setState; ERROR and PAUSE are just
     * stored so that onClick allows a retry.
     */
    private static final int WAITING = 6;
    private static final int DOWNLOADING = 7;
    private static final int COMPLETE = 8;
    private static final int ERROR = 9;
    private static final int PAUSE = 10;

    private AppCompatActivity activity;
    private UpdateListener listener;

    private String apkUrl, desc, apkName, apkPath, title;

    private ProgressBar progressBar;
    private TextView cancelButton;
    private TextView confirmButton;
    private View divider;

    private String packageName;

    private int state = WAITING;

    private boolean forceUpdate;

    private BaseDownloadTask downloadTask;

    private Context appContext;

    /**
     * The state is stored before the null check, so it is recorded even before initViews has
     * assigned the buttons. Views are touched only while the fragment is added, because getText
     * needs an attached fragment.
     */
    private void setState(int state) {
        this.state = state;
        if (confirmButton == null) return;
        switch (state) {
            case WAITING:
                if (isAdded()) {
                    confirmButton.setText(getText(R.string.update_now));
                    progressBar.setVisibility(View.GONE);
                }
                break;
            case DOWNLOADING:
                if (isAdded()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                break;
            case COMPLETE:
                if (isAdded()) {
                    confirmButton.setText(getText(R.string.install_now));
                    // INVISIBLE keeps the bar's layout space, unlike GONE in WAITING.
                    progressBar.setVisibility(View.INVISIBLE);
                }
                break;
            default:
                break;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @SuppressLint("WrongConstant")
    private void startDownload() {
        // activity becomes null after onDetach, so a tap arriving after that does nothing.
        if (activity == null) return;
        // Must run before hasPermissions, which checks against the context stored here.
        PermissionUtils.init(activity);
        if (PermissionUtils.hasPermissions(PERMISSIONS)) {//已授权
            // A zero-progress broadcast first, so the receiver posts an empty 0% notification
            // before any bytes arrive.
            sendProgress(0, 0f, 0f);
            downloadTask = startDownloadTask(apkUrl, apkPath, getDownloadListener());
        }
    }

    private void checkApkFile() {
        // A file already at this path is treated as a finished download, so the button offers
        // install instead of a download.
        apkPath = UpdateUtils.getApkFilePath(apkName, getContext());
        File apkFile = new File(apkPath);
        if (apkFile.exists()) {
            setState(COMPLETE);//已经下载完成
        } else {
            setState(WAITING);//等待下载
        }
    }

    /**
     * 开启下载任务
     */
    private BaseDownloadTask startDownloadTask(String url, String path, FileDownloadListener listener) {
        // Starts UpdateAppService, whose receiver handles the progress broadcasts from
        // sendProgress.
        activity.startService(new Intent(activity, UpdateAppService.class));
        // Saves to apkPath, the same path that checkApkFile and the install step read.
        BaseDownloadTask downloadTask = FileDownloader.getImpl().create(url).setPath(path).setListener(listener);
        downloadTask.start();
        return downloadTask;
    }

    /**
     * 初始化控件
     */
    private void initViews(View view) {
        TextView descView = view.findViewById(R.id.tv_desc);
        TextView titleText = view.findViewById(R.id.tv_title);
        progressBar = view.findViewById(R.id.progress);
        cancelButton = view.findViewById(R.id.tv_cancel);
        confirmButton = view.findViewById(R.id.tv_ok);
        divider = view.findViewById(R.id.v_line);

        // Max 100 matches the percent computed in the progress callback.
        progressBar.setMax(100);
        progressBar.setProgress(0);

        descView.setText(desc == null ? "" : desc);

        // For a forced update only confirm stays visible, so the user cannot skip it.
        if (forceUpdate) {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        } else {
            confirmButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
        }

        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * 禁用回退事件
     */
    private void disableBackKey() {
        // getDialog is null before a dialog exists. Returning true for BACK consumes it, so the
        // dialog is not dismissed; other keys return false and are handled as usual.
        if (getDialog() != null) {
            getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    //屏蔽返回键
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }

    /**
     * Extra names must match the receiver's getIntExtra and getFloatExtra keys. appContext is used
     * because it is still set after onDetach clears activity.
     */
    private void sendProgress(int progress, float total, float downsize) {
        Intent intent = new Intent("com.bralanix.widgets");
        intent.putExtra("progress", progress);
        intent.putExtra("total", total);
        intent.putExtra("downsize", downsize);
        intent.putExtra("saveApkPath", apkPath);
        intent.putExtra("packageName", packageName);
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
    }

    /**
     * Arguments go into the Bundle so they survive recreation; the listener is kept only in a
     * field. FileDownloader.setup prepares the library before any download starts.
     */
    public static void show(AppCompatActivity activity, boolean isForce, String apkUrl, String apkName, String desc, String title, String packageName, UpdateListener listener) {
        UpdateFragment fragment = new UpdateFragment();
        Bundle args = new Bundle();
        args.putString("apk_url", apkUrl);
        args.putString("desc", desc);
        args.putString("apkName", apkName);
        args.putString("title", title);
        args.putBoolean("isUpdate", isForce);
        args.putString("packageName", packageName);
        fragment.setArguments(args);
        fragment.showDialog(activity.getSupportFragmentManager());
        fragment.setListener(listener);

        FileDownloader.setup(activity);
    }

    /**
     * Runs after either button: a non-forced dialog reports onConfirm and closes, while a forced
     * one stays open.
     */
    private void onActionClicked() { if (!forceUpdate) { if (listener != null) { listener.onConfirm(); } dismiss(); } }

    private FileDownloadListener downloadListener;
    /**
     * Created once and reused, so every task started from this fragment reports to the same
     * listener.
     */
    public FileDownloadListener getDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new FileDownloadListener() {

                // Callbacks map onto states: pending gives DOWNLOADING, paused gives PAUSE, and
                // error and warn give ERROR.
                @Override protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) { setState(PAUSE); }

                @Override protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    float total = task.getTotalBytes();
                    float downsize = task.getSoFarBytes();
                    // Percent from the task's byte counts; for example, 3000000 of 12000000 gives
                    // 0.25 * 100 = 25.
                    int cur = (int) (downsize / total * 100);
                    progressBar.setProgress(cur);
                    sendProgress(cur, total, downsize);
                }

                @Override protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) { setState(DOWNLOADING); }

                @Override protected void completed(BaseDownloadTask task) {
                    float total = task.getTotalBytes();
                    float downsize = task.getSoFarBytes();
                    // 100 tells the receiver to cancel the notification and start the install,
                    // while COMPLETE turns the confirm button into install.
                    sendProgress(100, total, downsize);
                    if (forceUpdate) progressBar.setProgress(100);
                    setState(COMPLETE);
                    if (listener != null) listener.onLater();
                }

                @Override protected void error(BaseDownloadTask task, Throwable e) {
                    float total = task.getTotalBytes();
                    float downsize = task.getSoFarBytes();
                    // -1 makes the receiver cancel the progress notification.
                    sendProgress(-1, total, downsize);
                    setState(ERROR);
                    Log.e("UpdateFragment", String.valueOf(e.getLocalizedMessage()));
                }

                @Override protected void warn(BaseDownloadTask task) { setState(ERROR); }

            };
        }
        return downloadListener;
    }

    public void setListener(UpdateListener listener) { this.listener = listener; }

    /**
     * The host must be an AppCompatActivity, or this cast throws. appContext outlives detach for
     * broadcasting.
     */
    @Override public void onAttach(Context context) { super.onAttach(context); activity = (AppCompatActivity) context; appContext = context.getApplicationContext(); }

    @Override public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_ok) {
            // A tap while a download is running is ignored entirely, including onActionClicked.
            if (state == DOWNLOADING && downloadTask != null && downloadTask.isRunning()) return;
            switch (state) {
                case WAITING: startDownload(); break;
                case ERROR:
                case PAUSE: startDownload(); break;
                // The file is checked again because it may have been removed since COMPLETE was
                // set; if it is missing, the download restarts.
                case COMPLETE:
                    File apkFile = new File(apkPath);
                    if (apkFile.exists()) {
                        UpdateUtils.installApk(activity, apkPath, packageName);
                        if (!forceUpdate) dismiss();
                    } else { startDownload(); }
                    break;
                default: break;
            }
            onActionClicked();
        } else if (viewId == R.id.tv_cancel) {
            if (listener != null) listener.onLater();
            onActionClicked();
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arg = getArguments();
        if (arg != null) {
            apkUrl = arg.getString("apk_url");
            desc = arg.getString("desc");
            apkName = arg.getString("apkName");
            title = arg.getString("title");
            forceUpdate = arg.getBoolean("isUpdate");
            packageName = arg.getString("packageName");
        }
        // Saved state overrides the arguments, using the same keys as show and
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            apkUrl = savedInstanceState.getString("apk_url");
            desc = savedInstanceState.getString("desc");
            apkName = savedInstanceState.getString("apkName");
            title = savedInstanceState.getString("title");
            forceUpdate = savedInstanceState.getBoolean("isUpdate");
            packageName = savedInstanceState.getString("packageName");
        }
    }

    @Override public void onDetach() { super.onDetach(); activity = null; }

    @Override public void onSaveInstanceState(Bundle outState) {
        if (outState != null) {
            outState.putString("apk_url", apkUrl);
            outState.putString("desc", desc);
            outState.putString("apkName", apkName);
            outState.putString("title", title);
            outState.putBoolean("isUpdate", forceUpdate);
            outState.putString("packageName", packageName);
        }
        super.onSaveInstanceState(outState);
    }

    @Override public int getLayoutId() { return R.layout.fragment_update_app; }

    /**
     * initViews must run first so that confirmButton exists when checkApkFile calls setState.
     */
    @Override public void onContentViewCreated(View v) { initViews(v); disableBackKey(); checkApkFile(); }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) { super.onViewCreated(view, savedInstanceState); setLocation(Local.CENTER); }

    /**
     * Touches outside the dialog do not close it.
     */
    @Override protected boolean isTouchOutsideCancelable() { return false; }

    /**
     * onConfirm comes from onActionClicked; onLater comes from the cancel button and from a
     * completed download.
     */
    public interface UpdateListener { void onConfirm(); void onLater(); }
}
