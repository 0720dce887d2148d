/*
 * Shows one category's articles as a vertical list and opens CyclopediaActivity for the tapped
 * article. The list enters through the constructor, is stored in the arguments, and onCreate reads
 * it back from there, so the adapter and click handler use the list held in the arguments. Views
 * are set up in initHeaderView; the other hooks are empty.
 */
package com.taldatra.cattrans.ui.cyclopedia;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class CyclopediaInFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Holds the list read back from the arguments; row positions index into it.
     */
    private List<CyclopediaEntity.CyclopediaBean> mData;

    /**
     * Used by the system when it recreates the fragment; the list comes back from the arguments.
     */
    public CyclopediaInFragment() {
    }

    /**
     * The list is passed through the constructor and kept in the arguments, so a fragment
     * recreated by the system with the no-argument constructor has the same data.
     */
    public CyclopediaInFragment(List<CyclopediaEntity.CyclopediaBean> mData) {
        this.mData = mData;
        Bundle args = new Bundle();
        // Copied into an ArrayList because putSerializable needs a Serializable value and the List
        // interface is not one.
        args.putSerializable("data", new ArrayList<>(mData));
        setArguments(args);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Replaces the constructor's list with the ArrayList stored in the arguments;
        // requireArguments throws if the fragment was created without any.
        mData = (List<CyclopediaEntity.CyclopediaBean>) requireArguments().getSerializable("data");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.cyclopedia_in_fragment;
    }

    @Override
    protected void initHeaderView() {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        CyclopediaAdapter adapter = new CyclopediaAdapter(R.layout.cyclopedia_item, mData);
        recyclerView.setAdapter(adapter);
        // Position is the row index, so mData.get(position) is the tapped article; its name
        // becomes the screen title and its url the asset path the activity loads.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, CyclopediaActivity.class);
            intent.putExtra("name", mData.get(position).getName());
            intent.putExtra("url", mData.get(position).getUrl());
            startActivity(intent);
        });
    }

    @Override
    protected void setData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData(View view) {

    }

    @Override
    protected void initStateBar() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // As in the parent fragment, hiding pauses and showing resumes.
        if (hidden) {
            onPause();
        } else {
            onResume();
        }
    }
}
