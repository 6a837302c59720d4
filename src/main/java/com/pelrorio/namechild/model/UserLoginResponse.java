package com.pelrorio.namechild.model;

/**
 * Reply of /user/login/: the session token, the user and, when stored on the server, the baby.
 */
public class UserLoginResponse {

    /**
     * This is the session token for the requests that follow sign-in.
     */
    private String token;
    private UserBean user;
    /**
     * This is the same BabyBean as in NameInfoResponse. It is null when no baby is stored on the
     * server.
     */
    private NameInfoResponse.BabyBean baby;

    public String getToken() {
        return token;
    }

    public UserBean getUser() {
        return user;
    }

    public NameInfoResponse.BabyBean getBaby() {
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
}
