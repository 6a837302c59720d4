/*
 * Holds one name entry as a mutable bean: a name, its pinyin, a WuXing string, a decimal score and
 * an integer rating. Each field has a plain getter and setter, and nothing is validated.
 */
package com.pelrorio.namechild.model;

public class BaziNameListResponse {

    private String Name;
    private String WuXing;
    private double Score;
    private int Rating;
    private String PinYin;

    public String getName() {
        return Name;
    }

    public String getWuXing() {
        return WuXing;
    }

    public double getScore() {
        return Score;
    }

    public int getRating() {
        return Rating;
    }

    /**
     * The lowercase parameter lets the bare assignment target the field Rating without this.
     */
    public void setRating(int rating) {
        Rating = rating;
    }

    public void setWuXing(String wuXing) {
        WuXing = wuXing;
    }

    public void setScore(double score) {
        Score = score;
    }

    public void setName(String name) {
        Name = name;
    }

    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }

    public String getPinYin() {
        return PinYin;
    }
}
