/*
 * Posts the map as form fields to /free_name/get_all_production_list_plain/ and parses the reply
 * directly into an AIPlainProdcutListReponse.
 */
package api;

import com.pelrorio.namechild.model.AIPlainProdcutListReponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface PlainProductListApi {

    @FormUrlEncoded
    @POST("/free_name/get_all_production_list_plain/")
    Call<AIPlainProdcutListReponse> fetchPlainProductList(@FieldMap Map<String, Object> queryMap);

}
