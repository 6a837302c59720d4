/*
 * Parses a JSON string into an instance of the given class with Gson on a background thread, then
 * reports back on the UI thread through the callback. The result is either onSuccess with the
 * object or onFailure with the input text and the error message. doInBackground passes that text
 * and message to onPostExecute through the jsonText and errorMessage fields.
 */
package com.pelrorio.namechild.task;

import android.os.AsyncTask;

import com.google.gson.Gson;

public class JsonParseTask<T> extends AsyncTask<String, Integer, T> {
    private Class<T> resultClass;
    private JsonParseCallback<T> callback;
    private String jsonText;
    private String errorMessage;

    public interface JsonParseCallback<T> {
        void onSuccess(T data);
        void onFailure(String jsonText, String errorMessage);
    }

    public JsonParseTask(Class<T> resultClass, JsonParseCallback<T> callback) {
        this.resultClass = resultClass;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected T doInBackground(String... params) {
        // With no parameters nothing is parsed and null is returned, so onFailure receives null
        // for both the text and the message.
        if (params.length > 0) {
            Gson gson = new Gson();
            jsonText = params[0];
            try {
                return gson.fromJson(jsonText, resultClass);
            } catch (Exception e) {
                // Only the message is kept for the callback; the exception itself goes no further
                // than the stack trace.
                errorMessage = e.getLocalizedMessage();
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    protected void onPostExecute(T result) {
        // Null is the only failure signal, so a parse that yields null without throwing also
        // reaches onFailure, with errorMessage still null.
        if (result == null) {
            callback.onFailure(jsonText, errorMessage);
        } else {
            callback.onSuccess(result);
        }
    }
}
