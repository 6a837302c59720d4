package com.pelrorio.namechild.model;

/**
 * One row of the older Home list: a group head, or (as EntryGroup) the group's products.
 */
public class BaseEntryItem {
    /**
     * The fields are protected so the EntryGroup subclass can fill them. Only groupName has a
     * getter.
     */
    protected int groupId;
    protected String groupName;
    protected String desc;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
