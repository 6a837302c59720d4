/*
 * Holds one page of shows under show_list. Each entry carries the child's details, a like count
 * and the posting user's name and avatar, all set by deserialization and only read.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Decrypted reply of show/get_list/: one page of baby shows.
 */
public class BabyShowListResponse {

    /**
     * Null, not an empty list, when the key is missing.
     */
    private List<ShowListEntity> show_list;

    public List<ShowListEntity> getShow_list() {
        return show_list;
    }

    public static class ShowListEntity {
        private String sex;
        private String name;
        private String birthday;
        private String flag;
        private String preview;
        private String comment;
        /**
         * Number of likes; 0 when the key is absent.
         */
        private int like;
        /**
         * Null when the entry has no user object, so reading the name or avatar needs a check.
         */
        private UserBean user;

        public String getSex() {
            return sex;
        }

        public String getName() {
            return name;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getFlag() {
            return flag;
        }

        public String getPreview() {
            return preview;
        }

        public String getComment() {
            return comment;
        }

        public int getLike() {
            return like;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String head_image_url;
            private String name;

            public String getHead_image_url() {
                return head_image_url;
            }

            public String getName() {
                return name;
            }
        }
    }
}
