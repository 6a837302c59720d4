package api;

import com.pelrorio.namechild.model.NameInfoListResponse;

import java.util.Map;

import retrofit2.Call;

public interface NameInfoService {

    /**
     * The reply maps to NameInfoListResponse rather than the shared NetResponse type.
     */
    @i0.e
    @i0.o_2("/news/get_list/")
    Call<NameInfoListResponse> fetchNewsList(@i0.d_2 Map<String, Object> queryMap);

}
