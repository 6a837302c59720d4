/*
 * Maps an introduction text, a width and height, a detail link and a list of charge entries. Each
 * entry is one order with its id, status, the baby's birthday, surname and sex, the wanted
 * first-name length and the parents' names.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Decrypted reply of /master/get_charge_list/: the user's master-naming orders and the intro.
 */
public class MasterNameChargeListResponse {

    private String introduction;
    private int width;
    private int height;
    private String detail_url;
    /**
     * Null when the reply has no charge key; an empty array gives an empty list instead.
     */
    private List<ChargeBean> charge;

    public String getIntroduction() {
        return introduction;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public String getDetail_url() {
        return detail_url;
    }

    public List<ChargeBean> getCharge() {
        return charge;
    }

    public static class ChargeBean {
        private int id;
        /**
         * Status arrives as text, not a number, so any check on it compares strings.
         */
        private String status;
        private String birthday;
        private String last_name;
        private String sex;
        /**
         * Number of characters wanted in the given name; 0 when absent.
         */
        private int first_name_count;
        private String father_name;
        private String mother_name;

        public int getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getSex() {
            return sex;
        }

        public int getFirst_name_count() {
            return first_name_count;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getMother_name() {
            return mother_name;
        }
    }
}
