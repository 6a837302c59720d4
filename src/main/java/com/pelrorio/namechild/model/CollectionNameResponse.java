package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Decrypted reply of /user/get_collect_name/ and of the /user/collect_name/ toggle: the user's whole collected list.
 */
public class CollectionNameResponse {
    /**
     * After each toggle this holds the whole list, not only the entry that changed.
     */
    private List<CollectNameEntity> collect_name;

    public List<CollectNameEntity> getCollect_name() { return collect_name; }

    public static class CollectNameEntity {
        private String last_name;
        private String first_name;
        /**
         * production reads as 0 when the key is absent.
         */
        private int production;

        public String getLast_name() { return last_name; }
        public String getFirst_name() { return first_name; }
        public int getProduction() { return production; }
    }
}
