package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface AiNameService {

    /**
     * All request values come from queryMap, and the reply is read as NetResponse.
     */
    @i0.e
    @i0.o_2("/ai/get_name/")
    Call<NetResponse> fetchAiName(@i0.d_2 Map<String, Object> queryMap);
}
