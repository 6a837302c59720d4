/*
 * Pairs a write and a read of baby info; both post the map as form-encoded fields and return the
 * shared NetResponse wrapper.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BabyInfoApi {

    @FormUrlEncoded
    @POST("/user/set_baby_info/")
    Call<NetResponse> setBabyInfo(@FieldMap Map<String, Object> queryMap);


    @FormUrlEncoded
    @POST("/user/get_baby_info/")
    Call<NetResponse> getBabyInfo(@FieldMap Map<String, Object> queryMap);

}
