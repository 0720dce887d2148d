/*
 * Screen base for layouts built from a View: onCreate installs the subclass's root view and
 * registers the activity with MyApp so MyApp.finishAllActivity() can close it, then runs the setup
 * hooks; onDestroy unregisters it. The other helpers wrap toasts, status-bar styling, the shared
 * empty-string test and starting an activity by class.
 */
package com.taldatra.cattrans.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.taldatra.cattrans.util.ScreenUtil;
import com.taldatra.cattrans.util.StringUtil;

/**
 * Base of the view-binding screens. onCreate sets getLayoutRes() as content, then calls
 * initHeaderView, loadData and onViewClicked; initView is left to the subclass.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutRes() must return a root that has no parent yet, such as a binding's getRoot(),
        // because setContentView attaches it here.
        setContentView(getLayoutRes());
        MyApp.getInstances().addActivity(this);
        initHeaderView(savedInstanceState);
        loadData();
        onViewClicked();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing here keeps the list to live activities, so finishAllActivity only finishes
        // screens that are still open.
        MyApp.getInstances().removeActivity(this);
    }

    protected abstract View getLayoutRes();

    protected abstract void initHeaderView(Bundle savedInstanceState);

    protected abstract void loadData();

    protected abstract void initView();

    protected abstract void onViewClicked();

    protected abstract void setData();

    protected void setTransparentStatusBar() {
        ScreenUtil.setStatusBar(this, false);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }
}
