/*
 * Declares one call that posts the map's entries as form fields to /free_name/get_english_name/
 * and returns a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EnglishNameApi {

    @FormUrlEncoded
    @POST("/free_name/get_english_name/")
    Call<NetResponse> fetchEnglishName(@FieldMap Map<String, Object> queryMap);
}
