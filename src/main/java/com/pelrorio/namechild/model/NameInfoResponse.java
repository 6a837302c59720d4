/*
 * Wraps one baby object holding sex, surname, first-name length, birthday, weight, wanted and
 * excluded characters, an exclude-pronunciation flag, the parents' names, a sign and titles for
 * year, month, day and hour. Only sex, first-name length and birthday have setters, so only those
 * three can be changed in code after deserialization.
 */
package com.pelrorio.namechild.model;

/**
 * Reply of /user/get_baby_info/ and /user/set_baby_info/: the baby's info stored on the server.
 */
public class NameInfoResponse {

    /**
     * Null when the reply has no baby key; check it before calling the BabyBean getters.
     */
    private BabyBean baby;

    public BabyBean getBaby() {
        return baby;
    }

    public static class BabyBean {
        private String sex;
        private String last_name;
        private int first_name_count;
        private String birthday;
        /**
         * A float, so a fractional weight survives; 0 when absent.
         */
        private float weight;
        private String appoint_character;
        private String exclude_character;
        /**
         * This field is camelCase while the others use underscores, and it maps by its own name,
         * so the JSON key must be excludePronunciation.
         */
        private boolean excludePronunciation;
        private String father_name;
        private String mother_name;
        private String sign;
        private String year_title;
        private String month_title;
        private String day_title;
        private String hour_title;

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getLast_name() {
            return last_name;
        }

        public int getFirst_name_count() {
            return first_name_count;
        }

        public void setFirst_name_count(int first_name_count) {
            this.first_name_count = first_name_count;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public float getWeight() {
            return weight;
        }

        public String getAppoint_character() {
            return appoint_character;
        }

        public String getExclude_character() {
            return exclude_character;
        }

        public boolean isExcludePronunciation() {
            return excludePronunciation;
        }

        public String getFather_name() {
            return father_name;
        }

        public String getMother_name() {
            return mother_name;
        }

        public String getSign() {
            return sign;
        }

        public String getYear_title() {
            return year_title;
        }

        public String getMonth_title() {
            return month_title;
        }

        public String getDay_title() {
            return day_title;
        }

        public String getHour_title() {
            return hour_title;
        }
    }
}
