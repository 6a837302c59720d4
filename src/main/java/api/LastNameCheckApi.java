package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface LastNameCheckApi {

    /**
     * The reply is read as NetResponse, like most endpoints in this package.
     */
    @i0.e
    @i0.o_2("/common/check_last_name/")
    Call<NetResponse> checkLastName(@i0.d_2 Map<String, Object> queryMap);
}
