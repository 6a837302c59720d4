package api;

import com.pelrorio.namechild.model.NameCNKIResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NameCnkiApi {

    /**
     * Same-name counts per city of the Zhejiang service; the name comes already URL-encoded.
     */
    @FormUrlEncoded
    @POST("/")
    Call<NameCNKIResponse> queryRepeatName(@Query(value = "name", encoded = true) String name, @FieldMap Map<String, Object> queryMap);
}
