/*
 * Fragment base for ButterKnife layouts: onAttach keeps the context, and onCreateView inflates the
 * layout without attaching it, binds it, then calls initStateBar, initHeaderView and loadData with
 * the root before returning it. onDestroyView unbinds, which follows the view's lifetime rather
 * than the fragment's. Toasts and startActivity use the stored context, so they need the fragment
 * to have been attached.
 */
package com.taldatra.cattrans.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.taldatra.cattrans.util.StringUtil;

/**
 * Base of the tab fragments. onCreateView inflates and binds getLayoutRes(), then calls
 * initStateBar, initHeaderView and loadData(mRootView); initView is left to the subclass.
 */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is null until the fragment is first attached.
     */
    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        mRootView = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        initStateBar();
        initHeaderView();
        loadData(mRootView);
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, for example on the back stack, so the bound view
        // fields are cleared here and bound again in the next onCreateView.
        unbinder.unbind();
    }

    protected abstract int getLayoutRes();

    protected abstract void initHeaderView();

    protected abstract void initStateBar();

    protected abstract void loadData(View view);

    protected abstract void setData();

    protected abstract void initView();

    protected boolean isEmpty(String s) {
        return StringUtil.isEmpty(s);
    }

    protected void showShortToast(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    protected void showShortToast(int resId) {
        Toast.makeText(mContext, resId, Toast.LENGTH_SHORT).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(mContext, cls));
    }
}
