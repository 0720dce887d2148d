/*
 * Full-screen popup shown while the cat-side button is held. The host passes it MOVE and UP events
 * through onInterceptTouchEvent and sets the press time with setStart. On release it closes. If
 * the hold was long enough and not cancelled, it posts an OpenRawEvent of type 2 with a random
 * index into CatConstants.mDataPerson.
 */
package com.taldatra.cattrans.ui.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BasePop;
import com.taldatra.cattrans.databinding.CatPopBinding;
import com.taldatra.cattrans.ui.cat.CatConstants;
import com.taldatra.cattrans.ui.cat.OpenRawEvent;
import com.taldatra.cattrans.util.ScreenUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class CatPop extends BasePop {

    CatPopBinding binding;

    /**
     * Updated only by ACTION_MOVE, so it keeps the value from the latest move, even one from an
     * earlier press.
     */
    private boolean isCancel=false;
    /**
     * Press time from System.currentTimeMillis; while it stays 0 the release check fails and
     * nothing is posted.
     */
    private  long start=0;
    private  boolean isNeed=true;

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public CatPop(Context context) {
        super(context);
        // binding is read right after super(context), so onViewCreated must already have set it.
        // With no field initializer, it is not overwritten afterwards.
        binding.imgAnimation.setBackgroundResource(R.drawable.sound_colorful);
        binding.imgAnimation.post(() -> ((AnimationDrawable) binding.imgAnimation.getBackground()).start());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                if (isShowing()) {
                    long end=System.currentTimeMillis();
                    dismiss();

                    // The hold must last more than one second. With start 10000 and end 11500 the
                    // gap is 1500 and an event is posted; with end 10800 the gap is 800 and
                    // nothing is sent.
                    if(end>0&&start>0&&end>start&&end-start>1000){
                        if(!isCancel&&isNeed){
                            Random random = new Random();
                            int position = random.nextInt(CatConstants.mDataPerson.size());
                            EventBus.getDefault().post(new OpenRawEvent(2,position));
                        }
                    }
                }
                break;
            // On a 1080-pixel-wide screen the threshold is 540: a finger at raw x 600 cancels and
            // shows imgDelChose, while x 400 clears both.
            case MotionEvent.ACTION_MOVE:
                //2.如果手指滑动到中心点以外，取消录音
                if (event.getRawX() > ScreenUtil.getScreenWidth(context)/2) {
                    isCancel = true;
                    binding.imgDelChose.setVisibility(View.VISIBLE);
                } else {
                    isCancel = false;
                    binding.imgDelChose.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    protected void initContentView() {
        View popView = createPopupById(R.layout.cat_pop);
        setContentView(popView);
        setPopupGravity(Gravity.CENTER);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void initView() {

    }

    @Override
    public void onViewCreated(View contentView) {
        binding = CatPopBinding.bind(getContentView());
    }


}
