/*
 * Pages a list of picture items into a ViewPager, creating one zoomable image view per position
 * and using that view as the page object. The first page the adapter builds plays an enter
 * animation from the thumbnail rectangle set by setThumbRect, darkens the background view, and
 * then loads the item's full path. Later pages load directly at full opacity. Clicks go to the
 * PhotoViewPagerListener, long presses open a one-entry save dialog, and pinch scrolling sets the
 * pager's lock. The thumbnail rectangle and background view affect only pages created after they
 * are set, and the listener must be set before any page is clicked.
 */
package com.app.feed.picture;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.app.feed.R;
import com.github.jdsjlzx.util.WeakHandler;
import com.bralanix.appkit.utils.BitmapUtil;
import com.bralanix.appkit.widget.PinchImageView;
import com.bralanix.appkit.widget.viewpager.HackyViewPager;
import com.bralanix.widgets.dialog.DialogColorItem;
import com.bralanix.widgets.dialog.ShowDialog;
import com.bralanix.widgets.dialog.ShowDialogListener;
import com.bralanix.widgets.recyclerview.grid.GridPictureItem;

import java.util.ArrayList;
import java.util.List;

import widget.SmoothImageView;

public class PhotoViewPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Counts the upcoming getItemPosition calls that should answer POSITION_NONE;
     * notifyDataSetChanged refills it.
     */
    private int pendingRefreshCount = 0;
    private List<GridPictureItem> items;
    /**
     * Becomes true on the first instantiateItem and is never reset, so at most one page per
     * adapter plays the enter animation.
     */
    private boolean pagerInitialized;
    private WeakHandler handler = new WeakHandler();
    private PhotoViewPagerListener listener;
    private HackyViewPager viewPager;
    private View backgroundView;

    /**
     * Holds the thumbnail rectangle, which is copied into each SmoothImageView as it is created.
     */
    private int thumbLeft;
    private int thumbTop;
    private int thumbWidth;
    private int thumbHeight;

    public PhotoViewPagerAdapter(Context context, List<GridPictureItem> items, HackyViewPager viewPager) {
        this.items = items;
        this.context = context;
        this.viewPager = viewPager;
    }

    private void showSaveDialog(final ImageView imageView) {
        // The context must be an Activity because the dialog is shown on it; a finishing activity
        // gets no dialog.
        final Activity activity = (Activity) context;

        if (activity == null || activity.isFinishing()) {
            return;
        }

        ArrayList<DialogColorItem> items = new ArrayList<>();
        items.add(new DialogColorItem(activity.getString(R.string.r), R.color.a, 0));
        ShowDialog.showShieldingListDialog(activity, items, new ShowDialogListener() {
            @Override
            public void onItemClick(String s, Dialog dialog, int which) {
                super.onItemClick(s, dialog, which);
                // Index 0 is the only entry added above, the save option.
                if (which == 0) {
                    BitmapUtil.saveImageView(imageView, context);
                }
            }
        });
    }

    public void setListener(PhotoViewPagerListener listener) {
        this.listener = listener;
    }

    public void setBackgroundView(View backgroundView, int screenWidth) {
        // The stored view turns opaque black (0xff000000) during the enter animation; it may stay
        // null, and each use checks for that.
        this.backgroundView = backgroundView;
    }

    public void setThumbRect(int left, int top, int width, int height) {
        this.thumbLeft = left;
        this.thumbTop = top;
        this.thumbWidth = width;
        this.thumbHeight = height;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // Example: with 3 items, notifyDataSetChanged sets the count to 3, so the next three calls
        // return POSITION_NONE and those pages are destroyed and rebuilt; a fourth call falls back
        // to the default, which keeps the page.
        if (pendingRefreshCount > 0) {
            pendingRefreshCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }

    @Override
    public void notifyDataSetChanged() {
        // The count must be set before super.notifyDataSetChanged, because that is where the pager
        // asks getItemPosition about its current pages.
        pendingRefreshCount = getCount();
        super.notifyDataSetChanged();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as the
        // page object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final SmoothImageView imageView = new SmoothImageView(context);
        imageView.setThumbRect(thumbLeft, thumbTop, thumbWidth, thumbHeight);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The view id equals the page position.
        imageView.setId(position);
        final String path = items.get(position).getPath();
        final Object scaleAccessUrl = items.get(position).getScaleAccessUrl();
        final String filePath = items.get(position).getFilePath();
        // Only the first page built takes this path: it loads the local file if there is one, or
        // else the scaled URL with no full path.
        if (!pagerInitialized) {
            // 这里对imageview 做一个初始化操作
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            pagerInitialized = true;
            if (!TextUtils.isEmpty(filePath)) {
                imageView.loadFile(filePath);
            } else {
                imageView.loadUrl(scaleAccessUrl, null);
            }
            // After 300 ms, the image animates in from the thumbnail rectangle and the background
            // turns opaque black.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    imageView.transformIn();
                    if (backgroundView != null) {
                        backgroundView.setBackgroundColor(0xff000000);
                    }
                }
            }, 300);

            imageView.setOnTransformListener(new SmoothImageView.TransformListener() {
                @Override
                public void onTransformComplete(int mode) {
                    // Only mode 1 darkens the background and swaps in the item's full path, when
                    // one exists; other modes do nothing.
                    if (mode == 1) {
                        if (backgroundView != null) {
                            backgroundView.setBackgroundColor(0xff000000);
                        }
                        if (!TextUtils.isEmpty(path)) {
                            imageView.loadPath(path);
                        }
                    }

                }
            });
        } else {
            // Later pages skip the animation: the background alpha is full at once, and path is
            // passed as the second loadUrl argument, where the first page passed null.
            imageView.setBgAlpha(255);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            if (!TextUtils.isEmpty(filePath)) {
                imageView.loadFile(filePath);
            } else {
                imageView.loadUrl(scaleAccessUrl, path);
            }
        }
        // The same view is added here and returned, so destroyItem can remove it using the page
        // object.
        container.addView(imageView);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPhotoClicked();
            }
        });

        imageView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showSaveDialog(imageView);
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true;
            }
        });
        imageView.setOnPinchScrollListener(new PinchImageView.OnPinchScrollListener() {
            @Override
            public void onPinchScroll(boolean atZoneEdge) {
                if (viewPager != null) {
                    // Every pinch scroll passes the edge flag straight to the pager's lock.
                    viewPager.setLocked(atZoneEdge);
                }
            }
        });
        return imageView;
    }

    public interface PhotoViewPagerListener {
        void onPhotoClicked();
    }


}
