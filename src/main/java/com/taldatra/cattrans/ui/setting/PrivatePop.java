/*
 * Privacy popup with two panels. The first offers agree or disagree; disagree swaps in a second
 * panel whose buttons exit or browse. Each closing button dismisses first and then calls the
 * matching OnClose method, so a listener must be set before any of them is tapped.
 */
package com.taldatra.cattrans.ui.setting;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BasePop;
import com.taldatra.cattrans.util.MainUtil;

/**
 * Privacy prompt. Agree stores "show_private" = false (the only writer of that key); disagree
 * turns to a second choice: leave the app or browse without agreeing. Only these buttons close it.
 */
public class PrivatePop extends BasePop {

    /**
     * agree follows stored consent, disagree follows exit, and disagree_in follows browsing
     * without consent; the caller decides what each leads to.
     */
    public interface OnClose {
        void agree();

        void disagree();

        void disagree_in();
    }

    private OnClose onClose;

    public PrivatePop(Context context) {
        super(context);
    }

    public void setOnClose(OnClose onClose) {
        this.onClose = onClose;
    }

    @Override
    protected void initContentView() {
        setContentView(createPopupById(R.layout.private_pop));
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
        setBackPressEnable(false);
    }

    @Override
    protected void initView() {
        View view = getContentView();
        view.findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Stored before the callback runs, so agree already sees the consent saved.
            MainUtil.getInstance().putBoolean("show_private", false);
            dismiss();
            onClose.agree();
        });
        view.findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            // The panels swap in place and the popup stays open.
            view.findViewById(R.id.ll_first).setVisibility(View.GONE);
            view.findViewById(R.id.ll_second).setVisibility(View.VISIBLE);
        });
        view.findViewById(R.id.tv_exit).setOnClickListener(v -> {
            dismiss();
            onClose.disagree();
        });
        view.findViewById(R.id.tv_browse).setOnClickListener(v -> {
            dismiss();
            onClose.disagree_in();
        });
    }
}
