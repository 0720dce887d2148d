/*
 * Grid adapter for the home sounds. Each cell shows the sound's name, or an animated indicator
 * while its speak flag is set.
 */
package com.taldatra.cattrans.ui.home;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.ui.cat.SoundEntity;

import java.util.List;

public class SoundHomeAdapter extends BaseQuickAdapter<SoundEntity, BaseViewHolder> {
    private Context mContext;

    public SoundHomeAdapter(Context context,int layoutResId, List<SoundEntity> data) {
        super(layoutResId, data);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SoundEntity item) {
        ImageView imgAnimation =helper.getView(R.id.img_animation);
        // Both branches set the text and the image, so a recycled cell never keeps the previous
        // item's state. Idle cells get a static frame in place of the animation before being
        // hidden.
        if(item.isSpeak()){
            helper.setText(R.id.tv_name,"");

            imgAnimation.setVisibility(View.VISIBLE);
            imgAnimation.setBackgroundResource(R.drawable.sound_white);

            imgAnimation.post(() -> ((AnimationDrawable)imgAnimation.getBackground()).start());
        }else{
            helper.setText(R.id.tv_name,item.getName());

            imgAnimation.setBackgroundResource(R.mipmap.sound_white_3);
            imgAnimation.setVisibility(View.GONE);
        }
    }
}
