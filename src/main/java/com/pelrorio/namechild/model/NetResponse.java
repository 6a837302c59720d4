package com.pelrorio.namechild.model;

/**
 * Envelope of every encrypted reply: the success flag, the status text shown on failure, and the
 * result (an RSA-encrypted AES key and the AES-encrypted JSON payload).
 */
public class NetResponse {

    private boolean success;
    /**
     * status is read for its description when success is false.
     */
    private StatusBean status;
    private ResultBean result;

    public boolean isSuccess() {
        return success;
    }

    public StatusBean getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class StatusBean {
        private String description;

        public String getDescription() {
            return description;
        }
    }

    public static class ResultBean {
        /**
         * key is the RSA-encrypted AES key. It has to be decrypted first and then used on data.
         */
        private String key;
        private String data;

        public String getKey() {
            return key;
        }

        public String getData() {
            return data;
        }
    }
}
