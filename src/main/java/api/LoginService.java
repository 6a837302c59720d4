/*
 * Declares the sign-in calls, each posting its map as form fields and returning a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoginService {
    @FormUrlEncoded
    @POST("/user/login/")
    Call<NetResponse> login(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/user/get_verification_code/")
    Call<NetResponse> getVerificationCode(@FieldMap Map<String, Object> queryMap);

    /**
     * Posts to the same /user/login/ path as login; only the fields in the map tell the two
     * requests apart.
     */
    @FormUrlEncoded
    @POST("/user/login/")
    Call<NetResponse> loginSecondary(@FieldMap Map<String, Object> queryMap);
}
