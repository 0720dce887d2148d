/*
 * Screen base for screens that use a layout resource with ButterKnife: onCreate inflates the
 * layout by id, binds the annotated fields and listeners, registers with MyApp, then calls
 * initHeaderView and loadData. onDestroy unbinds and unregisters. The helpers cover both
 * status-bar styles, toasts, the empty-string test, and starting activities with or without one
 * String extra.
 */
package com.taldatra.cattrans.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.util.StringUtil;

/**
 * Base of the ButterKnife screens. onCreate sets the layout, binds it, then calls
 * initHeaderView and loadData.
 */
public abstract class BaseActivityButterKnife extends AppCompatActivity {
    /**
     * Handle returned by ButterKnife.bind; onDestroy releases it to drop the bound view
     * references.
     */
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutRes());
        // Binding has to follow setContentView, because ButterKnife looks the views up in the
        // content just set; the hooks called after it can then use bound fields.
        unbinder = ButterKnife.bind(this);
        MyApp.getInstances().addActivity(this);
        initHeaderView(savedInstanceState);
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        MyApp.getInstances().removeActivity(this);
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void initView();

    protected abstract void setData();

    protected abstract void loadData();

    /** Transparent status bar with dark icons, over a light page background. */
    protected void setBackgroundStatusBar() {
        ScreenUtil.setStatusBar(this, true);
    }

    protected void setTransparentStatusBar() {
        ScreenUtil.setStatusBar(this, false);
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts cls with one String extra. */
    public void startActivity(Class<?> cls, String key, String value) {
        startActivity(new Intent(this, cls).putExtra(key, value));
    }
}
