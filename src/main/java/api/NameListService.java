/*
 * Reads collected names from /user/get_collect_name/ and saves one through /user/collect_name/;
 * both post the map as form fields and return a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NameListService {

    @FormUrlEncoded
    @POST("/user/get_collect_name/")
    Call<NetResponse> getCollectName(@FieldMap Map<String, Object> queryMap);


    @FormUrlEncoded
    @POST("/user/collect_name/")
    Call<NetResponse> collectName(@FieldMap Map<String, Object> queryMap);



}
