/*
 * Finds the title, tab strip, pager and ad container in the given view tree and stores them in the
 * fragment's fields; unbind clears them so the fragment no longer holds those views.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.taldatra.cattrans.R;

public class CyclopediaFragment_ViewBinding implements Unbinder {
  private CyclopediaFragment target;

  public CyclopediaFragment_ViewBinding(CyclopediaFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so cyclopedia_fragment
    // must contain all four views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    CyclopediaFragment target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.container = null;
  }
}
