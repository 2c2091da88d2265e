/*
 * Base pair for every contract: an empty marker View and a Presenter bound to one type of it.
 */
package com.ixvera.cwt.contract;

public interface MVPContract {

    interface View {

    }

    /**
     * attachView and detachView open and close the presenter's link to its view.
     */
    public interface Presenter<T extends View> {
        void attachView(T view);
        void detachView();
    }
}
