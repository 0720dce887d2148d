/*
 * Home screen: shows the stored pet details, a grid of four randomly chosen cat sounds, and two
 * press-and-hold areas that open the recording popups. Every sound plays through one shared
 * MediaPlayer in response to OpenRawEvent posts. Grid taps post these events, and so do the popups
 * after a long enough hold. resetSound returns the grid and both hold areas to their idle look; it
 * runs before new playback, when playback ends and on pause. initHeaderView registers with
 * EventBus and fills mData before calling initView, and onDestroyView unregisters.
 */
package com.taldatra.cattrans.ui.home;

import android.Manifest;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.ui.ad.ad.BannerInfoAD;
import com.taldatra.cattrans.ui.ad.ad.InsertAD2;
import com.taldatra.cattrans.ui.cat.CatConstants;
import com.taldatra.cattrans.ui.cat.MoreCatSoundActivity;
import com.taldatra.cattrans.ui.cat.OpenRawEvent;
import com.taldatra.cattrans.ui.cat.SoundEntity;
import com.taldatra.cattrans.ui.setting.PermissionEntity;
import com.taldatra.cattrans.ui.setting.PermissionPop;
import com.taldatra.cattrans.ui.setting.PermissionPopUtil;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.MainUtil;
import com.taldatra.cattrans.widget.dialog.DetailsDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.BasePopupWindow;

