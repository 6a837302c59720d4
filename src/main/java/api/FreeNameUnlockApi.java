/*
 * Collects the free-name unlock calls: the unlock price, the unlock charge, and the
 * /pay/get_channel/ lookup. Each posts its map as form-encoded fields and returns a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FreeNameUnlockApi {
    @FormUrlEncoded
    @POST("/pay/get_free_name_unlock_price/")
    Call<NetResponse> getFreeNameUnlockPrice(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/pay/get_channel/")
    Call<NetResponse> getChannel(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/pay/get_free_name_unlock_charge/")
    Call<NetResponse> getFreeNameUnlockCharge(@FieldMap Map<String, Object> queryMap);
}
