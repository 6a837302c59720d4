/*
 * Carries one string, expect_time, stored and returned as given with no parsing.
 */
package com.pelrorio.namechild.model;

public class ModifyRequirementResponse {

    private String expect_time;

    public String getExpect_time() {
        return expect_time;
    }

    public void setExpect_time(String expect_time) {
        this.expect_time = expect_time;
    }
}
