package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface ChargeApi {

    /**
     * Price, charge and package calls use the /pay/ prefix, while process, list and script calls
     * use /master/.
     */
    @i0.e
    @i0.o_2("/pay/get_master_name_price/")
    Call<NetResponse> getMasterNamePrice(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/pay/get_master_name_charge/")
    Call<NetResponse> getMasterNameCharge(@i0.d_2 Map<String, Object> queryMap);

    /**
     * create_charge_process and get_charge_process share one resource name under /master/.
     */
    @i0.e
    @i0.o_2("/master/create_charge_process/")
    Call<NetResponse> createChargeProcess(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/master/get_charge_list/")
    Call<NetResponse> getChargeList(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/pay/get_master_name_package/")
    Call<NetResponse> getMasterNamePackage(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/master/get_charge_process/")
    Call<NetResponse> getChargeProcess(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/master/accept_script/")
    Call<NetResponse> acceptScript(@i0.d_2 Map<String, Object> queryMap);
}
