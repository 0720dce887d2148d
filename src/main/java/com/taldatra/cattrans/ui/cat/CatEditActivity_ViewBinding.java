/*
 * Binds CatEditActivity's views and clicks. The constructor looks up each view by id under source
 * and assigns it to the activity's field. It gives the six clickable views debounced listeners
 * that all call onViewClicked. Those clickable views are kept here so unbind can remove the
 * listeners and clear every reference.
 */
package com.taldatra.cattrans.ui.cat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.widget.TitleBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class CatEditActivity_ViewBinding implements Unbinder {
    /**
     * target becomes null after unbind, which lets unbind detect a second call.
     */
    private CatEditActivity target;

    private View headClickView;
    private View ggClickView;
    private View mmClickView;
    private View birClickView;
    private View homeClickView;
    private View sureClickView;

    /**
     * Uses the window's decor view as the search root, so the layout must already be set when this
     * runs.
     */
    public CatEditActivity_ViewBinding(CatEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CatEditActivity_ViewBinding(final CatEditActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw when the id is missing or the view has
        // the wrong type. The quoted text names the field in that error.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        View view;
        view = Utils.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'onViewClicked'");
        target.imgHead = Utils.castView(view, R.id.img_head, "field 'imgHead'", CircleImageView.class);
        headClickView = view;
        // DebouncingOnClickListener drops a click that arrives while a previous one is still being
        // handled, so a quick double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_gg, "field 'imgGG' and method 'onViewClicked'");
        target.imgGG = Utils.castView(view, R.id.img_gg, "field 'imgGG'", ImageView.class);
        ggClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_mm, "field 'imgMM' and method 'onViewClicked'");
        target.imgMM = Utils.castView(view, R.id.img_mm, "field 'imgMM'", ImageView.class);
        mmClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bir, "field 'tvBir' and method 'onViewClicked'");
        target.tvBir = Utils.castView(view, R.id.tv_bir, "field 'tvBir'", TextView.class);
        birClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
        target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
        homeClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", ViewGroup.class);
        // tv_sure has no field in the activity, so only the View is kept, for removing its
        // listener later.
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onViewClicked'");
        sureClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CatEditActivity target = this.target;
        // A second unbind throws instead of failing on the already-cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.imgHead = null;
        target.imgGG = null;
        target.imgMM = null;
        target.etName = null;
        target.tvBir = null;
        target.tvHome = null;
        target.container = null;

        // The listeners are removed as well as the references dropped, so the views no longer
        // point back to the activity through the anonymous listeners.
        headClickView.setOnClickListener(null);
        headClickView = null;
        ggClickView.setOnClickListener(null);
        ggClickView = null;
        mmClickView.setOnClickListener(null);
        mmClickView = null;
        birClickView.setOnClickListener(null);
        birClickView = null;
        homeClickView.setOnClickListener(null);
        homeClickView = null;
        sureClickView.setOnClickListener(null);
        sureClickView = null;
    }
}
