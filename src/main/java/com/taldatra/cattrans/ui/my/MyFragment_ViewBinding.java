/*
 * Binds MyFragment's fields to views in the source layout by id and routes clicks on seven views
 * to MyFragment.onViewClicked. The constructor uses ButterKnife's required-view lookups, which
 * throw if an id is missing or the view has the wrong type. Clickable views are kept in fields so
 * that unbind can detach their listeners. unbind also nulls the fragment's view fields and may be
 * called only once.
 */
package com.taldatra.cattrans.ui.my;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private MyFragment target;

  /**
   * These references exist only so unbind can remove the click listeners it set.
   */
  private View viewUserName;
  private View viewNoAd;
  private View viewFlCatInfo;
  private View viewGetAge;
  private View viewLanguage;
  private View viewCyclopedia;
  private View viewAbout;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgSex = Utils.findRequiredViewAsType(source, R.id.img_sex, "field 'imgSex'", ImageView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // A single lookup serves both the field and the click handler; the description string is used
    // in the error if the view is absent.
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onViewClicked'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    viewUserName = view;
    // DebouncingOnClickListener drops a second click that arrives in quick succession, so a double
    // tap starts one activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_no_ad, "field 'tvNoAd' and method 'onViewClicked'");
    target.tvNoAd = Utils.castView(view, R.id.tv_no_ad, "field 'tvNoAd'", TextView.class);
    viewNoAd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
    // These views get click handlers but no field in the fragment, so only the local reference is
    // kept.
    view = Utils.findRequiredView(source, R.id.fl_cat_info, "method 'onViewClicked'");
    viewFlCatInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_age, "method 'onViewClicked'");
    viewGetAge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_language, "method 'onViewClicked'");
    viewLanguage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cyclopedia, "method 'onViewClicked'");
    viewCyclopedia = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about, "method 'onViewClicked'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.imgHead = null;
    target.tvName = null;
    target.imgSex = null;
    target.tvAge = null;
    target.tvUserName = null;
    target.tvNoAd = null;
    target.container = null;

    // Listeners are removed so that views outliving the binding no longer call into the fragment.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewNoAd.setOnClickListener(null);
    viewNoAd = null;
    viewFlCatInfo.setOnClickListener(null);
    viewFlCatInfo = null;
    viewGetAge.setOnClickListener(null);
    viewGetAge = null;
    viewLanguage.setOnClickListener(null);
    viewLanguage = null;
    viewCyclopedia.setOnClickListener(null);
    viewCyclopedia = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
