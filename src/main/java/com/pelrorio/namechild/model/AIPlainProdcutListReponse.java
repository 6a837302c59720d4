/*
 * Maps the reply as result.all_production_list, a list of product beans that are only read, so
 * every field is set by deserialization and a key missing from the reply leaves null, 0 or false.
 * The beans implement Comparable, so sorting the list with Collections.sort or List.sort keeps
 * each group together and orders products by id inside it.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Plain (not encrypted) reply of /free_name/get_all_production_list_plain/: every name product.
 */
public class AIPlainProdcutListReponse {

    /**
     * Null when the reply has no result key, so getResult().getAll_production_list() needs a check
     * first.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<AllProductionListBean> all_production_list;

        public List<AllProductionListBean> getAll_production_list() {
            return all_production_list;
        }

        /**
         * Sorted by group, then by id, so the products of one group stand together.
         */
        public static class AllProductionListBean implements Comparable<AllProductionListBean> {
            private int id;
            private String name;
            private String icon;
            private String icon_gray;
            private boolean lock;
            private int price;
            private int group_id;
            private String group_name;
            private String description;
            private String specialNameType;
            private String aiIdentify;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }

            public String getIcon_gray() {
                return icon_gray;
            }

            public boolean isLock() {
                return lock;
            }

            public int getPrice() {
                return price;
            }

            public int getGroup_id() {
                return group_id;
            }

            public String getGroup_name() {
                return group_name;
            }

            public String getDescription() {
                return description;
            }

            public String getSpecialNameType() {
                return specialNameType;
            }

            public String getAiIdentify() {
                return aiIdentify;
            }

            @Override
            public int compareTo(AllProductionListBean other) {
                // Integer.compare is used instead of subtraction, so very large or negative ids
                // cannot overflow and flip the sign. Example: group 1 id 9 sorts before group 2 id
                // 1, and group 2 id 1 before group 2 id 5; the same group and id compare as 0.
                int byGroup = Integer.compare(group_id, other.group_id);
                return byGroup != 0 ? byGroup : Integer.compare(id, other.id);
            }
        }
    }
}
