package com.pelrorio.namechild.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * A name collected from the English or nickname lists, kept on the device only.
 */
@DatabaseTable(tableName = "tb_collection_name")
public class CollectionNameModel {

    /**
     * ORMLite assigns the id on insert. Nothing here sets it, so a new object holds 0 until it is
     * created.
     */
    @DatabaseField(generatedId = true)
    private int id;

    /**
     * Only the name is stored. No column is unique, so the same name can be stored twice.
     */
    @DatabaseField(columnName = "name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
