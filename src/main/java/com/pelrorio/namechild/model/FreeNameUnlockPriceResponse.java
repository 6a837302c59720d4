package com.pelrorio.namechild.model;

/**
 * Reply of /pay/get_free_name_unlock_price/: the price to pay and the price before discount.
 */
public class FreeNameUnlockPriceResponse {

    /**
     * These are floats, unlike the int prices elsewhere. StringUtils.formatPrice drops trailing
     * zeros, so 9.90 shows as 9.9.
     */
    private float price;
    private float origin_price;

    public float getPrice() {
        return price;
    }

    public float getOrigin_price() {
        return origin_price;
    }
}
