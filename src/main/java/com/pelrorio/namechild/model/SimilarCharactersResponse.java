package com.pelrorio.namechild.model;

/**
 * Reply of /common/get_similar_characters/: the characters that sound like the ones sent.
 */
public class SimilarCharactersResponse {

    /**
     * All characters come back in one string, not as a list.
     */
    private String characters;

    public String getCharacters() {
        return characters;
    }
}
