package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface BabyInfoApi {

    /**
     * Paired with getBabyInfo below, and both take only a query map.
     */
    @i0.e
    @i0.o_2("/user/set_baby_info/")
    Call<NetResponse> setBabyInfo(@i0.d_2 Map<String, Object> queryMap);


    @i0.e
    @i0.o_2("/user/get_baby_info/")
    Call<NetResponse> getBabyInfo(@i0.d_2 Map<String, Object> queryMap);

}
