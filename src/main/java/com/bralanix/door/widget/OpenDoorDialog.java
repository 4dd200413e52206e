/*
 * Builds a dialog that lists doors for the current location in a horizontal list and animates the
 * unlock of a tapped door. createDialog inflates the layout and wires the adapter, the item
 * spacing and the bind callbacks. It then starts a location-based load whose result replaces the
 * adapter's data. A tap on an openable door asks the data provider to open it, and a true reply
 * starts playUnlockAnimation. That method chains animators stored on the door's model, and the
 * model's hasShow flag blocks repeat taps until the return sweep ends.
 */
package com.bralanix.door.widget;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.google.gson.internal.LinkedTreeMap;
import com.bralanix.appkit.dataprovider.DataProviderCallbackImpl;
import com.bralanix.appkit.gps.GpsLiveData;
import com.bralanix.appkit.utils.AnalyticsUtil;
import com.bralanix.appkit.widget.AnimatorViewListener;
import com.bralanix.door.BR;
import com.bralanix.door.R;
import com.bralanix.door.databinding.DlgAdapterOpenDoorBinding;
import com.bralanix.door.databinding.DlgLayoutOpenDoorBinding;
import com.bralanix.door.model.DoorDataModel;
import com.bralanix.door.model.DoorDataProviderImpl;
import com.bralanix.door.model.OpenDoorModel;
import com.bralanix.widgets.recyclerview.DBRecyclerViewAdapter;
import com.bralanix.widgets.utils.DeviceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 开门
 */

public class OpenDoorDialog extends Dialog {

    private OpenDoorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the adapter and data provider shared by createDialog, loadDoors and unlockDoor.
     * createDialog must run first, since it creates both and the other methods use them without
     * null checks.
     */
    public static class Builder {
        private DBRecyclerViewAdapter adapter;
        private DoorDataProviderImpl dataProvider = null;

        /**
         * Called with each Lottie load result. A null composition, or one whose trimmed toString
         * is only the bare label, is skipped and leaves the loading view untouched. Otherwise the
         * view is shown at progress 0 and 30% scale.
         */
        private void applyComposition(LottieComposition composition, DlgAdapterOpenDoorBinding binding) {
            if (composition == null) {
                return;
            }
            String s = composition.toString().trim();
            if (s.equals("LottieComposition:")) {
                return;
            }

            binding.animationLoading.setVisibility(View.VISIBLE);
            binding.animationLoading.setProgress(0);
            binding.animationLoading.setComposition(composition);
            binding.animationLoading.setScale(0.3F);
        }

        /**
         * The given list is shown until a successful door load replaces it. The dialog is returned
         * without being shown.
         */
        public OpenDoorDialog createDialog(Context context, ArrayList<OpenDoorModel> list) {
            HashMap<String, String> analyticsParams = new HashMap<>();
            analyticsParams.put("screen_name", "open_door_list");

            AnalyticsUtil.trackScreenEvent("screen_view", analyticsParams);
            dataProvider = new DoorDataProviderImpl();
            final DlgLayoutOpenDoorBinding binding;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final OpenDoorDialog openDoorDialog = new OpenDoorDialog(context, R.style.ActionSheetDialogStyle);
            binding = DataBindingUtil.inflate(inflater, R.layout.dlg_layout_open_door, null, false);
            openDoorDialog.addContentView(binding.getRoot(), new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Each row inflates dlg_adapter_open_door and receives its OpenDoorModel through the
            // BR.item variable.
            adapter = new DBRecyclerViewAdapter(R.layout.dlg_adapter_open_door, BR.item, list);
            binding.recyclerView.setAdapter(adapter);

            openDoorDialog.setContentView(binding.getRoot());

            binding.recyclerView.setItemViewCacheSize(100);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.N2(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);

            final int imgWH = context.getResources().getDimensionPixelSize(R.dimen.open_door_img_wh);
            // Uses the location read from a new GpsLiveData. If it is null, no request is made.
            loadDoors(new GpsLiveData().getLocation());

            binding.recyclerView.h(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int itemPosition = parent.e0(view);
                    int itemTotalCount = adapter.getData().size(), visibleCount;
                    int offset, space;

                    // At most three doors fit across the screen. With more than three, half an
                    // image width is reserved so that part of the next door shows at the edge.
                    if (itemTotalCount > 3) {
                        visibleCount = 3;
                        offset = imgWH / 2;
                    } else {
                        visibleCount = itemTotalCount;
                        offset = 0;
                    }
                    if (visibleCount < 1) {
                        visibleCount = 1;
                    }

                    // Splits the leftover width into visibleCount + 1 equal gaps. Example: on a
                    // 1080 px screen with imgWH 200 and five doors, the offset is 100 and space is
                    // (1080 - 100 - 600) / 4 = 95. The left gap plus three images with their right
                    // gaps then use 980 px, and 100 px of the fourth image shows. With two doors,
                    // space is (1080 - 400) / 3 = 226.
                    space = (DeviceUtil.getScreenWidth(context) - offset - (imgWH * visibleCount)) / (visibleCount + 1);
                    //设置左间距
                    if (itemPosition == 0 || itemPosition == RecyclerView.NO_POSITION && adapter.getData().size() == 0) {
                        outRect.left = space;
                    }
                    //设置右间距
                    outRect.right = space;

                }
            });

