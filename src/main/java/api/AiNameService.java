/*
 * Declares a Retrofit call that posts the given map as form fields to /ai/get_name/ and yields a
 * NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AiNameService {

    @FormUrlEncoded
    @POST("/ai/get_name/")
    Call<NetResponse> fetchAiName(@FieldMap Map<String, Object> queryMap);
}
