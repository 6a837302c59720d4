/*
 * Holds one charge value typed as Object, so callers must cast it.
 */
package com.pelrorio.namechild.model;

public class PayChargeResponse {

    private Object charge;

    public Object getCharge() {
        return charge;
    }

    public void setCharge(Object charge) {
        this.charge = charge;
    }
}