public class HomeFragment extends BaseFragment {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_day)
    TextView tvDay;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.img_cat)
    ImageView imgCat;
    @BindView(R.id.img_person)
    ImageView imgPerson;
    @BindView(R.id.img_cat_bg)
    ImageView imgCatBg;
    @BindView(R.id.img_cat_sound_animation)
    ImageView imgCatSoundAnimation;
    @BindView(R.id.fl_cat)
    FrameLayout flCat;
    @BindView(R.id.img_person_bg)
    ImageView imgPersonBg;
    @BindView(R.id.img_person_sound_animation)
    ImageView imgPersonSoundAnimation;
    @BindView(R.id.fl_person)
    FrameLayout flPerson;
    @BindView(R.id.tv_cat_play)
    TextView tvCatPlay;
    @BindView(R.id.tv_person_play)
    TextView tvPersonPlay;
    @BindView(R.id.container)
    ViewGroup container;


    /**
     * Single player shared by grid playback and popup playback. record, openRawMusic and onPause
     * each stop and release any current player and set this to null before going on.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The four sounds shown in the grid and handed to the adapter. Type 0 event positions index
     * into this list.
     */
    private List<SoundEntity> mData;

    @Override
    protected int getLayoutRes() {
        return R.layout.home_fragment;
    }

    @Override
    protected void initHeaderView() {
        // Paired with the unregister in onDestroyView; onMessageEvent receives posts only between
        // the two calls.
        EventBus.getDefault().register(this);
        //获取狗狗信息
        tvName.setText(MainUtil.getInstance().getString("dog_name"));
        tvAge.setText(MainUtil.getInstance().getString("dog_age"));
        // The day count is what DateTimeUtil.getGapCount returns for the stored "dog_home" string
        // and today's date string, placed inside the label text.
        tvDay.setText("陪伴您" + DateTimeUtil.getGapCount(MainUtil.getInstance().getString("dog_home"), DateTimeUtil.getCurrentTime_ymd()) + "天");

        Random random = new Random();
        mData = new ArrayList<>();
        // Draws random indices until four entries with different names are collected, so mDataCat
        // must hold at least four distinct names. For example, draws 3, 7, 3, 5, 1 keep indices 3,
        // 7, 5 and 1 and skip the repeated 3.
        while (mData.size() < 4) {
            boolean isPicked = false;
            int position = random.nextInt(CatConstants.mDataCat.size());
            for (SoundEntity soundEntity : mData) {
                if (soundEntity.getName().equals(CatConstants.mDataCat.get(position).getName())) {
                    isPicked = true;
                    break;
                }
            }
            //去重
            if (!isPicked) {
                mData.add(CatConstants.mDataCat.get(position));
            }
        }


        // Two columns, so the four sounds form a 2×2 grid.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        SoundHomeAdapter adapter = new SoundHomeAdapter(mContext, R.layout.sound_hone_item, mData);
        recyclerView.setAdapter(adapter);
        // The click position is an index into mData because the adapter was built from that list.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            EventBus.getDefault().post(new OpenRawEvent(0, position));
        });

        initView();
    }

    /**
     * Runs on the main thread because every branch touches views. Type 0 indexes mData, type 1
     * indexes mDataCat and type 2 indexes mDataPerson. Any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(final OpenRawEvent event) {
        // resetSound clears every speak flag first, so only the tapped cell shows as speaking. The
        // notify after playback starts redraws the grid with the new flag.
        if (event.getType() == 0) {
            resetSound();
            SoundEntity soundEntity = mData.get(event.getPosition());
            soundEntity.setSpeak(true);
            openRawMusic(event.getType(), soundEntity.getSound());
            recyclerView.getAdapter().notifyDataSetChanged();

        } else if (event.getType() == 1) {
            SoundEntity soundEntity = CatConstants.mDataCat.get(event.getPosition());
            openRawMusic(event.getType(), soundEntity.getSound());
        } else if (event.getType() == 2) {
            SoundEntity soundEntity = CatConstants.mDataPerson.get(event.getPosition());
            openRawMusic(event.getType(), soundEntity.getSound());
        }
    }


    @Override
    protected void initView() {
        // Each popup is created once and reused for every press on its area.
        PersonPop personPop = new PersonPop(mContext);
        // On ACTION_DOWN the area resets the UI, records the start time and asks for permissions.
        // The popup is shown only if all of them are granted. Every later event of the gesture
        // goes to the popup, which decides on release whether to post playback.
        flPerson.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                resetSound();
                // The time is taken at the press, before the permission result, so any time spent
                // on the permission request counts toward the one-second hold.
                personPop.setStart(System.currentTimeMillis());

                // The explanation popup is shown alongside the system request and dismissed once
                // all permissions are granted or any is denied.
                PermissionPop permissionPop = PermissionPopUtil.showPermissionPop(mContext, new ArrayList<>(Arrays.asList(
                        new PermissionEntity("录音", "需要使用录音录取语音"),
                        new PermissionEntity("存储", "把录取的语音存储到您的手机中，需要开启存储空间权限"))
                ), Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                XXPermissions.with(this)
                        .permission(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // When only some permissions are granted, neither the popup nor
                                // the dismiss of permissionPop happens here.
                                if (all) {
                                    record(personPop);
                                    if (permissionPop != null) {
                                        permissionPop.dismiss();
                                    }

                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (permissionPop != null) {
                                    permissionPop.dismiss();
                                }
                                // never means the system will no longer ask, so the app's
                                // permission settings page is opened; otherwise an explanation
                                // dialog is shown.
                                if (never) {
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                } else {
                                    DetailsDialog.showDetailsDialog(getActivity());
                                }
                            }
                        });
            } else {
                // MOVE and UP for this gesture arrive here, not at the popup's own views, and are
                // forwarded so the popup can track cancel and release.
                personPop.onInterceptTouchEvent(event);
            }
            // Returning true consumes ACTION_DOWN, which Android requires for the listener to keep
            // receiving the rest of the gesture.
            return true;
        });

        // Same flow as the person area, but with CatPop. Its release posts type 2, which animates
        // the cat side.
        CatPop catPop = new CatPop(mContext);
        flCat.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                resetSound();

                catPop.setStart(System.currentTimeMillis());
                PermissionPop permissionPop = PermissionPopUtil.showPermissionPop(mContext, new ArrayList<>(Arrays.asList(
                        new PermissionEntity("录音", "需要使用录音录取语音"),
                        new PermissionEntity("存储", "把录取的语音存储到您的手机中，需要开启存储空间权限"))
                ), Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

                XXPermissions.with(this)
                        .permission(
                                Manifest.permission.RECORD_AUDIO,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                        )
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    record(catPop);
                                    if (permissionPop != null) {
                                        permissionPop.dismiss();
                                    }
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                if (permissionPop != null) {
                                    permissionPop.dismiss();
                                }
                                if (never) {
                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                } else {
                                    DetailsDialog.showDetailsDialog(getActivity());
                                }
                            }
                        });
            } else {
                catPop.onInterceptTouchEvent(event);
            }
            return true;
        });
    }

    /**
     * Any playing sound is stopped and released before the popup opens, so playback does not
     * continue while the popup is open.
     */
    final void record(BasePopupWindow pop) {
        if (mediaPlayer != null) {
            //停止
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        pop.showPopupWindow();
    }

    /**
     * type picks which hold area shows the playing state. Type 1 animates the person side and type
     * 2 the cat side. Type 0 changes neither, because the grid cell shows it through its speak
     * flag.
     */
    private void openRawMusic(int type, int rawId) {
        if (mediaPlayer != null) {
            //停止
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }

        // The previous player was released above, so at most one player exists at a time.
        mediaPlayer = MediaPlayer.create(mContext, rawId);
        mediaPlayer.start();

        if (type == 1) {
            tvPersonPlay.setText("正在播放翻译…");
            imgPerson.setVisibility(View.GONE);
            imgPersonBg.setVisibility(View.VISIBLE);
            imgPersonSoundAnimation.setVisibility(View.VISIBLE);
            imgPersonSoundAnimation.setBackgroundResource(R.drawable.sound_black);
            imgPersonSoundAnimation.post(() -> ((AnimationDrawable) imgPersonSoundAnimation.getBackground()).start());
        } else if (type == 2) {
            tvCatPlay.setText("正在播放翻译…");
            imgCat.setVisibility(View.GONE);
            imgCatBg.setVisibility(View.VISIBLE);
            imgCatSoundAnimation.setVisibility(View.VISIBLE);
            imgCatSoundAnimation.setBackgroundResource(R.drawable.sound_black);
            imgCatSoundAnimation.post(() -> ((AnimationDrawable) imgCatSoundAnimation.getBackground()).start());
        }

        // When the sound finishes, the UI returns to idle and an interstitial ad is requested with
        // INSERT_ID_1.
        mediaPlayer.setOnCompletionListener(mediaPlayer -> {
            resetSound();
            new InsertAD2(getActivity(),Constants.INSERT_ID_1);
        });
    }


    /**
     * 重置播放音频
     */
    private void resetSound() {
        // Resets both hold areas, not only the one playing, because callers do not track which
        // side was active.
        for (SoundEntity soundEntity : mData) {
            soundEntity.setSpeak(false);
        }
        recyclerView.getAdapter().notifyDataSetChanged();

        imgCat.setVisibility(View.VISIBLE);
        imgCatBg.setVisibility(View.GONE);
        imgCatSoundAnimation.setVisibility(View.GONE);
        tvCatPlay.setText("长按录制喵语");

        imgPerson.setVisibility(View.VISIBLE);
        imgPersonBg.setVisibility(View.GONE);
        imgPersonSoundAnimation.setVisibility(View.GONE);
        tvPersonPlay.setText("长按录制人语");
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void loadData(View mView) {

    }

    @Override
    protected void initStateBar() {

    }

    /**
     * Fragments shown or hidden through transactions do not get their own pause or resume calls,
     * so this routes visibility changes into them. Hiding stops playback, and showing reloads the
     * banner.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden inside its activity, so the banner is
        // loaded only when it is visible.
        if(!isHidden()){
            //banner广告
            new BannerInfoAD(getActivity(), Constants.INFO_ID_2,container);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops and releases playback so no sound continues once the screen leaves view, then
        // resets the UI to idle.
        if (mediaPlayer != null) {
            //停止
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        resetSound();
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super tears down the view, so no event reaches views that are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @OnClick({R.id.tv_more})
    public void onViewClicked() {
        startActivity(MoreCatSoundActivity.class);
    }
}
