/*
 * Extends BaseEntryItem by adding a list of product beans. The constructor fills the inherited
 * groupId and groupName fields.
 */
package com.pelrorio.namechild.model;

import java.util.LinkedList;
import java.util.List;

public class EntryGroup extends BaseEntryItem{

    /**
     * Starts as an empty LinkedList, so getBeans returns a list, not null. setBeans swaps in the
     * given reference without copying it.
     */
    List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> mBeans = new LinkedList<>();

    public EntryGroup(int groupId, String groupName) {
        this.groupId = groupId;

        this.groupName = groupName;
    }

    public List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> getBeans() {
        return mBeans;
    }

    public void setBeans( List<AIPlainProdcutListReponse.ResultBean.AllProductionListBean> beans) {
        this.mBeans = beans;
    }
}
