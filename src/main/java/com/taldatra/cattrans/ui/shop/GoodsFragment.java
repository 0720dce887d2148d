/*
 * Shows a grid of goods for one search keyword, fetched page by page from a remote API whose query
 * parameters must be signed, with a state layout that switches between progress, error and
 * content. The first load, pull-to-refresh and load-more each take a timestamp, sign the
 * parameters for the current keyword and page, send the request and parse the reply into a
 * GoodsEntity. The shared mData list backs the adapter. The first load and refresh replace its
 * contents and build a new adapter, while load-more appends to it and notifies the existing one.
 * The page field is shared state: load-more raises it before signing and lowers it again when the
 * page comes back empty or fails.
 */
package com.taldatra.cattrans.ui.shop;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.taldatra.cattrans.R;
import com.taldatra.cattrans.base.BaseFragment;
import com.taldatra.cattrans.common.Constants;
import com.taldatra.cattrans.request.RetrofitUtil;
import com.taldatra.cattrans.ui.ad.ad.InfoListAD;
import com.taldatra.cattrans.ui.ad.ad.ListAdapter;
import com.taldatra.cattrans.util.DateTimeUtil;
import com.taldatra.cattrans.util.GsonUtil;
import com.taldatra.cattrans.util.LogUtil;
import com.taldatra.cattrans.util.SignUtil;
import com.taldatra.cattrans.widget.state_layout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsFragment extends BaseFragment
        implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.state_layout)
    StateLayout stateLayout;

    /**
     * Current page number. It is signed and sent with every request, so it must be set before
     * getSign runs. It starts at 1 for the first load; refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Search keyword sent as the q parameter and included in the signature. It is restored from
     * the arguments in onCreate.
     */
    private String key;
    /**
     * Items shown by the adapter. The same list and its size are also passed to InfoListAD after
     * each rebuild or append.
     */
    private List<Object> mData = new ArrayList<>();

    /**
     * Used by the system when it recreates the fragment; the key comes back from the arguments.
     */
    public GoodsFragment() {
    }

    /**
     * The keyword is stored both in the field and in the arguments, so a copy created later
     * through the no-argument constructor can read it back in onCreate.
     */
    public GoodsFragment(String key) {
        this.key = key;
        Bundle args = new Bundle();
        args.putString("key", key);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // needs arguments that hold "key" before onCreate runs.
        key = requireArguments().getString("key");
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.goods_fragment;
    }

    @Override
    protected void initStateBar() {

    }

    @Override
    protected void initHeaderView() {
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        // Tapping the state view retries the first load, which shows the progress view again and
        // replaces the list.
        stateLayout.setOnViewClick(() -> loadData(mRootView));
    }

    @Override
    protected void loadData(View v) {
        stateLayout.showProgressView();
        // The timestamp is both signed and sent, so the same string has to go into getSign and
        // into the request.
        String timestamp = DateTimeUtil.getCurrentTime();
        String sign = getSign(timestamp);
        // These values are passed by position and must match, one for one, the map built in
        // getSign, or the signature will not verify.
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY",
                        "md5", sign, timestamp,
                        "json", "2.0", "YOUR_ADZONE_ID",
                        key, true,
                        "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // For an unsuccessful HTTP response body() is null; the NullPointerException
                    // that follows is caught below and shows the error view.
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity entity = GsonUtil.getInstance().fromJson(json, type);
                    // A reply that has error_response set is an API-level rejection and is treated
                    // like a failed load.
                    if (entity != null && entity.getError_response() == null) {
                        mData.clear();
                        // If any nested level of the reply is missing, the NullPointerException is
                        // caught and the error view is shown.
                        mData.addAll(entity.getTbk_dg_material_optional_response()
                                .getResult_list().getMap_data());
                        initView();
                    } else {
                        stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                    stateLayout.showErrorView();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                showShortToast(R.string.load_result_fail);
                stateLayout.showErrorView();
            }
        });
    }

    @Override
    protected void initView() {
        // The grid has four spans, and the span lookup in setData decides how many of them each
        // item takes.
        GridLayoutManager manager = new GridLayoutManager(mContext, 4);
        recyclerView.setLayoutManager(manager);
        setData();
    }

    @Override
    protected void setData() {
        // Builds a new adapter on every call. Refresh calls this directly because the layout
        // manager is already set by initView.
        stateLayout.showContentView();
        ListAdapter adapter = new ListAdapter(mData, new GoodsAdapter());
        // A view type of 0 takes 2 of the 4 spans, which puts two items on a row. Any other type
        // takes all 4 and fills the row alone.
        adapter.setGridSpanSizeLookup((gridLayoutManager, viewType, position) -> {
            if (viewType == 0) {
                return 2;
            }
            return 4;
        });
        recyclerView.setAdapter(adapter);
        // The instance is not kept; it receives the list, its current size, the recycler view and
        // the span count.
        new InfoListAD(getActivity(),
                Constants.INFO_ID_2, mData.size(), mData, recyclerView, 4);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Raised before signing because getSign reads page. For example, page 3 becomes 4, and
        // both the signature and the request ask for page 4.
        page += 1;
        String timestamp = DateTimeUtil.getCurrentTime();
        String sign = getSign(timestamp);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY",
                        "md5", sign, timestamp,
                        "json", "2.0", "YOUR_ADZONE_ID",
                        key, true,
                        "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Stops the load-more footer first, so it ends whatever the parse outcome.
                refreshLayout.finishLoadMore();
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity entity = GsonUtil.getInstance().fromJson(json, type);

                    if (entity != null && entity.getError_response() == null) {
                        if (entity.getTbk_dg_material_optional_response().getResult_list().getMap_data().size() < 1) {
                            // An empty page moves page back, so the next load-more asks for the
                            // same page again (4 returns to 3).
                            page -= 1;
                        } else {
                            mData.addAll(entity.getTbk_dg_material_optional_response().getResult_list().getMap_data());
                            // Notifies the whole data set rather than only the range just
                            // appended.
                            recyclerView.getAdapter().notifyDataSetChanged();
                            new InfoListAD(getActivity(),
                                    Constants.INFO_ID_2, mData.size(), mData, recyclerView, 4);
                        }
                    } else {
                        page -= 1;

                        // Only an API error carries a message to show; a null entity moves page
                        // back with no toast.
                        if (entity != null && entity.getError_response() != null)
                            showShortToast(entity.getError_response().getMsg());

                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    // A parse or read failure moves page back without a message and leaves the
                    // shown list unchanged.
                    page -= 1;
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishLoadMore();
                // A network failure also moves page back, so the failed page is requested again on
                // the next load-more.
                page -= 1;
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset before signing so the signature and the request both use page 1.
        page = 1;
        String timestamp = DateTimeUtil.getCurrentTime();
        String sign = getSign(timestamp);
        RetrofitUtil.getUserRequest("https://eco.taobao.com/")
                .getGoodsList("taobao.tbk.dg.material.optional", "YOUR_APP_KEY",
                        "md5", sign, timestamp,
                        "json", "2.0", "YOUR_ADZONE_ID",
                        key, true,
                        "total_sales", page).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                refreshLayout.finishRefresh();
                try {
                    String json = response.body().string();
                    LogUtil.e(json);
                    Type type = new TypeToken<GoodsEntity>() {
                    }.getType();
                    GoodsEntity entity = GsonUtil.getInstance().fromJson(json, type);

                    if (entity != null && entity.getError_response() == null) {
                        mData.clear();
                        mData.addAll(entity.getTbk_dg_material_optional_response()
                                .getResult_list().getMap_data());
                        // Replaces the list and rebuilds the adapter. A caught exception below
                        // only prints the trace and leaves the current content in place.
                        setData();
                    } else {
                        stateLayout.showErrorView();
                    }
                } catch (IOException | NullPointerException | JsonSyntaxException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                refreshLayout.finishRefresh();
                showShortToast(R.string.load_result_fail);
            }
        });
    }

    /**
     * Builds the same key/value set that the request sends, with has_coupon and page_no written as
     * strings, and signs it with md5. If SignUtil throws IOException, the trace is printed and the
     * empty initial value is returned.
     */
    private String getSign(String timestamp) {
        Map<String, String> params = new HashMap<>();
        params.put("method", "taobao.tbk.dg.material.optional");
        params.put("app_key", "YOUR_APP_KEY");
        params.put("sign_method", "md5");
        params.put("timestamp", timestamp);
        params.put("format", "json");
        params.put("v", "2.0");
        params.put("adzone_id", "YOUR_ADZONE_ID");
        params.put("q", key);
        params.put("has_coupon", "true");
        params.put("sort", "total_sales");
        // Must be the same number passed as the page argument of the request that follows.
        params.put("page_no", page + "");
        String sign = "";
        try {
            sign = SignUtil.signTopRequest(params, "YOUR_APP_SECRET",
                    "md5");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sign;
    }
}
