/*
 * Wires GetCouponActivity's title bar and web view fields to views found by id, and clears them
 * again on unbind.
 */
package com.taldatra.cattrans.ui.shop;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TBSWebView;
import com.taldatra.cattrans.widget.TitleBar;

public class GetCouponActivity_ViewBinding implements Unbinder {
  private GetCouponActivity target;

  public GetCouponActivity_ViewBinding(GetCouponActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public GetCouponActivity_ViewBinding(GetCouponActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", TBSWebView.class);
  }

  @Override
  public void unbind() {
    GetCouponActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.webView = null;
  }
}
