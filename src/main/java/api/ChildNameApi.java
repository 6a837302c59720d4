/*
 * Declares one form-encoded POST to /free_name/get_child_name/ that sends the map as fields and
 * returns a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChildNameApi {

    @FormUrlEncoded
    @POST("/free_name/get_child_name/")
    Call<NetResponse> fetchChildName(@FieldMap Map<String, Object> queryMap);


}
