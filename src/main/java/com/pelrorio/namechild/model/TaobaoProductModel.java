package com.pelrorio.namechild.model;

/**
 * A Taobao item advertised on the Find page and the name pages.
 */
public class TaobaoProductModel {

    /**
     * production_id is a string, unlike the int ids of the name products.
     */
    private String production_id;
    private String name;
    private String main_picture_url;

    public String getProduction_id() {
        return production_id;
    }

    public String getName() {
        return name;
    }

    public String getMain_picture_url() {
        return main_picture_url;
    }
}
