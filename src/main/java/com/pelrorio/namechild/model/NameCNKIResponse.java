package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Plain reply of the same-name query: one row of strings per city, the last row the total.
 */
public class NameCNKIResponse {

    private OutBean out;

    public OutBean getOut() {
        return out;
    }

    public static class OutBean {
        /**
         * Each row is a list of strings. The last row holds the total, so a per-city loop stops
         * one row short of the end.
         */
        private List<ArrayOfStringBean> arrayOfString;

        public List<ArrayOfStringBean> getArrayOfString() {
            return arrayOfString;
        }

        public static class ArrayOfStringBean {
            private List<String> string;

            public List<String> getString() {
                return string;
            }
        }
    }
}
