/*
 * Connects CatAgeActivity's annotated fields and click handler to views under a root view, and
 * later undoes that. The constructor looks up each required view, casts it to the field's type and
 * stores it in the field. It also keeps the three clickable views so their listeners can be
 * removed. unbind clears the fields and listeners and may run only once per binding.
 */
package com.taldatra.cattrans.ui.cat;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TitleBar;

public class CatAgeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private CatAgeActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View tvAgeYearView;

  private View tvAgeMonthView;

  private View tvSureView;

  public CatAgeActivity_ViewBinding(CatAgeActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the
    // required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CatAgeActivity_ViewBinding(final CatAgeActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // The description string names the field and method that need this view, and it appears in the
    // error if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_age_year, "field 'tvAgeYear' and method 'onViewClicked'");
    target.tvAgeYear = Utils.castView(view, R.id.tv_age_year, "field 'tvAgeYear'", TextView.class);
    tvAgeYearView = view;
    // ButterKnife's debouncing listener swallows rapid repeat clicks before forwarding the click
    // to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_age_month, "field 'tvAgeMonth' and method 'onViewClicked'");
    target.tvAgeMonth = Utils.castView(view, R.id.tv_age_month, "field 'tvAgeMonth'", TextView.class);
    tvAgeMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm view has no field, so only its click listener is bound.
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
    tvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CatAgeActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAge = null;
    target.tvAgeYear = null;
    target.tvAgeMonth = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listener classes.
    tvAgeYearView.setOnClickListener(null);
    tvAgeYearView = null;
    tvAgeMonthView.setOnClickListener(null);
    tvAgeMonthView = null;
    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
