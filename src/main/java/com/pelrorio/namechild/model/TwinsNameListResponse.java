/*
 * Holds two names, labelled first and last, and each one has its own integer gender and pinyin
 * string. Two further strings, PYM and ItemProperty, belong to the entry as a whole. Every field
 * has a plain getter and setter, and no value is validated, so strings start null and genders 0.
 */
package com.pelrorio.namechild.model;

public class TwinsNameListResponse {

    private String FirstName;
    private String LastName;
    private String PYM;
    private String ItemProperty;
    /**
     * No range is enforced on either gender code, and an unset gender reads as 0, the same as an
     * explicitly set 0.
     */
    private int FirstGender;
    private int LastGender;
    private String FirstPinYin;
    private String LastPinYin;

    public int getFirstGender() {
        return FirstGender;
    }

    public String getFirstName() {
        return FirstName;
    }

    public String getFirstPinYin() {
        return FirstPinYin;
    }

    public String getItemProperty() {
        return ItemProperty;
    }

    public int getLastGender() {
        return LastGender;
    }

    public String getLastName() {
        return LastName;
    }

    public String getLastPinYin() {
        return LastPinYin;
    }

    public String getPYM() {
        return PYM;
    }

    public void setFirstGender(int FirstGender) {
        this.FirstGender = FirstGender;
    }

    public void setFirstName(String FirstName) {
        this.FirstName = FirstName;
    }

    public void setFirstPinYin(String FirstPinYin) {
        this.FirstPinYin = FirstPinYin;
    }

    public void setItemProperty(String ItemProperty) {
        this.ItemProperty = ItemProperty;
    }

    public void setLastGender(int LastGender) {
        this.LastGender = LastGender;
    }

    public void setLastName(String LastName) {
        this.LastName = LastName;
    }

    public void setLastPinYin(String LastPinYin) {
        this.LastPinYin = LastPinYin;
    }

    public void setPYM(String PYM) {
        this.PYM = PYM;
    }
}
