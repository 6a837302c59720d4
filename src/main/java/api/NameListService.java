package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface NameListService {

    /**
     * Paired with collectName below, and both map their replies to NetResponse.
     */
    @i0.e
    @i0.o_2("/user/get_collect_name/")
    Call<NetResponse> getCollectName(@i0.d_2 Map<String, Object> queryMap);


    @i0.e
    @i0.o_2("/user/collect_name/")
    Call<NetResponse> collectName(@i0.d_2 Map<String, Object> queryMap);



}
