package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface FreeNameProductionApi {

    /**
     * This path differs from get_all_production_list, and the reply is read as NetResponse.
     */
    @i0.e
    @i0.o_2("/free_name/get_production_list/")
    Call<NetResponse> fetchFreeNameProductionList(@i0.d_2 Map<String, Object> queryMap);
}
