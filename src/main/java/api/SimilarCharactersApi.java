/*
 * Declares one form-encoded POST of the map to /common/get_similar_characters/ whose reply is the
 * shared NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SimilarCharactersApi {

    @FormUrlEncoded
    @POST("/common/get_similar_characters/")
    Call<NetResponse> fetchSimilarCharacters(@FieldMap Map<String, Object> queryMap);
}
