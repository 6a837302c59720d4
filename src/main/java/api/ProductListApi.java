/*
 * Declares one call that form-encodes the map and posts it to /free_name/get_all_production_list/,
 * returning a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ProductListApi {

    @FormUrlEncoded
    @POST("/free_name/get_all_production_list/")
    Call<NetResponse> fetchProductList(@FieldMap Map<String, Object> queryMap);
}
