package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface MarketApi {

    /**
     * All three market calls share the /market/ prefix and NetResponse replies.
     */
    @i0.e
    @i0.o_2("/market/get_production_list/")
    Call<NetResponse> getMarketProductionList(@i0.d_2 Map<String, Object> queryMap);


    @i0.e
    @i0.o_2("/market/get_recommend_production/")
    Call<NetResponse> getRecommendProduction(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/market/get_production_count/")
    Call<NetResponse> getProductionCount(@i0.d_2 Map<String, Object> queryMap);

}
