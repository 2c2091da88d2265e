/*
 * Key and title are set once through the constructor; neither has a setter, so a tab's key and
 * title stay fixed.
 */
package com.ixvera.cwt.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

// Tab of a flyco CommonTabLayout: a key for the request and a title, no icons.
public class TabBean implements CustomTabEntity {

    private String tabKey;
    private String tabTitle;

    public TabBean(String tabKey, String tabTitle) {
        this.tabKey = tabKey;
        this.tabTitle = tabTitle;
    }

    public String getTabKey() {
        return tabKey;
    }

    @Override
    public String getTabTitle() {
        return tabTitle;
    }

    @Override
    public int getTabSelectedIcon() {
        // Returns 0 for both states, so selected and unselected tabs carry the same empty icon
        // value.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
