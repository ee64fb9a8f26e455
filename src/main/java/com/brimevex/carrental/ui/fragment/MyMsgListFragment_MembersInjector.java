/*
 * Writes the injected DaoMgr straight into MyMsgListFragment's package-private field.
 */
package com.brimevex.carrental.ui.fragment;

import com.brimevex.carrental.db.DaoMgr;

public final class MyMsgListFragment_MembersInjector {
    public static void injectDaoMgr(MyMsgListFragment instance, DaoMgr daoMgr) {
        instance.daoMgr = daoMgr;
    }

}
