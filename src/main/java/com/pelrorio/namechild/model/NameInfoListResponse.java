/*
 * Maps the result array of articles, each with an id, a title and a digest, all read only.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Plain reply of /news/get_list/: the articles of the Find tab.
 */
public class NameInfoListResponse {

    /**
     * Null rather than empty when the reply lacks result.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int id;
        private String title;
        private String digest;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDigest() {
            return digest;
        }
    }
}
