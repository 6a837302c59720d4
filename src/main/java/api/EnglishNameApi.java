package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface EnglishNameApi {

    /**
     * The query map is the only input, and the reply is read as NetResponse.
     */
    @i0.e
    @i0.o_2("/free_name/get_english_name/")
    Call<NetResponse> fetchEnglishName(@i0.d_2 Map<String, Object> queryMap);
}
