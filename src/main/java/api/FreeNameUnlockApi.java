package api;

import com.pelrorio.namechild.model.NetResponse;

import java.util.Map;

import retrofit2.Call;

public interface FreeNameUnlockApi {
    /**
     * The price, channel and charge calls all live under /pay/ and read NetResponse replies.
     */
    @i0.e
    @i0.o_2("/pay/get_free_name_unlock_price/")
    Call<NetResponse> getFreeNameUnlockPrice(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/pay/get_channel/")
    Call<NetResponse> getChannel(@i0.d_2 Map<String, Object> queryMap);

    @i0.e
    @i0.o_2("/pay/get_free_name_unlock_charge/")
    Call<NetResponse> getFreeNameUnlockCharge(@i0.d_2 Map<String, Object> queryMap);
}
