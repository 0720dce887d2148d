/*
 * Gson bean for a goods search answer. An item is reached through
 * getTbk_dg_material_optional_response().getResult_list().getMap_data(). Gson leaves an absent
 * key's object field null, so each step of that chain can be null. The field names must match the
 * JSON keys, so renaming a field breaks parsing.
 */
package com.taldatra.cattrans.ui.shop;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the open platform's taobao.tbk.dg.material.optional call (Gson bean, JSON keys as the
 * getter names). error_response is set instead of the result when the call failed.
 */
public class GoodsEntity {
    private TbkDgMaterialOptionalResponseBean tbk_dg_material_optional_response;
    private ErrorResponseBean error_response;

    public TbkDgMaterialOptionalResponseBean getTbk_dg_material_optional_response() {
        return tbk_dg_material_optional_response;
    }

    public ErrorResponseBean getError_response() {
        return error_response;
    }

    /**
     * Only msg is read; Gson ignores any other keys the error carries.
     */
    public static class ErrorResponseBean {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    public static class TbkDgMaterialOptionalResponseBean {
        private ResultListBean result_list;

        public ResultListBean getResult_list() {
            return result_list;
        }

        /**
         * Wraps map_data, the item list, which is null if the key is absent.
         */
        public static class ResultListBean {
            private List<MapDataBean> map_data;

            public List<MapDataBean> getMap_data() {
                return map_data;
            }

            /**
             * One goods item. Serializable: it is handed to GoodsDetailActivity as an intent extra.
             */
            public static class MapDataBean implements Serializable {
                private String item_id;
                private String title;
                private String pict_url;
                private SmallImagesBean small_images;
                /**
                 * Gson leaves these primitives at 0 when their key is absent, never null.
                 */
                private double zk_final_price;
                private double coupon_amount;
                private long volume;
                private String shop_title;
                /** True for Tmall goods, false for Taobao. */
                private boolean include_mkt;
                private String coupon_share_url;

                public String getItem_id() {
                    return item_id;
                }

                public String getTitle() {
                    return title;
                }

                public String getPict_url() {
                    return pict_url;
                }

                public SmallImagesBean getSmall_images() {
                    return small_images;
                }

                public double getZk_final_price() {
                    return zk_final_price;
                }

                public double getCoupon_amount() {
                    return coupon_amount;
                }

                public long getVolume() {
                    return volume;
                }

                public String getShop_title() {
                    return shop_title;
                }

                /**
                 * Named get rather than is to follow the key; Gson fills the field directly and
                 * never uses this getter.
                 */
                public boolean getInclude_mkt() {
                    return include_mkt;
                }

                public String getCoupon_share_url() {
                    return coupon_share_url;
                }

                /** The platform wraps the image list as {"string": [...]}. */
                public static class SmallImagesBean implements Serializable {
                    /**
                     * The field is named string to match the wrapper key. This class must stay
                     * Serializable because MapDataBean carries it when MapDataBean is sent as an
                     * intent extra.
                     */
                    private List<String> string;

                    public List<String> getString() {
                        return string;
                    }
                }
            }
        }
    }
}
