/*
 * Posts the map as form fields to /news/get_list/, and unlike most calls here parses the reply as
 * NameInfoListResponse.
 */
package api;

import com.pelrorio.namechild.model.NameInfoListResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface NameInfoService {

    @FormUrlEncoded
    @POST("/news/get_list/")
    Call<NameInfoListResponse> fetchNewsList(@FieldMap Map<String, Object> queryMap);

}
