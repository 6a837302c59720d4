package api;

import com.pelrorio.namechild.model.AIPlainProdcutListReponse;

import java.util.Map;

import retrofit2.Call;

public interface PlainProductListApi {

    /**
     * Unlike its sibling, the reply maps to AIPlainProdcutListReponse instead of NetResponse.
     */
    @i0.e
    @i0.o_2("/free_name/get_all_production_list_plain/")
    Call<AIPlainProdcutListReponse> fetchPlainProductList(@i0.d_2 Map<String, Object> queryMap);

}
