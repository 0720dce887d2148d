/*
 * Full-screen popup shown while the person-side button is held, fed MOVE and UP events by its host
 * through onInterceptTouchEvent after setStart records the press time. On release it closes. If
 * the hold passed one second without being cancelled, it posts an OpenRawEvent of type 1 with a
 * random index into CatConstants.mDataCat.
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
import com.taldatra.cattrans.databinding.PersonPopBinding;
import com.taldatra.cattrans.ui.cat.CatConstants;
import com.taldatra.cattrans.ui.cat.OpenRawEvent;
import com.taldatra.cattrans.util.ScreenUtil;

import java.util.Random;

import org.greenrobot.eventbus.EventBus;

public class PersonPop extends BasePop {

    PersonPopBinding binding;

    /**
     * Changed only by ACTION_MOVE, so a value from an earlier gesture remains until the next move.
     */
    private boolean isCancel=false;
    /**
     * Stays 0 until setStart is called, and a 0 value stops any post on release.
     */
    private  long start=0;
    private  boolean isNeed=true;

    public void setNeed(boolean need) {
        isNeed = need;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public PersonPop(Context context) {
        super(context);
        // Relies on binding having been set by onViewCreated during super(context). Without a
        // field initializer, that value is kept.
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

                    // For example, start 20000 and end 20900 give 900 and post nothing, while end
                    // 21200 gives 1200 and posts if not cancelled.
                    if(end>0&&start>0&&end>start&&end-start>1000){
                        if(!isCancel&&isNeed){
                            Random random = new Random();
                            int position = random.nextInt(CatConstants.mDataCat.size());
                            EventBus.getDefault().post(new OpenRawEvent(1,position));
                        }
                    }
                }
                break;
            // Mirror of the cat popup: here the left half cancels. On a 1080-pixel screen, raw x
            // 300 cancels and x 800 does not.
            case MotionEvent.ACTION_MOVE:
                //2.如果手指滑动到中心点以外，取消录音
                if (event.getRawX() < ScreenUtil.getScreenWidth(context)/2) {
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
        View popView = createPopupById(R.layout.person_pop);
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
        binding = PersonPopBinding.bind(getContentView());
    }
}
