/*
 * Carries a single boolean, legal, which is false until setLegal changes it.
 */
package com.pelrorio.namechild.model;

public class CheckLastNameResponse {

    private boolean legal;

    public boolean isLegal() {
        return legal;
    }

    public void setLegal(boolean legal) {
        this.legal = legal;
    }
}
