package com.pelrorio.namechild.model;

/**
 * One element of the JSON array that /free_name/get_child_name/ decrypts to.
 */
public class AINickNameListResponse {
    private String name;
    private String meaning;
    /**
     * explain and source stay Object, so Gson keeps whatever JSON shape arrives for them.
     */
    private Object explain;
    private Object source;

    public String getName() { return name; }
    public String getMeaning() { return meaning; }
    public Object getExplain() { return explain; }
    public Object getSource() { return source; }
}
