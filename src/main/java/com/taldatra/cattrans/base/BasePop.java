package com.taldatra.cattrans.base;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

/**
 * Base of the popups. The constructor runs initContentView() (which sets the content view, so
 * onViewCreated has run when it returns) and then initView().
 */
public abstract class BasePop extends BasePopupWindow {
    protected Context context;

    public BasePop(Context context) {
        super(context);
        this.context = context;
        // Both run inside the super constructor chain, before subclass field initializers, so
        // initializers overwrite anything these assign.
        initContentView();
        initView();
    }

    protected abstract void initContentView();

    protected abstract void initView();
}
