/*
 * A read-only holder for a wallet response: the balance text and its list of ListBean entries,
 * each with a title, signed money text and creation time. Only getters exist, so nothing in this
 * code sets the fields.
 */
package com.ixvera.cwt.bean;

import java.util.List;

/**
 * The balance and a page of one month's balance records (null when none).
 */
public class WalletBean {

    private String balance;
    private List<ListBean> list;

    public String getBalance() {
        return balance;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One change of the balance; money carries its sign, e.g. "+100.00".
     */
    public static class ListBean {

        private String title;
        private String money;
        private String create_time;

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getCreate_time() {
            return create_time;
        }
    }
}
