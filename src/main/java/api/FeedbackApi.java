package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface FeedbackApi {

    /**
     * The whole feedback payload travels in queryMap, and the reply is NetResponse.
     */
    @i0.e
    @i0.o_2("/app/feedback/")
    Call<NetResponse> submitFeedback(@i0.d_2 Map<String, Object> queryMap);
}
