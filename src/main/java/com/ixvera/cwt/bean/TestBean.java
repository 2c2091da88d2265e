/*
 * One test item with aid, title, an int is_more and a list of ListBean entries, each with id,
 * content and a boolean select that callers may change.
 */
package com.ixvera.cwt.bean;

import java.util.List;

public class TestBean {

    private String aid;
    /**
     * Reads as 0 when left unset.
     */
    private int is_more;
    private List<ListBean> list;
    private String title;

    public String getAid() {
        return aid;
    }

    public int getIs_more() {
        return is_more;
    }

    public List<ListBean> getList() {
        return list;
    }

    public String getTitle() {
        return title;
    }

    public static class ListBean {

        private String content;
        private String id;
        /**
         * A boolean, unlike the int select flags elsewhere; it is false until setSelect sets it.
         */
        private boolean select;

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
