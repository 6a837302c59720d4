/*
 * Declares one form-encoded POST of the map to /common/check_last_name/ that returns the shared
 * NetResponse wrapper.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LastNameCheckApi {

    @FormUrlEncoded
    @POST("/common/check_last_name/")
    Call<NetResponse> checkLastName(@FieldMap Map<String, Object> queryMap);
}
