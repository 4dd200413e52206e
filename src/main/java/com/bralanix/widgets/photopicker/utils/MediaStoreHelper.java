/*
 * Loads the device's images from MediaStore and groups them by folder for the picker.
 * loadPhotoDirectories runs queryDirectories on a new background thread with the application
 * context and posts the result to the callback on the main thread. queryDirectories returns an
 * "all" directory first, then one directory per bucket in the order buckets are first met. Because
 * rows are sorted by date added, newest first, that order puts the bucket with the newest picture
 * first.
 */
package com.bralanix.widgets.photopicker.utils;

import android.content.Context;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.bralanix.widgets.R;
import com.bralanix.widgets.photopicker.entity.PhotoDirectory;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads the device's pictures from the media store, newest first, grouped by folder. The first
 * directory holds every picture.
 */
public class MediaStoreHelper {

    public interface PhotosResultCallback {
        void onPhotosLoaded(List<PhotoDirectory> directories);
    }

    /** Queries off the main thread and answers on it. */
    public static void loadPhotoDirectories(Context context, PhotosResultCallback callback) {
        // The worker thread holds the application context rather than the context the caller
        // passed in.
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            List<PhotoDirectory> directories = queryDirectories(app);
            main.post(() -> callback.onPhotosLoaded(directories));
        }, "MediaStoreHelper").start();
    }

    static List<PhotoDirectory> queryDirectories(Context context) {
        PhotoDirectory all = new PhotoDirectory();
        all.setName(context.getString(R.string.default_directory_name));
        all.setBucketId("ALL");
        Map<String, PhotoDirectory> byBucket = new LinkedHashMap<>();
        String[] projection = {
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_ID,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED
        };
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            // A null cursor runs the loop zero times, so only the empty first directory is
            // returned.
            while (cursor != null && cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the id, 1 the data path, 2 the
                // bucket id, 3 the bucket name and 4 the date added.
                int id = cursor.getInt(0);
                String path = cursor.getString(1);
                String bucketId = cursor.getString(2);
                String name = cursor.getString(3);
                // Rows without a path are skipped entirely, in neither their bucket nor the all
                // directory.
                if (path == null) continue;
                PhotoDirectory directory = byBucket.get(bucketId);
                if (directory == null) {
                    directory = new PhotoDirectory();
                    directory.setBucketId(bucketId);
                    directory.setName(name);
                    // Rows arrive newest first, so the first row seen for a bucket sets its cover
                    // and date. For example, a bucket with pictures added at times 300 and 100
                    // takes the picture from time 300.
                    directory.setCoverPath(path);
                    directory.setDateModified(cursor.getLong(4));
                    byBucket.put(bucketId, directory);
                }
                directory.addPhoto(id, path);
                if (all.getCoverPath() == null) all.setCoverPath(path);
                all.addPhoto(id, path);
            }
        } catch (SecurityException e) {
            // No storage permission: only the empty "all" directory is shown.
        }
        List<PhotoDirectory> result = new ArrayList<>();
        result.add(all);
        result.addAll(byBucket.values());
        return result;
    }
}