            adapter.setOnBindingViewHolderListener(new DBRecyclerViewAdapter.OnBindingViewHolderListener() {
                @Override
                public void onCreated(ViewDataBinding binding) {
                    ((DlgAdapterOpenDoorBinding) binding).progressBar.setStartAngle(-90);
                }

                // Runs on every bind. It reloads the default Lottie animation and replaces the
                // row's click listener, which captures this bind's items list and position.
                @Override
                public void onBind(ViewDataBinding binding, final List<?> items, final int position) {

                    final DlgAdapterOpenDoorBinding itemBinding = (DlgAdapterOpenDoorBinding) binding;
                    loadLottie(context, itemBinding, null);
                    itemBinding.layoutDoor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OpenDoorModel doorModel = (OpenDoorModel) items.get(position);
                            // Taps are ignored for doors that cannot open, and while hasShow is
                            // still set by an earlier unlock's animation.
                            if (doorModel != null && doorModel.getCanOpen() && !doorModel.getHasShow()) {
                                HashMap<String, String> analyticsParams = new HashMap<>();
                                analyticsParams.put("feature", "door_unlock");
                                analyticsParams.put("object", "door");
                                analyticsParams.put("screen_name", "open_door_list");

                                AnalyticsUtil.trackEvent("click", analyticsParams);
                                unlockDoor(itemBinding, doorModel);
                            }
                        }
                    });
                }

            });

            return openDoorDialog;
        }

        /**
         * 获取需要显示的门锁
         */
        void loadDoors(LinkedTreeMap<String, String> coordinate) {
            // Without a location, the adapter keeps its current data.
            if (coordinate == null) {
                return;
            }
            dataProvider.getDoorList(coordinate.get("latitude"), coordinate.get("longitude"), new DataProviderCallbackImpl<ArrayList<DoorDataModel>>() {
                @Override
                public void onSuccess(ArrayList<DoorDataModel> doors) {
                    // Each DoorDataModel is wrapped in a new OpenDoorModel in the order received,
                    // and the whole list replaces the adapter's data.
                    ArrayList<OpenDoorModel> list = new ArrayList<OpenDoorModel>();
                    for (int i = 0; i < doors.size(); i++) {
                        list.add(new OpenDoorModel(doors.get(i)));
                    }
                    adapter.setData(list);
                }
            });
        }

        /**
         * A null file name loads the bundled door_default.json asset; any other name goes through
         * the second factory call. Both paths end in applyComposition.
         */
        void loadLottie(Context context, final DlgAdapterOpenDoorBinding binding, String lottieFileName) {

            if (lottieFileName == null) {
                LottieCompositionFactory.d(context, "door_default.json").f(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition composition) {
                        applyComposition(composition, binding);
                    }
                });
            } else {
                LottieCompositionFactory.l(lottieFileName, "door").f(new LottieListener<LottieComposition>() {
                    @Override
                    public void onResult(LottieComposition composition) {
                        applyComposition(composition, binding);
                    }
                });
            }
        }

        void unlockDoor(final DlgAdapterOpenDoorBinding binding, final OpenDoorModel doorModel) {
            dataProvider.openDoor(doorModel.getDoorId(), doorModel.getDoorName(), new DataProviderCallbackImpl<Boolean>() {
                @Override
                public void onSuccess(Boolean data) {
                    super.onSuccess(data);
                    // The unlock animation plays only for a door the server reports open.
                    if (Boolean.TRUE.equals(data)) {
                        playUnlockAnimation(binding, doorModel);
                    }
                }
            });
        }

        /**
         * Starts two chains together and keeps each animator on the model. In the first, the
         * progress arc sweeps 0 to 360 over 2500 ms, the Lottie view plays over its own duration,
         * and the arc sweeps back to 0, after which hasShow is cleared. In the second, the
         * description fades in from 2300 ms to 3700 ms and then fades out over 300 ms.
         */
        void playUnlockAnimation(final DlgAdapterOpenDoorBinding binding, final OpenDoorModel model) {
            if (model.getHasShow()) return;
            binding.progressBar.setColor(Color.parseColor("#6FD6AF"));
            // Set before any animator starts, so a tap during the sequence is rejected by the
            // click handler.
            model.setHasShow(true);

            // Every ObjectAnimator here targets viewAnim's translationY or alpha, so that view
            // moves or fades too. The update listeners copy the same values into the arc, Lottie
            // and description views.
            model.setFailAnimator(ObjectAnimator.ofFloat(binding.viewAnim, "translationY", 0, 360));
            model.getFailAnimator().setDuration(2500);
            model.getFailAnimator().start();
            model.getFailAnimator().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float angle = (float) (animation.getAnimatedValue());
                    binding.progressBar.setCurrentAngle(angle);
                }
            });

            model.getFailAnimator().addListener(new AnimatorViewListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // Detached once it fires, so this chain step won't run again if the stored
                    // animator is restarted.
                    model.getFailAnimator().removeListener(this);

                    // Its 0 to 1 value is used as Lottie progress, so the loading animation plays
                    // once over its own duration.
                    model.setRotateAnimator(ObjectAnimator.ofFloat(binding.viewAnim, "alpha", 0, 1));
                    model.getRotateAnimator().setDuration(binding.animationLoading.getDuration());
                    model.getRotateAnimator().start();
                    model.getRotateAnimator().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float progress = (float) (animation.getAnimatedValue());
                            binding.animationLoading.setProgress(progress);
                        }
                    });

                    model.setShakeAnimator(ObjectAnimator.ofFloat(binding.viewAnim, "translationY", 360, 0));

                    // The delay is 70% of the Lottie duration, but at least 1200 ms. Example: a
                    // 2000 ms animation gives 1400 ms, so with the Lottie run starting at 2500 ms
                    // the arc returns from 3900 ms to 4900 ms. A 1000 ms animation gives 700,
                    // which is raised to 1200.
                    int startDelay = (int) (binding.animationLoading.getDuration() * 0.7f);
                    if (startDelay < 1200) {
                        startDelay = 1200;
                    }
                    model.getShakeAnimator().setStartDelay(startDelay);
                    model.getShakeAnimator().setDuration(1000);
                    model.getShakeAnimator().start();
                    model.getShakeAnimator().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float angle1 = (float) (animation.getAnimatedValue());
                            binding.progressBar.setCurrentAngle(angle1);
                        }
                    });

                    model.getShakeAnimator().addListener(new AnimatorViewListener() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            model.getShakeAnimator().removeListener(this);
                            // Releases the lock set at the start, so the door can be tapped again.
                            model.setHasShow(false);
                        }
                    });

                }
            });

            // Starts in parallel with the chain above, 200 ms before the first sweep ends.
            model.setSuccessAnimator(ObjectAnimator.ofFloat(binding.viewAnim, "alpha", 0, 1));

            model.getSuccessAnimator().setStartDelay(2300);
            model.getSuccessAnimator().setDuration(1400);
            model.getSuccessAnimator().start();
            model.getSuccessAnimator().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float alpha = (float) (animation.getAnimatedValue());
                    binding.textDescription.setAlpha(alpha);
                }
            });

            model.getSuccessAnimator().addListener(new AnimatorViewListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    model.getSuccessAnimator().removeListener(this);
                    model.setScaleAnimator(ObjectAnimator.ofFloat(binding.viewAnim, "alpha", 1, 0));

                    // The delay is 70% of the Lottie duration minus 1000 ms, but at least 200 ms.
                    // Example: 2000 ms gives 400, so the text fades out from 4100 ms to 4400 ms.
                    // Any duration of 1714 ms or less gives 200.
                    int startDelay = (int) (binding.animationLoading.getDuration() * 0.7f) - 1000;
                    if (startDelay < 200) {
                        startDelay = 200;
                    }
                    model.getScaleAnimator().setStartDelay(startDelay);
                    model.getScaleAnimator().setDuration(300);
                    model.getScaleAnimator().start();
                    model.getScaleAnimator().addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            float alpha = (float) (animation.getAnimatedValue());
                            binding.textDescription.setAlpha(alpha);
                        }
                    });

                }
            });
        }
    }
}
