package com.pelrorio.namechild.model;

/**
 * Decrypted reply of /app/feedback/; the app reads none of its fields.
 */
public class FeedBackResponse {
}
