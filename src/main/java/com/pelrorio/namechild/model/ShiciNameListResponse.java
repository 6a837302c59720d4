/*
 * Holds one name entry together with its source text: name, pinyin, title, author, dynasty,
 * stanza, type and a decimal score. Each field has a plain getter and setter. The field set and
 * accessors match LunyuNameListResponse exactly.
 */
package com.pelrorio.namechild.model;

public class ShiciNameListResponse {

    private String Name;
    private String PinYin;
    private String Title;
    private String Author;
    private String Dynasty;
    private String Stanza;
    /**
     * A double with no rounding applied here, and it reads as 0.0 until setScore is called.
     */
    private double Score;
    private String Type;

    public String getAuthor() {
        return Author;
    }

    public String getDynasty() {
        return Dynasty;
    }

    public String getName() {
        return Name;
    }

    public String getPinYin() {
        return PinYin;
    }

    public double getScore() {
        return Score;
    }

    public String getStanza() {
        return Stanza;
    }

    public String getTitle() {
        return Title;
    }

    public String getType() {
        return Type;
    }

    public void setAuthor(String Author) {
        this.Author = Author;
    }

    public void setDynasty(String Dynasty) {
        this.Dynasty = Dynasty;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public void setPinYin(String PinYin) {
        this.PinYin = PinYin;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }

    public void setStanza(String Stanza) {
        this.Stanza = Stanza;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(String Type) {
        this.Type = Type;
    }
}
