/*
 * Groups the paid master-naming calls: three /pay/ endpoints for price, charge and package, and
 * four /master/ endpoints for creating and reading charge processes, listing charges and accepting
 * a script. Every method posts its map as form fields and returns a NetResponse.
 */
package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ChargeApi {

    @FormUrlEncoded
    @POST("/pay/get_master_name_price/")
    Call<NetResponse> getMasterNamePrice(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/pay/get_master_name_charge/")
    Call<NetResponse> getMasterNameCharge(@FieldMap Map<String, Object> queryMap);

    /**
     * Each returned Call sends nothing until execute or enqueue runs it, and a Call runs once, so
     * clone it to repeat a request.
     */
    @FormUrlEncoded
    @POST("/master/create_charge_process/")
    Call<NetResponse> createChargeProcess(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/master/get_charge_list/")
    Call<NetResponse> getChargeList(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/pay/get_master_name_package/")
    Call<NetResponse> getMasterNamePackage(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/master/get_charge_process/")
    Call<NetResponse> getChargeProcess(@FieldMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("/master/accept_script/")
    Call<NetResponse> acceptScript(@FieldMap Map<String, Object> queryMap);
}
