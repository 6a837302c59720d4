package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface ShowApi {

    /**
     * This path has no leading slash, unlike every other endpoint here.
     */
    @i0.e
    @i0.o_2("show/get_list/")
    Call<NetResponse> fetchShowList(@i0.d_2 Map<String, Object> queryMap);

}
