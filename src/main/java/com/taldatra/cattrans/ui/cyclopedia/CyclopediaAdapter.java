/*
 * Adapts a list of article entries to list rows, showing each entry's name in the row's tv_name
 * view; the row layout id comes from the constructor.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.taldatra.cattrans.R;

import java.util.List;

public class CyclopediaAdapter extends BaseQuickAdapter<CyclopediaEntity.CyclopediaBean, BaseViewHolder> {
    public CyclopediaAdapter(int layoutResId, List<CyclopediaEntity.CyclopediaBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CyclopediaEntity.CyclopediaBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
