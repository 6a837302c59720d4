/*
 * Holds one name entry with four strings: Name, Fate, Meaning and WuXing. Each has a plain getter
 * and setter. Fields left unset stay null, and no value is checked.
 */
package com.pelrorio.namechild.model;

public class EnglishNameListResponse {

    private String Name;
    private String Fate;
    private String Meaning;
    private String WuXing;

    public String getFate() {
        return Fate;
    }

    public String getMeaning() {
        return Meaning;
    }

    public String getName() {
        return Name;
    }

    public String getWuXing() {
        return WuXing;
    }

    public void setFate(String Fate) {
        this.Fate = Fate;
    }

    public void setMeaning(String Meaning) {
        this.Meaning = Meaning;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setWuXing(String WuXing) {
        this.WuXing = WuXing;
    }
}
