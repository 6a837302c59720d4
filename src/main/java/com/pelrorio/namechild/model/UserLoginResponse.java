package com.pelrorio.namechild.model;

/**
 * Reply of /user/login/: the session token, the user and, when stored on the server, the baby.
 */
public class UserLoginResponse {

    private String token;
    private UserBean user;
    private BabyBean baby;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public BabyBean getBaby() {
        return baby;
    }

    public static class UserBean {
        private String head_image_url;
        private String name;
        private String phone;

        public String getHead_image_url() {
            return head_image_url;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }

    public static class BabyBean {
        private String sex;
        private String last_name;
        private int first_name_count;
        private String birthday;
        private String exclude_character;
        private String appoint_character;
        private String sign;
        private String year_title;
        private String month_title;
        private String day_title;
        private String hour_title;
        private float weight;

        public String getSex() {
            return sex;
        }

        public String getLast_name() {
            return last_name;
        }

        public int getFirst_name_count() {
            return first_name_count;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getExclude_character() {
            return exclude_character;
        }

        public String getAppoint_character() {
            return appoint_character;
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

        public float getWeight() {
            return weight;
        }
    }
}
