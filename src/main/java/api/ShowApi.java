/*
 * Its path show/get_list/ has no leading slash, so Retrofit resolves it against the base URL's
 * path.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ShowApi {

    @FormUrlEncoded
    @POST("show/get_list/")
    Call<NetResponse> fetchShowList(@FieldMap Map<String, Object> queryMap);

}
