/*
 * Holds one entry of an integer Id, a UserName string, an integer Sex and an integer c. Each has a
 * getter and setter. The numbers default to 0, the name to null, and nothing is range-checked.
 */
package com.pelrorio.namechild.model;

public class PopularNameListResponse {

    private int Id;
    private String UserName;
    private int Sex;
    private int c;

    public int getC() {
        return c;
    }

    public int getId() {
        return Id;
    }

    public int getSex() {
        return Sex;
    }

    public String getUserName() {
        return UserName;
    }

    public void setC(int c) {
        this.c = c;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public void setSex(int Sex) {
        this.Sex = Sex;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }
}
