/*
 * Holds the string keys used to pass name length, surname, birthday, entry title, type ID and
 * naming options between screens in Intent extras.
 */
package app.intent;

public class IntentExtras {

    public static final String nameLen =  "INTENT_NAME_LEN";
    public static final String firstName = "INTENT_FIRST_NAME";
    public static final String birthday= "INTENT_BIRTHDAY";
    public static final String entryTitle = "INTENT_ENTRY_TITLE";
    public static final String typeId = "INTENT_TYPE_ID";
    public static final String aiNameIdentify = "INTENT_AI_NAME_IDENTIFY";
    public static final String specialNameType = "INTENT_SPECIAL_NAME_TYPE";
}
