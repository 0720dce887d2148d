/*
 * Binds CatInitActivity by hand: the constructor finds every view in source, stores it in the
 * activity's field, and gives each clickable view one listener that forwards to onViewClicked.
 * unbind later undoes both. The constructor must run after the activity's content is set, because
 * each lookup fails if its view is not there. unbind nulls target, so a binding can be cleared
 * once only.
 */
package com.taldatra.cattrans.ui.cat;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;

/**
 * Connects CatInitActivity's fields to its views and routes the eight clickable views to its
 * onViewClicked. The clickable views are kept so unbind can remove their listeners.
 */
public class CatInitActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  private CatInitActivity target;

  /**
   * tv_sex_gg, tv_sex_mm, tv_home, tv_age_year, tv_age_month, tv_next, tv_finish, tv_back.
   */
  private View[] clickViews;

  /**
   * Looks the views up in the whole window, so setContentView must already have run when this is
   * built.
   */
  public CatInitActivity_ViewBinding(CatInitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CatInitActivity_ViewBinding(final CatInitActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    // One lookup serves both purposes: the view is found once, cast for the field, then handed to
    // click.
    view = Utils.findRequiredView(source, R.id.tv_sex_gg, "field 'tvSexGg' and method 'onViewClicked'");
    target.tvSexGg = Utils.castView(view, R.id.tv_sex_gg, "field 'tvSexGg'", TextView.class);
    click(view);
    view = Utils.findRequiredView(source, R.id.tv_sex_mm, "field 'tvSexMm' and method 'onViewClicked'");
    target.tvSexMm = Utils.castView(view, R.id.tv_sex_mm, "field 'tvSexMm'", TextView.class);
    click(view);
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    click(view);
    view = Utils.findRequiredView(source, R.id.tv_age_year, "field 'tvAgeYear' and method 'onViewClicked'");
    target.tvAgeYear = Utils.castView(view, R.id.tv_age_year, "field 'tvAgeYear'", TextView.class);
    click(view);
    view = Utils.findRequiredView(source, R.id.tv_age_month, "field 'tvAgeMonth' and method 'onViewClicked'");
    target.tvAgeMonth = Utils.castView(view, R.id.tv_age_month, "field 'tvAgeMonth'", TextView.class);
    click(view);
    // The last three views have no field in the activity, so this array is the only place unbind
    // can reach them; click returns its view so it can be listed inline.
    clickViews = new View[]{target.tvSexGg, target.tvSexMm, target.tvHome, target.tvAgeYear, target.tvAgeMonth,
        click(Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'")),
        click(Utils.findRequiredView(source, R.id.tv_finish, "method 'onViewClicked'")),
        click(Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'"))};
  }

  /**
   * The debouncing listener drops a repeat tap that comes before the first one is handled.
   */
  private View click(View view) {
    // Copied into a final local so the listener keeps the activity it was made for, not whatever
    // this.target later holds.
    final CatInitActivity target = this.target;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed through, so one handler serves all eight views.
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    CatInitActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewFlipper = null;
    target.etName = null;
    target.tvAge = null;
    target.tvSexGg = null;
    target.tvSexMm = null;
    target.tvHome = null;
    target.tvAgeYear = null;
    target.tvAgeMonth = null;

    // Removing the listeners keeps a later tap from calling into the cleared activity.
    for (View view : clickViews) {
      view.setOnClickListener(null);
    }
    clickViews = null;
  }
}
