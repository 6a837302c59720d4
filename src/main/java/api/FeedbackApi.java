/*
 * Declares one form-encoded POST of the map to /app/feedback/, whose reply arrives as the shared
 * NetResponse wrapper.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface FeedbackApi {

    @FormUrlEncoded
    @POST("/app/feedback/")
    Call<NetResponse> submitFeedback(@FieldMap Map<String, Object> queryMap);
}
