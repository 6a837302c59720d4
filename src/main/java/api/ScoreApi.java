/*
 * Posts the map as form fields to /dafen.php/ and returns the raw body as a String.
 */
package api;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ScoreApi {

    @FormUrlEncoded
    @POST("/dafen.php/")
    Call<String> fetchScore(@FieldMap Map<String, Object> queryMap);
}
