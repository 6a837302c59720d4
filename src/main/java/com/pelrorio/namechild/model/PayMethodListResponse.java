/*
 * Reaches the pay methods through version.pay_method. Each method has a name, a symbol and normal
 * and gray icons, all read only.
 */
package com.pelrorio.namechild.model;

import java.util.List;

/**
 * Reply of /pay/get_channel/: the pay methods offered.
 */
public class PayMethodListResponse {

    /**
     * Null when the reply lacks version, and then getVersion().getPay_method() throws unless it is
     * checked first.
     */
    private VersionBean version;

    public VersionBean getVersion() {
        return version;
    }

    public static class VersionBean {
        private List<PayMethodBean> pay_method;

        public List<PayMethodBean> getPay_method() {
            return pay_method;
        }

        public static class PayMethodBean {
            private String name;
            private String symbol;
            private String icon;
            private String icon_gray;

            public String getName() {
                return name;
            }

            public String getSymbol() {
                return symbol;
            }

            public String getIcon() {
                return icon;
            }

            public String getIcon_gray() {
                return icon_gray;
            }
        }
    }
}
