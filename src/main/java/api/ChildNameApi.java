package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface ChildNameApi {

    /**
     * A returned Call runs only once, so clone it to send the same request again.
     */
    @i0.e
    @i0.o_2("/free_name/get_child_name/")
    Call<NetResponse> fetchChildName(@i0.d_2 Map<String, Object> queryMap);


}
