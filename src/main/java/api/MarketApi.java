/*
 * Reads market data through three form-encoded POSTs: the production list, a recommended
 * production and the production count. Every call sends its map as fields and returns the generic
 * NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MarketApi {

    @FormUrlEncoded
    @POST("/market/get_production_list/")
    Call<NetResponse> getMarketProductionList(@FieldMap Map<String, Object> queryMap);


    @FormUrlEncoded
    @POST("/market/get_recommend_production/")
    Call<NetResponse> getRecommendProduction(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/market/get_production_count/")
    Call<NetResponse> getProductionCount(@FieldMap Map<String, Object> queryMap);

}
