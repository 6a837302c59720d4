/*
 * Holds a single integer price set by deserialization; a missing key reads as 0.
 */
package com.pelrorio.namechild.model;

/**
 * Reply of /pay/get_master_name_price/.
 */
public class MasterNamePriceResponse {
    private int price;

    public int getPrice() { return price; }
}
