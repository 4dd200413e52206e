/*
 * Works out where a downloaded .apk file is stored and hands such a file to the system package
 * installer. getApkFilePath picks a base directory and appends the download folder. If primary
 * storage is not usable, the base comes from an extSdCard mount point read from the mount command.
 * It then creates the folder and returns the full file path. installApk takes such a path and
 * starts an ACTION_VIEW intent with the package-archive MIME type, through a FileProvider URI on
 * Android N and later.
 */
package com.bralanix.widgets.upgrade;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class UpdateUtils {

    public static String rootDirName = "wwc";
    /**
     * Derived once when the class initializes, so assigning rootDirName later does not change it;
     * with "/" as separator it is "wwc/downApk".
     */
    public static String downloadDirName = rootDirName + File.separator + "downApk";

    /**
     * 获取扩展SD卡存储目录
     */
    private static ArrayList<String> getExtSdCardPaths() {
        ArrayList<String> paths = new ArrayList<String>();
        try {
            Runtime runtime = Runtime.getRuntime();
            Process proc = runtime.exec("mount");
            InputStream is = proc.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            String line;
            BufferedReader br = new BufferedReader(isr);
            // Only lines containing "extSdCard" count, and the second space-separated field is
            // taken as the mount point, so a line "dev /mnt/extSdCard vfat rw" yields
            // "/mnt/extSdCard", kept only if it is an existing directory.
            while ((line = br.readLine()) != null) {
                if (line.contains("extSdCard")) {
                    String[] arr = line.split(" ");
                    String path = arr[1];
                    File file = new File(path);
                    if (file.isDirectory()) {
                        paths.add(path);
                    }
                }
            }
            isr.close();
        } catch (Exception e) {
        }
        return paths;
    }

    private static String getStorageDirPath(Context context) {
        // Below Android Q the shared external storage root is used; from Q on the app's own
        // Documents folder is used instead.
        String filePath = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                ? Environment.getExternalStorageDirectory().getPath()
                : context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
        return filePath;
    }

    /**
     * 检测SD卡是否存在
     */
    private static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    static String getApkFilePath(String fileName, Context context) {
        String PATH = downloadDirName + File.separator;

        String base = getStorageDirPath(context);
        if (!isSdCardMounted() || TextUtils.isEmpty(base)) {
            ArrayList<String> paths = getExtSdCardPaths();
            // The fallback replaces base only with a non-empty first entry; otherwise the original
            // base is kept even when it is empty.
            if (paths != null && paths.size() > 0 && !TextUtils.isEmpty(paths.get(0))) {
                base = paths.get(0);
            }
        }
        // For base "/storage/emulated/0" and fileName "app" this gives
        // "/storage/emulated/0/wwc/downApk/app.apk".
        String downloadPath = base + File.separator + PATH;
        File dir = new File(downloadPath);
        if (!dir.exists())
            dir.mkdirs();
        return downloadPath + fileName + ".apk";
    }

    /**
     * 安装apk文件
     */
    static boolean installApk(Context context, String filePath, String packageName) {
        if (filePath == null) {
            return false;
        }
        try {
            Intent i = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            String type = "application/vnd.android.package-archive";
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri contentUri = FileProvider.getUriForFile(
                        context, packageName + ".provider", file);
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.setDataAndType(contentUri, type);
            } else {
                i.setDataAndType(Uri.fromFile(file), type);
            }
            // True means the intent was started, not that installation finished; an exception here
            // or from getUriForFile yields false.
            context.startActivity(i);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }
}
