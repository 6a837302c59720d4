package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface LoginService {
    @i0.e
    @i0.o_2("/user/login/")
    Call<NetResponse> login(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/user/get_verification_code/")
    Call<NetResponse> getVerificationCode(@i0.d_2 Map<String, Object> queryMap);

    /**
     * Same path as login; the two differ only in the map the caller passes.
     */
    @i0.e
    @i0.o_2("/user/login/")
    Call<NetResponse> loginSecondary(@i0.d_2 Map<String, Object> queryMap);
}
