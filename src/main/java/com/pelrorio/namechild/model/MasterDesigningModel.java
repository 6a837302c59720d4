/*
 * Wraps a single description string with a getter and setter.
 */
package com.pelrorio.namechild.model;

public class MasterDesigningModel {
    String desc;

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
