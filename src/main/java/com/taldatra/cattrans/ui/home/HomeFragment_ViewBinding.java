/*
 * Connects HomeFragment's view fields to the views in source by id. It also makes a tap on tv_more
 * call onViewClicked. unbind later clears every field and the listener so the fragment no longer
 * holds the views. It must be called at most once.
 */
package com.taldatra.cattrans.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Kept so unbind can remove the click listener it set on this view.
   */
  private View view7f080326;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has a different
    // type. The quoted text names the field in that error.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.imgCat = Utils.findRequiredViewAsType(source, R.id.img_cat, "field 'imgCat'", ImageView.class);
    target.imgPerson = Utils.findRequiredViewAsType(source, R.id.img_person, "field 'imgPerson'", ImageView.class);
    target.imgCatBg = Utils.findRequiredViewAsType(source, R.id.img_cat_bg, "field 'imgCatBg'", ImageView.class);
    target.imgCatSoundAnimation = Utils.findRequiredViewAsType(source, R.id.img_cat_sound_animation, "field 'imgCatSoundAnimation'", ImageView.class);
    target.flCat = Utils.findRequiredViewAsType(source, R.id.fl_cat, "field 'flCat'", FrameLayout.class);
    target.imgPersonBg = Utils.findRequiredViewAsType(source, R.id.img_person_bg, "field 'imgPersonBg'", ImageView.class);
    target.imgPersonSoundAnimation = Utils.findRequiredViewAsType(source, R.id.img_person_sound_animation, "field 'imgPersonSoundAnimation'", ImageView.class);
    target.flPerson = Utils.findRequiredViewAsType(source, R.id.fl_person, "field 'flPerson'", FrameLayout.class);
    target.tvCatPlay = Utils.findRequiredViewAsType(source, R.id.tv_cat_play, "field 'tvCatPlay'", TextView.class);
    target.tvPersonPlay = Utils.findRequiredViewAsType(source, R.id.tv_person_play, "field 'tvPersonPlay'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    view7f080326 = view;
    // The debouncing listener drops taps that arrive in quick succession, so a double tap does not
    // open the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // target is nulled below, so a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAge = null;
    target.tvDay = null;
    target.recyclerView = null;
    target.imgCat = null;
    target.imgPerson = null;
    target.imgCatBg = null;
    target.imgCatSoundAnimation = null;
    target.flCat = null;
    target.imgPersonBg = null;
    target.imgPersonSoundAnimation = null;
    target.flPerson = null;
    target.tvCatPlay = null;
    target.tvPersonPlay = null;
    target.container = null;

    // Removing the listener stops the view from keeping the binding, and through it the fragment,
    // reachable.
    view7f080326.setOnClickListener(null);
    view7f080326 = null;
  }
}
