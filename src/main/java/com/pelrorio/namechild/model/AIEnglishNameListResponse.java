package com.pelrorio.namechild.model;

/**
 * One element of the JSON array that /free_name/get_english_name/ decrypts to; pronunciation is an audio URL.
 */
public class AIEnglishNameListResponse extends AINickNameListResponse {
    /**
     * Adds phonetic and an audio URL to the fields of AINickNameListResponse.
     */
    private String phonetic;
    private String pronunciation;

    public String getPhonetic() { return phonetic; }
    public String getPronunciation() { return pronunciation; }
}
