/*
 * Binds CyclopediaInFragment's single list field from a given root view and clears it again on
 * unbind, which may run only once.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;

/**
 * Assigns CyclopediaInFragment's list view from the inflated layout and clears it on unbind.
 */
public class CyclopediaInFragment_ViewBinding implements Unbinder {
  private CyclopediaInFragment target;

  public CyclopediaInFragment_ViewBinding(CyclopediaInFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks recycler_view or it is not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CyclopediaInFragment target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
