/*
 * Holds one name entry as a mutable bean with seven fields: the name, its pinyin, three text
 * fields (BenGua, BianGua, HuGua), a decimal score and an integer rating. Each field has a plain
 * getter and setter. Values are stored and returned as given, with no parsing or checks, so unset
 * strings read as null and the numbers as zero.
 */
package com.pelrorio.namechild.model;

public class BaguaNameListResponse {

    private String Name;
    private String BenGua;
    private String BianGua;
    private String HuGua;
    private double Score;
    private int Rating;

    public String getBenGua() {
        return BenGua;
    }

    public String getBianGua() {
        return BianGua;
    }

    public String getHuGua() {
        return HuGua;
    }

    public String getName() {
        return Name;
    }

    public String getPinYin() {
        return PinYin;
    }

    /**
     * Declared below its getter, but it is an ordinary instance field like the others and starts
     * as null.
     */
    private String PinYin;

    public int getRating() {
        return Rating;
    }

    public double getScore() {
        return Score;
    }

    public void setBenGua(String BenGua) {
        this.BenGua = BenGua;
    }

    public void setBianGua(String BianGua) {
        this.BianGua = BianGua;
    }

    public void setHuGua(String HuGua) {
        this.HuGua = HuGua;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    /**
     * The parameter is lowercase, so the bare assignment reaches the field PinYin without needing
     * this.
     */
    public void setPinYin(String pinYin) {
        PinYin = pinYin;
    }

    public void setRating(int Rating) {
        this.Rating = Rating;
    }

    public void setScore(double Score) {
        this.Score = Score;
    }
}
