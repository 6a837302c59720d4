package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface SimilarCharactersApi {

    /**
     * Nothing is sent until the returned Call is executed or enqueued.
     */
    @i0.e
    @i0.o_2("/common/get_similar_characters/")
    Call<NetResponse> fetchSimilarCharacters(@i0.d_2 Map<String, Object> queryMap);
}
