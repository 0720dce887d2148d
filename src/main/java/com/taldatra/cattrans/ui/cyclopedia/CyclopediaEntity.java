package com.taldatra.cattrans.ui.cyclopedia;

import java.io.Serializable;
import java.util.List;

/**
 * One encyclopedia category: its tab name and its articles.
 */
public class CyclopediaEntity {

    private String name;
    /**
     * The list is kept as given, not copied, so later changes by the caller show here.
     */
    private List<CyclopediaBean> cyclopediaBeans;

    public CyclopediaEntity(String name, List<CyclopediaBean> cyclopediaBeans) {
        this.name = name;
        this.cyclopediaBeans = cyclopediaBeans;
    }

    public String getName() {
        return name;
    }

    public List<CyclopediaBean> getCyclopediaBeans() {
        return cyclopediaBeans;
    }

    /**
     * One article: its title and its page path inside the assets folder. Serializable, so a page's
     * list can be kept in its fragment's arguments.
     */
    public static class CyclopediaBean implements Serializable {

        /**
         * Both fields are Strings, so the bean serializes; any field added must be Serializable
         * too.
         */
        private String name;
        private String url;

        public CyclopediaBean(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }
    }
}
