/*
 * Inflates the cyclopedia_fragment layout and returns typed references to a FrameLayout container,
 * a TabLayout, a title TextView and a ViewPager under a FrameLayout root. Both inflate overloads
 * pass the new view to bind. bind looks up the four children in order and creates the binding only
 * if all are found. Otherwise it throws with the name of the first missing ID.
 */
package com.taldatra.cattrans.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.taldatra.cattrans.R;

public final class CyclopediaFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Unlike the root, this FrameLayout is found by its ID, container, so it is a separate view from
   * rootView.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private CyclopediaFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayout tabLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CyclopediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; adding happens below on request. A true flag with no
    // parent fails at addView.
    View root = inflater.inflate(R.layout.cyclopedia_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CyclopediaFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID to id before the search. On a break, id therefore names the view
    // that returned null.
    missingId: {
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new CyclopediaFragmentBinding((FrameLayout) rootView, container, tabLayout, tvTitle,
          viewPager);
    }
    // Converts the failing ID to its package:type/name form. It throws Resources.NotFoundException
    // if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
