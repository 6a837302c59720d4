/*
 * Holds one name entry with three strings: Name, PinYin and Meaning. Each has a plain getter and
 * setter, and unset fields stay null.
 */
package com.pelrorio.namechild.model;

public class NiackNameListResponse {

    private String Name;
    private String PinYin;
    private String Meaning;

    public String getMeaning() {
        return Meaning;
    }

    public String getName() {
        return Name;
    }

    public String getPinYin() {
        return PinYin;
    }

    public void setMeaning(String Meaning) {
        this.Meaning = Meaning;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPinYin(String PinYin) {
        this.PinYin = PinYin;
    }
}
