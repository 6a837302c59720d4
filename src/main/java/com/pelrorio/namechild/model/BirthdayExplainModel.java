/*
 * Stores a birthday string, its lunar form and an eightCharacter string, and splits each one into
 * year, month, day and time parts when it is set. The part fields have no setters of their own, so
 * they change only through setBirthday, setLunarBirthday and setEightCharacter. A null or empty
 * value is stored, but the parts from an earlier call are left as they were, so they can disagree
 * with the whole string.
 */
package com.pelrorio.namechild.model;

import android.text.TextUtils;

public class BirthdayExplainModel {
    private String birthday;

    private String lunarBirthday;

    private String eightCharacterYear;

    private String eightCharacterMonth;

    private String eightCharacterDay;

    private String eightCharacterTime;

    private String eightCharacter;

    private String birthdayYear;

    private String birthdayMonth;

    private String birthdayDay;

    private String birthdayTime;

    private String lunarBirthdayYear;

    private String lunarBirthdayMonth;

    private String lunarBirthdayDay;

    private String lunarBirthdayTime;

    public String getBirthday() {
        return birthday;
    }

    public String getBirthdayDay() {
        return birthdayDay;
    }

    public String getBirthdayMonth() {
        return birthdayMonth;
    }

    public String getBirthdayTime() {
        return birthdayTime;
    }

    public String getBirthdayYear() {
        return birthdayYear;
    }

    public String getEightCharacter() {
        return eightCharacter;
    }

    public String getEightCharacterDay() {
        return eightCharacterDay;
    }

    public String getEightCharacterMonth() {
        return eightCharacterMonth;
    }

    public String getEightCharacterTime() {
        return eightCharacterTime;
    }

    public String getEightCharacterYear() {
        return eightCharacterYear;
    }

    /**
     * Returns the same lunarBirthday field as getLunarBirthday.
     */
    public String getLunaBirthday() {
        return lunarBirthday;
    }

    public String getLunarBirthday() {
        return lunarBirthday;
    }

    public String getLunarBirthdayDay() {
        return lunarBirthdayDay;
    }

    public String getLunarBirthdayMonth() {
        return lunarBirthdayMonth;
    }

    public String getLunarBirthdayTime() {
        return lunarBirthdayTime;
    }

    public String getLunarBirthdayYear() {
        return lunarBirthdayYear;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;

        // Non-empty input must have at least 11 characters, or one of the substring calls throws
        // StringIndexOutOfBoundsException.
        if(!TextUtils.isEmpty(birthday)){
            // Cuts by fixed positions and skips the separators at indexes 4, 7 and 10. For
            // example, a value shaped like YYYY-MM-DD HH:mm gives YYYY, MM, DD and HH:mm. If the
            // input is exactly 11 characters long, the time part becomes an empty string.
            birthdayYear = birthday.substring(0, 4);
            birthdayMonth = birthday.substring(5, 7);
            birthdayDay = birthday.substring(8, 10);
            birthdayTime = birthday.substring(11);
        }
    }

    public void setEightCharacter(String eightCharacter) {
        this.eightCharacter = eightCharacter;

        if(!TextUtils.isEmpty(eightCharacter)){
            // Needs at least four comma-separated parts, or reading result[3] throws
            // ArrayIndexOutOfBoundsException. Any parts after the fourth are ignored. String.split
            // drops trailing empty strings, so "a,b,c," yields only three parts and still throws.
            String[] result = eightCharacter.split(",");
            eightCharacterYear = result[0];
            eightCharacterMonth = result[1];
            eightCharacterDay = result[2];
            eightCharacterTime = result[3];
        }
    }

    public void setLunarBirthday(String lunarBirthday) {
        this.lunarBirthday = lunarBirthday;

        if(!TextUtils.isEmpty(lunarBirthday)){
            // Applies the same four-part comma split as setEightCharacter: "a,b,c,d" gives year a,
            // month b, day c and time d. Fewer than four non-empty trailing parts throws.
            String[] result = lunarBirthday.split(",");
            lunarBirthdayYear = result[0];
            lunarBirthdayMonth = result[1];
            lunarBirthdayDay = result[2];
            lunarBirthdayTime = result[3];
        }
    }
}
